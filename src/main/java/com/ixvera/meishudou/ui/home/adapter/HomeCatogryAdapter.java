/*
 * Shows a list of category entries, each an icon and a title, and reports taps on an entry to the
 * item-click listener held by the base adapter. onBindCustomerViewHolder passes each
 * HomeCatogryBean and its position to AddressViewHolder.setContent. setContent sets the text and
 * the icon resource and installs a new click handler.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.HomeCatogryBean;

public class HomeCatogryAdapter extends AFinalRecyclerViewAdapter<HomeCatogryBean> {

    public HomeCatogryAdapter(Activity ctx) {
        super(ctx);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_catogray, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((AddressViewHolder) viewHolder)
                .setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_catogry)
        ImageView ivCatogry;
        @BindView(R.id.tv_catogry)
        TextView tvCatogry;
        @BindView(R.id.ll_catogry)
        LinearLayout llCatogry;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HomeCatogryBean item, int position) {


            tvCatogry.setText(item.getTitleName());
            // getIcon is used as a drawable resource id.
            ivCatogry.setImageResource(item.getIcon());

            // The lambda captures this bind's position and item, and each rebind replaces it.
            // While mOnItemClickListener is null, taps do nothing.
            llCatogry.setOnClickListener(v -> {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(llCatogry,position,item);
                }
            });
        }
    }
}
