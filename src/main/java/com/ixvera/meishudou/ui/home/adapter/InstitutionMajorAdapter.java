/*
 * Adapter that lists majors in a RecyclerView: the base class calls onCreateCustomerViewHolder to
 * inflate a row and onBindCustomerViewHolder to fill it, and the inner holder gets its views from
 * ButterKnife when it is built. Binding fills only the label row, with two fixed tags.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.bean.MajorBean;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

public class InstitutionMajorAdapter extends AFinalRecyclerViewAdapter<MajorBean> {
    public InstitutionMajorAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the list while RecyclerView attaches the row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_institution_major, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_zhuanye)
        TextView tvZhuanye;
        @BindView(R.id.labels)
        LabelsView labels;
        @BindView(R.id.tv_nianxian)
        TextView tvNianxian;
        @BindView(R.id.tv_education)
        TextView tvEducation;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MajorBean majorBean, int position) {
            initLabels();
        }

        //初始化标签
        private void initLabels() {
            // A fresh list is built on every bind, so each row, recycled or not, shows the same
            // two tags.
            ArrayList<String> list = new ArrayList<>();
            list.add("双一流");
            list.add("国家特色");
            labels.setLabels(list);
        }


    }
}
