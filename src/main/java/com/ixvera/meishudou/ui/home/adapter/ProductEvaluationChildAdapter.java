/*
 * Shows a list of remark options, one row per item, each with a check icon and a name. The icon
 * follows the item's isChecked flag. A tap on a row is passed, with its position and item, to the
 * click listener inherited from the base adapter. This adapter never changes the checked state
 * itself, so the listener must update the items and refresh the list for the icon to change.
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
import com.ixvera.meishudou.ui.home.bean.MyBean;

public class ProductEvaluationChildAdapter extends AFinalRecyclerViewAdapter<MyBean.RemarkBean> {

    public ProductEvaluationChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluating_child_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int customPostion) {
        // The cast holds because onCreateCustomerViewHolder only ever creates AddressViewHolder.
        final AddressViewHolder mainViewHolder = (AddressViewHolder) viewHolder;
        MyBean.RemarkBean eveluationBean = getItem(customPostion);
        mainViewHolder.setContent(eveluationBean,customPostion);

    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_check_box)
        ImageView ivCheckBox;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class before setContent can
            // use them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final MyBean.RemarkBean eveluationBean, int childPosition) {
            // Both branches set an image, so a recycled row never keeps the icon of the item it
            // showed before.
            if (eveluationBean.isChecked()){
                ivCheckBox.setImageResource(R.mipmap.icon_common_check);
            }else {
                ivCheckBox.setImageResource(R.mipmap.icon_common_not_check);
            }
            tvTitle.setText(eveluationBean.getName());
            // A new listener replaces the old one on each bind and captures this bind's position
            // and item. With no listener set, taps are ignored.
            llRootView.setOnClickListener(v -> {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(llRootView,childPosition,eveluationBean);
                }
            });

        }

    }
}
