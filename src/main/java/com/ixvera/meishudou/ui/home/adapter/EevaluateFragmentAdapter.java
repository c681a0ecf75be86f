/*
 * Shows a list of comment entries, each with the author's avatar and name, expandable text, a
 * nine-image grid, view, reply and like counts, and a like toggle. onBindCustomerViewHolder hands
 * each DataBean to AddressViewHolder.setContent, which fills the views and installs click handlers
 * for the row, the grid and the like count. Image taps go to the PhotoAndVideoOnClicke set by the
 * host, and row taps open StudioCommentDetailActivity with the comment id. A like tap runs
 * setLike, which posts to the server; only on success does it flip the bean's like flag and count
 * and rebind the list.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.activity.StudioCommentDetailActivity;
import com.ixvera.meishudou.ui.home.bean.FamouseTeacherBean;
import com.ixvera.meishudou.widget.ExpandTextView01;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 评论列表
 */
public class EevaluateFragmentAdapter extends AFinalRecyclerViewAdapter<FamouseTeacherBean.DataBean> {


    public EevaluateFragmentAdapter(Activity activity) {
        super(activity);
    }


    /**
     * Callback for media taps in a row: photoOnClicke receives the row's bean, the tapped grid
     * index and the grid's image views. It stays null until setPhotoAndVideoOnClicke is called,
     * and while it is null grid taps do nothing.
     */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(FamouseTeacherBean.DataBean conBean, int position, List<View> imageViews);

        void videoOnClicke(FamouseTeacherBean.DataBean conBean);
    }

    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder returns an AddressViewHolder for every
     * viewType.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((EevaluateFragmentAdapter.AddressViewHolder) viewHolder)
                .setContent(getItem(position), position);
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
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebinds every view and replaces every listener on each call, so a recycled holder does
         * not keep the previous row's handlers. The listeners capture dataBean and therefore act
         * on the row currently shown.
         */
        private void setContent(FamouseTeacherBean.DataBean dataBean, int position) {
            ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader,
                    m_Activity, R.mipmap.ic_default_header);

            tvNickname.setText(dataBean.getUser().getUser_name());

            tvMsg.setText(dataBean.getContent());
            ninegridview.setUrlList(dataBean.getImages());
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {

                @Override
                public void onLoadImgList(int position, List<String> urlList, List<View> imageViews) {
                    if (photoAndVideoOnClicke == null) return;

                    // The tapped image's index from the grid is passed through, together with the
                    // grid's image views.
                    photoAndVideoOnClicke.photoOnClicke(dataBean, position, imageViews);
                }
            });
            llRoootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is concatenated with "" and StudioCommentDetailActivity receives it
                    // as a string under the key "id".
                    bundle.putString("id", dataBean.getId()+ "");
                    MyApplication.openActivity(m_Activity, StudioCommentDetailActivity.class, bundle);
                }
            });

            // Each count is concatenated with "" so setText gets text; a bare int would be taken
            // by TextView.setText(int) as a string resource id.
            tvEyesNum.setText(dataBean.getView_num() + "");
            tvMeesageNum.setText(dataBean.getComment_num() + "");
            tvLikeNum.setText(dataBean.getLike_num() + "");

            // Only is_like == 1 counts as liked. Any other value, including the 2 that setLike
            // writes after an unlike, shows the gray icon.
            if (dataBean.getIs_like()==1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }
            // The like toggle listens on the count text, not on ivLike.
            tvLikeNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLike(dataBean);//点赞
                }
            });

        }
    }



    /**
     * Toggles the like on one comment. type is 2 when the bean is currently liked (is_like == 1)
     * and 1 otherwise, and it is sent with comment=1 and the comment id. Example: is_like 1 and
     * like_num 5 send type 2, and on success the bean becomes is_like 2 and like_num 4. Errors and
     * network failures only show a toast and leave the bean unchanged.
     */
    private void setLike(FamouseTeacherBean.DataBean dataBean) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_SETE)
                .addParam("comment", 1)
                .addParam("type", dataBean.getIs_like()  ==1 ? 2 : 1)
                .addParam("comment_id", dataBean.getId())
                .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(m_Activity, msg);
                if (dataBean.getIs_like() == 1) {
                    dataBean.setIs_like(2);
                    dataBean.setLike_num(dataBean.getLike_num() - 1);
                } else {
                    dataBean.setIs_like(1);
                    dataBean.setLike_num(dataBean.getLike_num() + 1);
                }
                // Rebinds all rows rather than one item, since the bean's position is not known
                // here.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(m_Activity, "网络请求失败");
            }
        });
    }


    /**
     * Loads a drawable and sets its bounds to its minimum width and height; setCompoundDrawables
     * draws a drawable only when its bounds are set.
     */
    private Drawable changeBtnTop(int drawable_id) {
        Drawable right_drawable = m_Activity.getResources().getDrawable(drawable_id);
        right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
        return right_drawable;
    }

}
