/*
 * Shows course search results, one row per HomeSearchCourseBean.DataBean. Each row fills the
 * image, name, price and explanation. A tap on the root layout goes to the base adapter's click
 * listener with the row position and bean. The header text and like icon are bound as views but
 * not set in setContent.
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
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchCoursesAdapter extends AFinalRecyclerViewAdapter<HomeSearchCourseBean.DataBean> {

    public SearchCoursesAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_courser_discoont, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int customPostion) {
        // The cast holds because onCreateCustomerViewHolder only ever returns AddressViewHolder.
        final AddressViewHolder mainViewHolder = (AddressViewHolder) viewHolder;
        HomeSearchCourseBean.DataBean bean = getItem(customPostion);
        mainViewHolder.setContent(bean, customPostion);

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
            // Fills the @BindView fields through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HomeSearchCourseBean.DataBean bean, int position) {
            // The listener is replaced on each bind and captures this bind's position and bean.
            // Without a listener, taps do nothing.
            llRoootView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, bean);
                }
            });
            // Loads the course thumbnail into the rounded image, passing a default drawable as
            // well.
            ImageUtils.getPic(bean.getThumb(), rivImg, m_Activity, R.mipmap.defalt_test_img);
            tvHomeName.setText(bean.getName());
            tvMoney.setText(bean.getShop_price());
            tvXuxiaoName.setText(bean.getExplain());
        }

    }
}
