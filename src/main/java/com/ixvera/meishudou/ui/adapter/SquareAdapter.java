/*
 * Binds feed post cards from ActivityListBean.DataBean to item_square and sends every tap to a
 * single onClickListener. Each bind fills the author block, either anonymous or real, and shows
 * either a video cover or a nine-image grid. It also rebuilds the topic and @mention tags in one
 * row. Header, chat, more, studio, teacher and video taps share one handler that passes the post
 * and its current position. The listener is called without null checks, so it has to be set before
 * the list is shown.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.RemindBean;
import com.ixvera.meishudou.bean.TopicBean;
import com.ixvera.meishudou.bean.response.ActivityListBean;
import com.ixvera.meishudou.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场动态卡片
 */
public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.ViewHolder> {

    private final Activity mContext;
    /**
     * setBeanList turns null into an empty list, so getItemCount and onBindViewHolder always have
     * a list to read.
     */
    private List<ActivityListBean.DataBean> beanList = new ArrayList<>();
    private onClickListener mOnClickListener;

    /** mode：0 推荐 / 实时，1 关注，2 搜索结果，卡片都一样 */
    public SquareAdapter(Activity context, int mode) {
        this.mContext = context;
    }

    public List<ActivityListBean.DataBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<ActivityListBean.DataBean> list) {
        beanList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_square, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityListBean.DataBean item = beanList.get(position);
        // When is_anonymity is 1, a fixed avatar and label are shown whatever the user data holds.
        // Otherwise the avatar is loaded by URL, and a non-empty remark takes priority over
        // user_name. Example: remark "" with user_name "abc" shows "abc".
        if (item.getIs_anonymity() == 1) {
            holder.imgHeader.setImageResource(R.mipmap.icon_niming);
            holder.tvName.setText("匿名用户");
        } else {
            ImageUtils.getPic(item.getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);
            holder.tvName.setText(StringUtils.isEmpty(item.getRemark()) ? item.getUser_name() : item.getRemark());
        }
        holder.tvTime.setText(DateUtils.getShortTime(item.getCreate_time()));
        holder.tvContent.setText(item.getContent());
        holder.tvLikeNum.setText("赞 " + item.getPraise_num());
        holder.tvCommentNum.setText("评论 " + item.getComment_num());
        // The studio and teacher rows are hidden when their name is empty. Their text is still
        // set, so a visible row always has fresh text.
        holder.tvSdudio.setVisibility(StringUtils.isEmpty(item.getOrg_name()) ? View.GONE : View.VISIBLE);
        holder.tvSdudio.setText("画室 · " + item.getOrg_name());
        holder.tvTaecher.setVisibility(StringUtils.isEmpty(item.getTeacher_name()) ? View.GONE : View.VISIBLE);
        holder.tvTaecher.setText("名师 · " + item.getTeacher_name());
        // When is_video is 1, only the cover card shows; otherwise only the image grid shows. Both
        // visibilities are set on every bind because holders are recycled.
        boolean video = item.getIs_video() == 1;
        holder.cardVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.ngImages.setVisibility(video ? View.GONE : View.VISIBLE);
        if (video) {
            ImageUtils.getPic(item.getVideo_cover(), holder.imgVideo, mContext, R.mipmap.ic_defalt_pic);
        } else {
            // The grid receives the post's path list. Its image taps pass the index, the URL list
            // and the image views straight on to onImageClike.
            holder.ngImages.setUrlList(item.getPath());
            holder.ngImages.setOnImageLoaderListener((index, urls, views) -> mOnClickListener.onImageClike(index, urls, views));
        }
        // Removes the tags left from an earlier bind of this recycled holder; without this, tags
        // would pile up. Topic tags are added first and mention tags after them, in the same
        // LinearLayout.
        holder.llTopics.removeAllViews();
        if (item.getTopic() != null) {
            for (TopicBean topic : item.getTopic()) {
                TextView tag = tag("#" + topic.getTopic_name(), holder.llTopics);
                // The tap reports the topic name without the added "#".
                tag.setOnClickListener(v -> mOnClickListener.onClickType(topic.getTopic_name()));
            }
        }
        if (item.getRemind_user() != null) {
            for (RemindBean remind : item.getRemind_user()) {
                TextView tag = tag("@" + remind.getUser_nickname(), holder.llTopics);
                // Mention tags use the onClike overload that takes a RemindBean, so the listener
                // receives the mentioned user and not the post.
                tag.setOnClickListener(v -> mOnClickListener.onClike(v, remind, holder.getAdapterPosition()));
            }
        }
        // One handler serves six views, so the listener tells them apart by the id of the view
        // passed in. The position is read when the tap happens.
        View.OnClickListener part = v -> mOnClickListener.onClike(v, item, holder.getAdapterPosition());
        holder.imgHeader.setOnClickListener(part);
        holder.tvChat.setOnClickListener(part);
        holder.llMore.setOnClickListener(part);
        holder.tvSdudio.setOnClickListener(part);
        holder.tvTaecher.setOnClickListener(part);
        holder.imgVideo.setOnClickListener(part);
        // The chat entry is hidden for anonymous posts, matching the anonymous author block above.
        holder.tvChat.setVisibility(item.getIs_anonymity() == 1 ? View.GONE : View.VISIBLE);
        // Tapping anywhere else on the card reports only the post id.
        holder.itemView.setOnClickListener(v -> mOnClickListener.onClickDetail(item.getId()));
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand, so the tag gets the
     * parent's layout params and is returned for its click wiring.
     */
    private TextView tag(String text, LinearLayout parent) {
        TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_square_text, parent, false);
        tag.setText(text);
        parent.addView(tag);
        return tag;
    }

    /**
     * The two onClike overloads differ only in their second parameter: a post or a mentioned user.
     */
    public interface onClickListener {
        void onClickType(String tag);

        void onClike(View view, ActivityListBean.DataBean item, int position);

        void onClickDetail(String id);

        void onClike(View view, RemindBean remind, int position);

        void onImageClike(int position, List<String> urls, List<View> views);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvChat;
        LinearLayout llMore;
        TextView tvContent;
        NineGridTestLayout ngImages;
        View cardVideo;
        ImageView imgVideo;
        LinearLayout llTopics;
        TextView tvSdudio;
        TextView tvTaecher;
        TextView tvLikeNum;
        TextView tvCommentNum;

        ViewHolder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvChat = view.findViewById(R.id.tv_chat);
            llMore = view.findViewById(R.id.ll_more);
            tvContent = view.findViewById(R.id.tv_content);
            ngImages = view.findViewById(R.id.ng_images);
            cardVideo = view.findViewById(R.id.card_video);
            imgVideo = view.findViewById(R.id.img_video);
            llTopics = view.findViewById(R.id.ll_topics);
            tvSdudio = view.findViewById(R.id.tv_sdudio);
            tvTaecher = view.findViewById(R.id.tv_taecher);
            tvLikeNum = view.findViewById(R.id.tv_like_num);
            tvCommentNum = view.findViewById(R.id.tv_comment_num);
        }
    }
}
