/*
 * Binds a teacher's posts as rows with text, an image grid and one summary line of time, praises
 * and comments. Tapping a row opens the square detail screen with the post id. The holder caches
 * the three child views.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.DynamicFragmentBean;
import com.ixvera.meishudou.ui.square.SquareDetailActivity;
import com.ixvera.meishudou.widget.NineGridTestLayout;

/**
 * 名师的动态，点开看动态详情
 */
public class DynamicFragmentAdapter extends AFinalRecyclerViewAdapter<DynamicFragmentBean.DataBean> {

    public DynamicFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_teacher_dynamic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        DynamicFragmentBean.DataBean item = getItem(position);
        h.tvContent.setText(item.getContent());
        // The whole path list goes to the nine-grid view, which lays out the images itself.
        h.ngImages.setUrlList(item.getPath());
        // Joins the formatted time, praise count and comment count with two spaces. For example,
        // time T with 5 praises and 2 comments gives T  赞 5  评论 2.
        h.tvTime.setText(DateUtils.getShortTime(item.getCreate_time()) + "  赞 " + item.getPraise_num() + "  评论 " + item.getComment_num());
        // Each bind sets a new listener, so a recycled row always opens the post currently shown
        // in it.
        h.itemView.setOnClickListener(v -> m_Activity.startActivity(
                new Intent(m_Activity, SquareDetailActivity.class).putExtra("id", item.getId())));
    }

    /**
     * Holds the content text, image grid and summary line.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvContent;
        NineGridTestLayout ngImages;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            ngImages = view.findViewById(R.id.ng_images);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
