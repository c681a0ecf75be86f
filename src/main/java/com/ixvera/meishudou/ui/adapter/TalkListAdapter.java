/*
 * Comment list under a post. Each row shows the commenter's avatar and nickname, plus an author
 * mark when the commenter's id equals ownerId. It also shows the content, prefixed with the reply
 * target when there is one, the time, and a like icon with its count. Row taps go to clickComment
 * and taps on the like area go to thumbComment; neither changes the data. The caller applies a
 * like result through setItemChange, which updates the bean and redraws only its row. setOwnerId
 * does not redraw, so call it before setList.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态的评论列表：点评论回复，点赞给评论点赞
 */
public class TalkListAdapter extends RecyclerView.Adapter<TalkListAdapter.ViewHolder> {

    private final Activity mContext;
    private final CommentClickListener mListener;
    private List<CommentBean> list = new ArrayList<>();
    /**
     * Id of the post author, compared with each commenter's id to add the author mark.
     */
    private String ownerId = "";

    public TalkListAdapter(Activity context, CommentClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setList(List<CommentBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** 评论的点赞状态和数量跟着变 */
    public void setItemChange(CommentBean item, boolean liked) {
        // is_like is stored as the string "1" or "0". The count never goes below 0: liking at 4
        // gives 5, and unliking at 0 stays 0.
        item.setIs_like(liked ? "1" : "0");
        item.setPraise_num(Math.max(0, item.getPraise_num() + (liked ? 1 : -1)));
        // Only this bean's row is redrawn; its index is found by looking the bean up in the list.
        notifyItemChanged(list.indexOf(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_talk_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentBean item = list.get(position);
        CommentBean.User user = item.getUser();
        // The avatar and name are filled only when a user object is present.
        if (user != null) {
            ImageUtils.getPic(user.getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);
            holder.tvName.setText(user.getUser_nickname() + (ownerId.equals(user.getId()) ? "(作者)" : ""));
        }
        String content = item.getContent();
        if (item.getTo_user() != null) {
            // Example: to_user nickname "A" with content "hi" shows "回复 A：hi".
            content = "回复 " + item.getTo_user().getUser_nickname() + "：" + content;
        }
        holder.tvContent.setText(content);
        holder.tvTime.setText(DateUtils.getShortTime(item.getCreate_time()));
        holder.tvLike.setText(String.valueOf(item.getPraise_num()));
        // Only the exact string "1" counts as liked; null or any other value shows the gray icon.
        holder.imgLike.setImageResource("1".equals(item.getIs_like()) ? R.mipmap.icon_zan_red : R.mipmap.icon_zan_gray);
        // The listeners receive the bean itself, not a position, and setItemChange later finds the
        // row again from that bean.
        holder.itemView.setOnClickListener(v -> mListener.clickComment(item));
        holder.llLike.setOnClickListener(v -> mListener.thumbComment(item));
    }

    public interface CommentClickListener {
        void clickComment(CommentBean item);

        void thumbComment(CommentBean item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        View llLike;
        ImageView imgLike;
        TextView tvLike;

        ViewHolder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            llLike = view.findViewById(R.id.ll_like);
            imgLike = view.findViewById(R.id.img_like);
            tvLike = view.findViewById(R.id.tv_like);
        }
    }
}
