/*
 * Binds the famous teacher list, one row per teacher with avatar, nickname, city and introduction.
 * Row taps are forwarded to the base adapter's item click listener, if one is set, with the view,
 * position and teacher.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.MeeAfamouseBean;

/**
 * 名师列表
 */
public class MeetAfamousTeacherAdapter extends AFinalRecyclerViewAdapter<MeeAfamouseBean> {

    public MeetAfamousTeacherAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_meet_afamous, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        MeeAfamouseBean item = getItem(position);
        // The default avatar image is passed as the fallback while loading or when there is no
        // image.
        ImageUtils.getPic(item.getHead_img(), h.ivHeader, m_Context, R.mipmap.ic_default_header);
        h.tvName.setText(item.getUser_nickname());
        h.tvCity.setText(item.getAddress_name());
        h.tvIntroduce.setText(item.getIntroduce());
        // The null check makes the listener optional, so rows without one simply do nothing on
        // tap.
        h.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position passed is the one captured when this row was bound.
                mOnItemClickListener.onItemClick(v, position, item);
            }
        });
    }

    /**
     * Caches the four child views used by each row.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivHeader;
        TextView tvName;
        TextView tvCity;
        TextView tvIntroduce;

        ViewHolder(View view) {
            super(view);
            ivHeader = view.findViewById(R.id.iv_header);
            tvName = view.findViewById(R.id.tv_name);
            tvCity = view.findViewById(R.id.tv_city);
            tvIntroduce = view.findViewById(R.id.tv_introduce);
        }
    }
}
