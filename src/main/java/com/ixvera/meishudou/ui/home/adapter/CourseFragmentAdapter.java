/*
 * Binds a teacher's courses into course cards showing the thumbnail, name, price and explanation.
 * Tapping a card opens the course details screen. The course id is sent as a String extra because
 * it is concatenated with an empty string. The view holder looks up the four child views once so
 * each bind only sets values.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.activity.CourseDetailsActivity;
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;

/**
 * 名师的课程
 */
public class CourseFragmentAdapter extends AFinalRecyclerViewAdapter<HomeSearchCourseBean.DataBean> {

    public CourseFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the card use the parent's layout params while the
        // RecyclerView attaches it.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_course_card, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        HomeSearchCourseBean.DataBean item = getItem(position);
        // defalt_test_img is passed as the fallback image for the thumbnail.
        ImageUtils.getPic(item.getThumb(), h.ivThumb, m_Context, R.mipmap.defalt_test_img);
        h.tvName.setText(item.getName());
        // The price is shown as given after the yuan sign, with no formatting, so 99.00 becomes
        // ¥99.00.
        h.tvPrice.setText("¥" + item.getShop_price());
        h.tvExplain.setText(item.getExplain());
        // 点课程打开课程详情
        h.itemView.setOnClickListener(v -> m_Activity.startActivity(new Intent(m_Activity, CourseDetailsActivity.class)
                .putExtra("course_id", item.getId() + "")));
    }

    /**
     * Caches the card's child views so binding does no repeated lookups.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivThumb;
        TextView tvName;
        TextView tvPrice;
        TextView tvExplain;

        ViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.iv_thumb);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvExplain = view.findViewById(R.id.tv_explain);
        }
    }
}
