/*
 * Shows a studio's works in the course card layout, filling only the thumbnail and the title.
 * Tapping a work does nothing here.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioWorksFragmentBean;

/**
 * 画室的作品
 */
public class StudioWorksFragmentAdapter extends AFinalRecyclerViewAdapter<StudioWorksFragmentBean> {

    public StudioWorksFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // A plain base holder is used, so child views are looked up again on every bind.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_course_card, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        StudioWorksFragmentBean item = getItem(position);
        // Only the thumbnail and name are set; the card's price and explanation views keep their
        // layout defaults.
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.itemView.findViewById(R.id.iv_thumb), m_Context, R.mipmap.ic_default_wide);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getTitle());
    }
}
