/*
 * Shows one comment per row: the author's avatar and name, the text, an image grid, the view,
 * comment and like counts, and a like icon chosen by the liked flag. The base adapter calls
 * onCreateCustomerViewHolder to inflate a row and onBindCustomerViewHolder to fill it from
 * getItem(position), and the holder's setContent writes that item into the views. Taps on the like
 * icon or the row root go to mOnItemClickListener with the tapped view, position and item. The
 * caller can then report the like result through setItemChange, which edits the stored item and
 * redraws that row.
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
import com.ixvera.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.ixvera.meishudou.widget.ExpandTextView01;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StudioEevaluateFragmentAdapter extends AFinalRecyclerViewAdapter<StudioHomePageCommentBean.DataBean> {

    public StudioEevaluateFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still yields the right layout params.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_msg)
        ExpandTextView01 tvMsg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_eyes_num)
        TextView tvEyesNum;
        @BindView(R.id.tv_meesage_num)
        TextView tvMeesageNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.iv_like)
        ImageView ivLike;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields once per holder; setContent reuses them on every rebind.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StudioHomePageCommentBean.DataBean dataBean, int position) {
            // getUser() is read for both the avatar and the nickname, so an item without a user
            // fails here.
            ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader, m_Activity,R.mipmap.ic_default_wide);
            tvNickname.setText(dataBean.getUser().getUser_name());
            tvMsg.setText(dataBean.getContent());
            ninegridview.setUrlList(dataBean.getImages());
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int positionGrid, List<String> urlList, List<View> imageViewList) {
                }
            });
            // Concatenating an empty string turns each count into text, since setText with a bare
            // int would treat it as a string resource id.
            tvEyesNum.setText(dataBean.getView_num() + "");
            tvMeesageNum.setText(dataBean.getComment_num() + "");
            tvLikeNum.setText(dataBean.getLike_num() + "");
            // Only the value 1 counts as liked; 0 or any other value shows the gray icon.
            if (dataBean.getIs_like() == 1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }
            // Listeners are attached only if a listener is set at bind time, so rows bound before
            // it was set get no tap handling until they are bound again.
            if (mOnItemClickListener != null) {
                ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands back the bind-time position and item, which the caller can pass on
                        // to setItemChange to update this row.
                        mOnItemClickListener.onItemClick(ivLike, position, dataBean);
                    }
                });
                llRoootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(llRoootView, position, dataBean);
                    }
                });
            }
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder here only ever creates
        // AddressViewHolder.
        AddressViewHolder mHolder = (AddressViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    //根据点击自己的状态改变对应的列表数据项目
    public void setItemChange(int sign, int position) {
//        1.点赞
//        其他.取消点赞
        int number = getItem(position).getLike_num();
        // The count is read before either branch. For example, with sign 1 and like_num 5, the
        // item becomes liked with 6; with any other sign and like_num 6, it becomes unliked with
        // 5.
        if (sign == 1) {
            getItem(position).setIs_like(1);
            getItem(position).setLike_num(number + 1);
        } else {
            getItem(position).setLike_num(number - 1);
            getItem(position).setIs_like(0);
        }
        // Rebinds only this row, so setContent redraws the icon and the count from the edited
        // item.
        notifyItemChanged(position);
    }


}
