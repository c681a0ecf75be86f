/*
 * Shows faculty-team entries as RecyclerView rows, each with an avatar, a label and a display
 * name. The base adapter supplies the inflater, the activity, getItem and the item click listener.
 * This class only creates the row holder and fills it. The bind hook passes the item and its
 * position to AddressViewHolder.setContent, which fills the views and wires an avatar tap to the
 * shared listener.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.ui.home.bean.StudioHomeHageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageFacultyTeamAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.TeacherTeamBean> {

    public HomePageFacultyTeamAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot set to false gives the row its layout params
        // without adding it to the parent, because RecyclerView attaches rows itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_faculty_team_recve, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        // The cast holds because the create hook returns an AddressViewHolder for every viewType.
        addressViewHolder.setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomeHageBean.TeacherTeamBean dataBean, int position) {

            ImageUtils.getPic(dataBean.getHead_img(), rivHeader, m_Activity);
            tvTabName.setText(dataBean.getLabel());
            // The nickname is shown first, and the user name is used only when StringUtils.isEmpty
            // reports the nickname as empty.
            if (!StringUtils.isEmpty(dataBean.getUser_nickname())) {
                tvNickname.setText(dataBean.getUser_nickname());
            } else {
                tvNickname.setText(dataBean.getUser_name());
            }

            // The listener is checked at bind time, so a listener registered later reaches only
            // rows bound after that. The click reports the avatar view, the bind-time position and
            // the item.
            if (mOnItemClickListener != null) {
                rivHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(rivHeader, position, dataBean);
                    }
                });
            }

        }
    }

}
