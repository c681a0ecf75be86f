/*
 * Shows one course, identified by the intent's course_id. Two requests start together: the detail
 * request fills the price, texts, images, HTML body, coupon, share link and collect state, and the
 * comment request fills the comment list. Fields set from the detail response (shareUrl, couponId,
 * isCollect) are used by the share, coupon and collect actions. Until that response arrives, they
 * keep their starting values. Enrolment opens BayInfoTwoActivity with the course id, and customer
 * service stores the agent's name and avatar before opening a chat.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.AllCommentBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.home.adapter.AllCommentAdapter;
import com.ixvera.meishudou.ui.mine.bean.CustomreBean;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.previewlibrary.GPreviewBuilder;
import com.stx.xhb.androidx.XBanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 课程详情：价格、机构、简介、优惠券、评价，收藏、咨询客服和报名
 */
public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_yujiao)
    TextView tvYujiao;
    @BindView(R.id.detail_banner)
    XBanner bannerPhoto;
    @BindView(R.id.tv_plan_money)
    TextView tvPlanMoney;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_jianjie)
    TextView tvJianJie;
    @BindView(R.id.llyt_coupon)
    ConstraintLayout mLlytCoupon;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_iamge)
    ImageView ivImage;
    @BindView(R.id.rlv_image)
    RecyclerView relImage;
    @BindView(R.id.tv_just_baoming)
    TextView tvJustBaoMing;
    @BindView(R.id.web)
    WebView webViewDetailsCollage;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_dor)
    TextView tvDor;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.guideline9)
    Guideline guideline9;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * Read once from the intent in initData and reused by every request and by the screens this
     * one opens.
     */
    private String courseId;
    /**
     * Stays empty until the detail response arrives, so sharing before then passes an empty link.
     */
    private String shareUrl = "";
    private String couponId = "";
    /**
     * Local copy of the collect state: the detail response sets it, and each successful collect
     * request flips it.
     */
    private boolean isCollect;
    /**
     * Each row's item view is cast straight to an ImageView, so item_dynamic_child_recv must have
     * an ImageView as its root.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_child_recv) {
        @Override
        protected void convert(BaseViewHolder holder, String url) {
            ImageUtils.getPic(url, (ImageView) holder.itemView, mContext, R.mipmap.ic_default_wide);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initData() {
        courseId = getIntent().getStringExtra("course_id");
        relImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        relImage.setAdapter(imageAdapter);
        // 点封面大图看课程的全部图片
        bannerPhoto.setOnClickListener(v -> {
            List<UserViewInfo> pictures = new ArrayList<>();
            for (String url : imageAdapter.getData()) {
                pictures.add(new UserViewInfo(url));
            }
            GPreviewBuilder.from(mContext).setData(pictures).setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
        });
        // Started before the detail request; the two responses arrive in any order and fill
        // separate views.
        getComments();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_DETAIL)
                .addParam("course_id", courseId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                tvClassName.setText(JSONUtils.getNoteJson(result, "name"));
                tvOrg.setText(JSONUtils.getNoteJson(result, "org_name"));
                tvMoney.setText("¥" + JSONUtils.getNoteJson(result, "shop_price"));
                tvPlanMoney.setText("原价 ¥" + JSONUtils.getNoteJson(result, "plan_price"));
                tvPriceTotal.setText("¥" + JSONUtils.getNoteJson(result, "shop_price"));
                tvJianJie.setText(JSONUtils.getNoteJson(result, "explain"));
                tvEndtime.setText("报名截止 " + JSONUtils.getNoteJson(result, "end_time"));
                tvCommentNum.setText("评价（" + JSONUtils.getNoteJson(result, "comment_num") + "）");
                ImageUtils.getPic(JSONUtils.getNoteJson(result, "thumb"), ivImage, mContext, R.mipmap.ic_default_wide);
                // The images field is itself a JSON string, parsed a second time into a list of
                // URLs.
                imageAdapter.setList(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(result, "images"), String.class));
                // The HTML body is loaded with no base URL, so any relative links in it have no
                // base to resolve against.
                webViewDetailsCollage.loadDataWithBaseURL(null, JSONUtils.getNoteJson(result, "body"), "text/html", "utf-8", null);
                String coupon = JSONUtils.getNoteJson(result, "coupon");
                // An empty coupon hides the coupon block. The following lines still read from it,
                // so couponId ends up holding whatever getNoteJson returns for an empty input.
                mLlytCoupon.setVisibility(StringUtils.isEmpty(coupon) ? View.GONE : View.VISIBLE);
                tvMoneyType.setText("¥" + JSONUtils.getNoteJson(coupon, "money"));
                tvMan.setText(JSONUtils.getNoteJson(coupon, "condition"));
                couponId = JSONUtils.getNoteJson(coupon, "id");
                shareUrl = JSONUtils.getNoteJson(result, "share_url");
                // Only the exact string "1" counts as collected; any other value shows the plain
                // collect label.
                isCollect = "1".equals(JSONUtils.getNoteJson(result, "is_collect"));
                tvCollect.setText(isCollect ? "已收藏" : "收藏");
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后再试");
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One handler for every tappable view, switching on the view id; ids not listed are
            // ignored.
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                new SharePopop(mContext, shareUrl).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_all_comment:
            case R.id.tv_comment_num:
                // pageType 2 makes AllCommentsActivity request course comments while its rows like
                // through type 1.
                startActivity(new Intent(mContext, AllCommentsActivity.class).putExtra("id", courseId).putExtra("pageType", 2));
                break;
            case R.id.tv_kefu:
                // Customer service and the coupon both need a logged-in user; otherwise the login
                // dialog is shown instead.
                if (LoginCheckUtils.checkUserIsLogin()) {
                    contactService();
                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;
            case R.id.tv_collect:
                collect();
                break;
            case R.id.tv_receive:
                if (LoginCheckUtils.checkUserIsLogin()) {
                    receiveCoupon();
                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;
            case R.id.tv_yujiao:
            case R.id.tv_baoming:
            case R.id.tv_just_baoming:
                // All three enrol buttons go to the same order screen. No pageType or seckill flag
                // is passed, so that screen requests the course detail at normal price, with no
                // spec and quantity 1.
                startActivity(new Intent(mContext, BayInfoTwoActivity.class)
                        .putExtra("goods_id", courseId).putExtra("sku_id", "").putExtra("num", "1"));
                break;
            default:
                break;
        }
    }

    /** 课程的评价，和全部评价同一个请求；点赞走评价的点赞 */
    private void getComments() {
        // A new adapter is created on each call. The request sends type 2 (course) while the
        // adapter uses type 1, the same mapping as in AllCommentsActivity.
        AllCommentAdapter commentAdapter = new AllCommentAdapter(mContext);
        commentAdapter.setPageType(1);
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        rlvComment.setAdapter(commentAdapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_COMMENT_LIST)
                .addParam("id", courseId)
                .addParam("type", 2)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                commentAdapter.refreshList(JSONUtils.parserArray(result, "data", AllCommentBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Sends the same request to both collect and uncollect. On success the local flag flips
     * instead of re-reading the server state, so the label depends on isCollect having started
     * from the detail response.
     */
    private void collect() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_CLASS)
                .addParam("collect_id", courseId)
                .addParam("type", "2")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                isCollect = !isCollect;
                tvCollect.setText(isCollect ? "已收藏" : "收藏");
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Uses the coupon id from the detail response; if that response has not arrived, couponId is
     * still empty.
     */
    private void receiveCoupon() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECEIVE_COUPON)
                .addParam("coupon_id", couponId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void contactService() {
        // Unlike the other requests here, this one is built with json() and carries no parameters.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CUSTOMER_SERVICE).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                CustomreBean bean = JSONUtils.jsonString2Bean(result, CustomreBean.class);
                if (bean == null) {
                    return;
                }
                // Stores the agent's nickname and avatar under their IM id before opening the
                // chat, as the follow list in ChatMessageFragment does, so the conversation list
                // can show them.
                MyApplication.mPreferenceProvider.setRemrkName(bean.getIm_id(), bean.getNickname());
                MyApplication.mPreferenceProvider.setOthersHeader(bean.getIm_id(), bean.getAvatar());
                startActivity(new Intent(mContext, HXChatActivity.class).putExtra("userId", bean.getIm_id()));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
