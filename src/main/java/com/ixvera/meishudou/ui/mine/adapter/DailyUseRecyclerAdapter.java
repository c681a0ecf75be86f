/*
 * Fills each diary card on the mine page from a HomeDiaryBean.DataBean: cover image, author
 * avatar, title, author name and like count. A tap anywhere on the card goes to the item-click
 * listener inherited from AFinalRecyclerViewAdapter. The base class supplies the inflater,
 * context, getItem and listener, while this class only inflates the row layout and binds it.
 */
package com.ixvera.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.HomeDiaryBean;

/**
 * 我的页面的日记卡片
 */
public class DailyUseRecyclerAdapter extends AFinalRecyclerViewAdapter<HomeDiaryBean.DataBean> {

    public DailyUseRecyclerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeDiaryBean.DataBean item = getItem(position);
        // Both images load through ImageUtils.getPic, with a wide default for the cover and a
        // header default for the avatar. item.getUser() must not be null, because the avatar and
        // the name both read from it.
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.itemView.findViewById(R.id.riv_img), m_Context, R.mipmap.ic_default_wide);
        ImageUtils.getPic(item.getUser().getHead_img(), (ImageView) holder.itemView.findViewById(R.id.riv_home_header), m_Context, R.mipmap.ic_default_header);
        ((TextView) holder.itemView.findViewById(R.id.tv_home_name)).setText(item.getDiary_title());
        ((TextView) holder.itemView.findViewById(R.id.tv_nickname)).setText(item.getUser().getUser_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_home_like)).setText(item.getPraise_num());
        // The item and position are captured at bind time. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, item);
            }
        });
    }
}
