/*
 * Binds a user's posts on their profile page with avatar, name, time, text, a pinned label and an
 * optional picture. When the profile belongs to the logged-in user, each row also shows a more
 * button. The row, avatar and picture share one click callback. The more button uses a second
 * callback that gets the post id and pin flag. setUserId must be called before binding for the
 * more button to appear.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;

import java.util.List;

/**
 * 个人主页的动态列表；自己的主页每条动态有更多菜单
 */
public class UserInfoHomeAdapter extends AFinalRecyclerViewAdapter<UserInfoHomePageDyNamicBean.DataBean> {

    /**
     * The profile owner's id. It starts as an empty string, so the owner check never sees null
     * even before setUserId is called.
     */
    private String userId = "";
    /**
     * Receives taps on the row, avatar and picture.
     */
    private onClickListener mOnClickListener;
    /**
     * Receives taps on the more button, which is shown only on the user's own profile.
     */
    private OnMyItemClickListener mOnMyItemClickListener;

    public UserInfoHomeAdapter(Activity activity) {
        super(activity);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Passes straight through to the base refreshList, replacing the whole list.
     */
    public void reFresheList(List<UserInfoHomePageDyNamicBean.DataBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        mOnMyItemClickListener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_user_info_home, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        UserInfoHomePageDyNamicBean.DataBean item = getItem(position);
        ImageUtils.getPic(item.getHead_img(), h.rivHeader, m_Context, R.mipmap.ic_default_header);
        h.tvName.setText(item.getUser_nickname());
        h.tvTime.setText(DateUtils.getShortTime(item.getCreate_time()));
        h.tvContent.setText(item.getContent());
        // Only is_top equal to 1 shows the pinned label; any other value hides it.
        h.tvTop.setVisibility(item.getIs_top() == 1 ? View.VISIBLE : View.GONE);
        // A video shows its cover. Otherwise the first image path is used, and with no paths there
        // is no picture, so [a, b] shows a and an empty list hides the image view.
        String picture = item.getIs_video() == 1 ? item.getVideo_cover()
                : item.getPath() != null && !item.getPath().isEmpty() ? item.getPath().get(0) : null;
        h.rivImg.setVisibility(picture == null ? View.GONE : View.VISIBLE);
        // Loading is skipped when there is no picture, since the view is already hidden.
        if (picture != null) {
            ImageUtils.getPic(picture, h.rivImg, m_Context, R.mipmap.ic_defalt_pic);
        }
        // Compares the profile owner with the logged-in user's id to decide whether this is the
        // user's own page.
        boolean mine = userId.equals(MyApplication.mPreferenceProvider.getUId());
        h.ivMore.setVisibility(mine ? View.VISIBLE : View.GONE);
        // Passes the button as anchor, the post id parsed from its string form and the current
        // is_top flag.
        h.ivMore.setOnClickListener(v -> mOnMyItemClickListener.onItemClick(h.ivMore, Integer.parseInt(item.getId()), item.getIs_top()));
        // One listener object is shared by the row, avatar and picture. It reads
        // getAdapterPosition at click time, so the position reflects where the row is now, not
        // where it was bound.
        View.OnClickListener click = v -> mOnClickListener.onClickView(item, v, h.getAdapterPosition());
        h.itemView.setOnClickListener(click);
        h.rivHeader.setOnClickListener(click);
        h.rivImg.setOnClickListener(click);
    }

    /**
     * The clicked view tells the receiver whether the row, avatar or picture was tapped.
     */
    public interface onClickListener {
        void onClickView(UserInfoHomePageDyNamicBean.DataBean item, View view, int position);
    }

    /** 自己动态的更多按钮：按钮、动态 id、是否置顶 */
    public interface OnMyItemClickListener {
        void onItemClick(ImageView anchor, int id, int istop);
    }

    /**
     * Caches the seven child views used by each post row.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView rivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvTop;
        TextView tvContent;
        ImageView rivImg;
        ImageView ivMore;

        ViewHolder(View view) {
            super(view);
            rivHeader = view.findViewById(R.id.riv_header);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTop = view.findViewById(R.id.tv_top);
            tvContent = view.findViewById(R.id.tv_content);
            rivImg = view.findViewById(R.id.riv_img);
            ivMore = view.findViewById(R.id.iv_more);
        }
    }
}
