/*
 * Draws each tool-grid cell from a MineToolBean, using its icon resource as the image and its
 * title as the label. A tap passes the bean to the inherited item-click listener.
 */
package com.ixvera.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.mine.bean.MineToolBean;

/**
 * 工具格子：图标和名称
 */
public class MineToolAdapter extends AFinalRecyclerViewAdapter<MineToolBean> {

    public MineToolAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_home_catogray, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // getIcon must be a drawable resource id, because it goes straight to setImageResource.
        MineToolBean item = getItem(position);
        ((ImageView) holder.itemView.findViewById(R.id.iv_catogry)).setImageResource(item.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.tv_catogry)).setText(item.getTitle());
        // Position and bean are those at bind time. With no listener set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, item);
            }
        });
    }
}
