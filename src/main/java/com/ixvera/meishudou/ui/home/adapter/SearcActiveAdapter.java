/*
 * Shows activity search results, one row per HomeSearchActiveBean, with a thumbnail, title, end
 * time and short description. Rows are inflated and bound through the base adapter's hooks. No
 * click listener is set here, so this class handles no taps.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.HomeSearchActiveBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearcActiveAdapter extends AFinalRecyclerViewAdapter<HomeSearchActiveBean> {

    public SearcActiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_active_searc_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int customPostion) {
        // The cast holds because onCreateCustomerViewHolder only creates AddressViewHolder.
        final AddressViewHolder mainViewHolder = (AddressViewHolder) viewHolder;
        HomeSearchActiveBean bean = getItem(customPostion);
        mainViewHolder.setContent(bean,customPostion);

    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_active_name)
        TextView tvActiveName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields before setContent uses them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HomeSearchActiveBean bean, int position) {
            // Hands the thumbnail address, the target view, the activity and a default drawable to
            // ImageUtils for loading.
            ImageUtils.getPic(bean.getThumb(),rivHeader,m_Activity,R.mipmap.ic_default_wide);
            tvActiveName.setText(bean.getTitle());
            // The time view shows the end time as given by the bean, with no formatting here.
            tvTime.setText(bean.getEnd_time());
            tvIntroduce.setText(bean.getBrevity_desc());
        }

    }
}
