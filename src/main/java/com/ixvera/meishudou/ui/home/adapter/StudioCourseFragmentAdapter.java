/*
 * Shows CourseManagementBean.DataBean items as rows inflated from item_courser_discoont, relying
 * on AFinalRecyclerViewAdapter for the item list, inflater, context and click listener.
 * onCreateCustomerViewHolder inflates a row and wraps it in an AddressViewHolder, whose
 * constructor binds the row's views. onBindCustomerViewHolder then passes the item at the position
 * to setContent, which fills the thumbnail, name, explanation and price and wires the row click.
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

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.mine.bean.CourseManagementBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudioCourseFragmentAdapter extends AFinalRecyclerViewAdapter<CourseManagementBean.DataBean> {


    public StudioCourseFragmentAdapter(Activity context) {
        super(context);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row, while
        // passing parent still resolves the row's layout params against it.
        return new StudioCourseFragmentAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_courser_discoont, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder creates an AddressViewHolder for every
     * viewType.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((StudioCourseFragmentAdapter.AddressViewHolder) holder).setContent(getItem(position),position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_header)
        TextView tvHomeHeader;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_xuxiao_name)
        TextView tvXuxiaoName;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(CourseManagementBean.DataBean itemDataBean, final int position) {
            ImageUtils.getPic(itemDataBean.getThumb(), rivImg, m_Context, R.mipmap.ic_default_wide);
            tvHomeName.setText(itemDataBean.getName());
            tvXuxiaoName.setText(itemDataBean.getExplain());
            tvMoney.setText(itemDataBean.getShop_price());

            // The row click is wired only when a listener exists at bind time, so a listener
            // registered later reaches a row only after that row is bound again; the position
            // passed is the one captured at this bind.
            if (mOnItemClickListener != null){
                llRoootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(llRoootView, position, itemDataBean);

                    }
                });
            }
        }
    }
}
