/*
 * Adapter that lists StrengthBean items: each row is inflated from item_school_strength_recv, its
 * holder is filled by ButterKnife, and binding copies the bean's level and strength name into two
 * text views.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.bean.response.StrengthBean;

public class InstitutionSchollAdapter extends AFinalRecyclerViewAdapter<StrengthBean> {
    public InstitutionSchollAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_school_strength_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // bind must run here in the constructor, before any setContent call, or the text view
            // fields are still null.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StrengthBean strengthBean, int position) {
            // Both texts are set on every bind, so a recycled row never keeps values from its
            // previous item.
            tvLevel.setText(strengthBean.getLevel());
            tvName.setText(strengthBean.getStrengthName());
        }
    }
}
