/*
 * Displays comments in a recycler list. Each row shows the commenter's avatar and nickname, a star
 * rating turned into a label and icon, the text, an image grid and a like counter. Tapping the
 * counter sends a like toggle to one of two endpoints chosen by pageType; on success it flips the
 * item's like flag and count locally and redraws the list. Tapping the avatar opens the
 * commenter's home page. Tapping a grid image opens a full-screen preview built from the images'
 * on-screen positions.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.adapter.BaseRecyclerViewHolder;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.bean.AllCommentBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllCommentAdapter extends AFinalRecyclerViewAdapter<AllCommentBean> {
    /**
     * 九宫格adapter
     */
    private NaTionalDynamicChildapter childapter;
    private List<String> imgs = new ArrayList<>();
    //0为全部评价1.商品评价
    private int pageType = 0;

    public AllCommentAdapter(Activity aActivity) {
        super(aActivity);
    }

    /**
     * pageType is read when a like counter is tapped, not when a row is bound, so changing it also
     * affects rows already on screen.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View lv_View = m_Inflater.inflate(R.layout.item_pingjia_list_new, parent, false);
        return new AddressViewHolder(lv_View);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        final AddressViewHolder lv_ViewHolder = (AddressViewHolder) holder;
        // Each bind reassigns every listener set in setContent, so a recycled row never keeps
        // handlers for its previous comment.
        final AllCommentBean lv_ModelBean = getItem(position);
        lv_ViewHolder.setContent(lv_ModelBean, position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.rlv_pingjia_child_pic)
        RecyclerView rlvPingjiaChildPic;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.iv_happy_level)
        ImageView ivLevel;
        @BindView(R.id.iv_after)
        ImageView ivAfter;
        @BindView(R.id.tv_happy_text)
        TextView tvHappyText;
        @BindView(R.id.tv_comment_after)
        TextView tvCommentAfter;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_prise)
        TextView tvPrise;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(AllCommentBean pCommentBean, int position) {
            childapter = new NaTionalDynamicChildapter(m_Activity);

            // getThumb must not return null. An empty list sets the grid to GONE, so it takes no
            // layout space and the row collapses instead of leaving a blank area.
            if (pCommentBean.getThumb().size() > 0) {
                ninegridview.setVisibility(View.VISIBLE);
                ninegridview.setUrlList(pCommentBean.getThumb());
            } else {
                ninegridview.setVisibility(View.GONE);
            }

            switch (pCommentBean.getType()) {
                case "0":
                    tvType.setText("素描");
                    break;
                case "1":
                    tvType.setText("素描");
                    break;
            }

            ImageUtils.getPic(pCommentBean.getHead_img(), rivHeader, m_Activity);
            tvNickname.setText(pCommentBean.getUser_nickname());
            // The rating arrives as a string. Each value from "1" to "5" sets both the label text
            // and the matching face icon, and any other value sets neither.
            switch (pCommentBean.getStar()) {
                case "1":
                    tvHappyText.setText("很不满意");
                    ivLevel.setImageResource(R.mipmap.very_very_dissatisfied);
                    break;
                case "2":
                    tvHappyText.setText("不满意");
                    ivLevel.setImageResource(R.mipmap.very_dissatisfied);
                    break;
                case "3":
                    tvHappyText.setText("满意");
                    ivLevel.setImageResource(R.mipmap.satisfied);
                    break;
                case "4":
                    tvHappyText.setText("很满意");
                    ivLevel.setImageResource(R.mipmap.verry_satisfied);
                    break;
                case "5":
                    tvHappyText.setText("非常满意");
                    ivLevel.setImageResource(R.mipmap.verry_verry_satisfied);
                    break;
            }
            tvContent.setText(pCommentBean.getContent());
            // praise_num is a string, so setText shows it directly; an int passed here would be
            // taken as a resource id.
            tvPrise.setText(pCommentBean.getPraise_num());
            tvPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pageType 1 uses the goods comment endpoint. Every other value, including the
                    // default 0, uses the dynamic comment endpoint.
                    if (pageType == 1) {
                        thumbReplyGoods(pCommentBean);
                    }else {
                        thumbReply(pCommentBean);
                    }

                    // The detail listener is called in the same tap, right after the like request
                    // is started, and whatever that request returns does not affect it. It
                    // receives the item at the position captured when the row was bound.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickDetail(getItem(position));
                    }
                }
            });
            // is_like "1" means liked and shows the red icon. Any other value, such as the "2"
            // written after an unlike, shows grey. getIs_like must not return null.
            if (pCommentBean.getIs_like().equals("1")) {
                // The icon goes in the left slot. setCompoundDrawables draws it at the bounds that
                // changeBtnTop sets, so it needs no size of its own.
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }

            // The commenter's user id is parsed as an int, so a non-numeric id throws
            // NumberFormatException on tap.
            rivHeader.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", Integer.parseInt(getItem(position).getUser_id()));
                MyApplication.openActivity(m_Activity, UserInfoHomePageActivity.class, bundle);
            });
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int index, List<String> urlList, List<View> bounInfoList) {
                    // Builds one preview entry per URL, pairing it with the screen rectangle of
                    // the image view at the same index. URLs beyond the number of views keep an
                    // empty Rect; for example, 5 URLs and 3 views leave entries 3 and 4 with zero
                    // bounds. The preview then opens at the tapped index with a numeric page
                    // indicator.
                    ArrayList<UserViewInfo> userViewInfoList = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        Rect bounds = new Rect();
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i < bounInfoList.size()) {
                            View imagesView = bounInfoList.get(i);
                            // getGlobalVisibleRect fills bounds with the part of the view that is
                            // visible on screen, and that rectangle is stored with the entry.
                            imagesView.getGlobalVisibleRect(bounds);
                        }
                        info.setBounds(bounds);
                        userViewInfoList.add(info);
                    }
                    //多张
                    GPreviewBuilder.from(m_Activity)
                            .setData(userViewInfoList)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });

        }
    }

    public interface onClickListener {
        void onClickDetail(AllCommentBean comment);
    }

    private onClickListener mOnClickListener;

    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * 点赞或取消点赞
     */
    private void thumbReplyGoods(AllCommentBean item) {
        // Every callback below dismisses this loading dialog, so each way the request can end
        // closes it.
        StyledDialogUtils.getInstance().loading(m_Activity);
        // Sends only comment_id, with no like or unlike type, unlike thumbReply.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_COMMENT_PRISE)
                .addParam("comment_id", item.getId())
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // Flips the local state to match: a liked "1" becomes "2" with the count
                        // lowered by one, otherwise it becomes "1" with the count raised by one.
                        // For example, is_like "1" with praise_num "12" becomes "2" with "11". A
                        // non-numeric count makes parseInt throw. notifyDataSetChanged rebinds
                        // every row, so the counter text and icon are redrawn from the item.
                        if (item.getIs_like().equals("1")) {
                            item.setIs_like("2");
                            item.setPraise_num((Integer.parseInt(item.getPraise_num()) - 1) + "");
                            AllCommentAdapter.this.notifyDataSetChanged();
                        } else {
                            item.setIs_like("1");
                            item.setPraise_num((Integer.parseInt(item.getPraise_num()) + 1) + "");
                            AllCommentAdapter.this.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 点赞或取消点赞
     */
    private void thumbReply(AllCommentBean item) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.Builder param = BaseOkHttpClient.newBuilder().url(NetUrlUtils.THUMB_DYNAMIC_COMMENT);
        // dynamic_id is read from the "id" extra of the activity hosting the list, so that
        // activity must be started with this extra.
        param.addParam("dynamic_id", m_Activity.getIntent().getStringExtra("id"))
                .addParam("comment_id", item.getId())
                .addParam("type", item.getIs_like().equals("1") ? "2" : "1");
        param.post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // Same local flip as in thumbReplyGoods, so after success the row matches
                        // the type that was sent.
                        if (item.getIs_like().equals("1")) {
                            item.setIs_like("2");
                            item.setPraise_num((Integer.parseInt(item.getPraise_num()) - 1) + "");
                            AllCommentAdapter.this.notifyDataSetChanged();
                        } else {
                            item.setIs_like("1");
                            item.setPraise_num((Integer.parseInt(item.getPraise_num()) + 1) + "");
                            AllCommentAdapter.this.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private Drawable changeBtnTop(int drawable) {
        //必须调用setBounds方法，不然图片不显示。
        Drawable drawable_img = m_Activity.getResources().getDrawable(drawable);
        // The drawable's own minimum width and height give its size, with the top-left corner at
        // the origin.
        drawable_img.setBounds(0, 0, drawable_img.getMinimumWidth(), drawable_img.getMinimumHeight());
        return drawable_img;
    }

    /**
     * 描述：九宫格图片
     */
    private class NaTionalDynamicChildapter extends AFinalRecyclerViewAdapter<String> {
        public NaTionalDynamicChildapter(Activity aActivity) {
            super(aActivity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // Each cell uses the dynamic child layout; binding fetches the string at that position
            // and hands it to the holder.
            View lv_View = m_Inflater.inflate(R.layout.item_dynamic_child_recv, parent, false);
            return new NaTionalDynamicChildapter.AddressViewHolder(lv_View);
        }


        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            final NaTionalDynamicChildapter.AddressViewHolder lv_ViewHolder = (NaTionalDynamicChildapter.AddressViewHolder) holder;
            final String lv_ModelBean = getItem(position);

            lv_ViewHolder.setContent(lv_ModelBean, position);
        }

        protected class AddressViewHolder extends BaseRecyclerViewHolder {

            public AddressViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setContent(String s, int position) {
            }
        }
    }
}
