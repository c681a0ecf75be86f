/*
 * Shows one product's detail page and drives its cart, order, favourite, like, share and
 * customer-service actions. The intent's isKillDetail flag picks between the seckill layout and
 * the normal layout, and getGoodDetail then fetches the detail from the server. Each successful
 * load fills the banner, the spec popup and the views through initViewData, and for seckill items
 * it restarts a one-second countdown. The spec popup's onSure callback resolves the chosen spec
 * text to a sku id and, depending on popType, adds to the cart or opens the order screen. The
 * goodsDetail field is null until the first successful load, and most click handlers return early
 * until it is set.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.GoodsDetail;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.BayTipsPopup;
import com.ixvera.meishudou.pop.GoodsTypePopup;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.adapter.RecentBayAdapter;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.bean.CustomreBean;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.BannerConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.image_type)
    ImageView imageType;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_bay)
    TextView tvBay;
    @BindView(R.id.ll_shopping_car)
    LinearLayout llShoppingCar;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.ll_kill_detail)
    LinearLayout llKillDetail;
    @BindView(R.id.tv_bay_kill)
    TextView tvBayKill;
    @BindView(R.id.ll_goods_bay)
    LinearLayout llGoodsBay;
    @BindView(R.id.ll_kill_bay)
    LinearLayout llKillBay;
    @BindView(R.id.tv_price_kill)
    TextView tvPriceKill;
    @BindView(R.id.tv_sele_count)
    TextView tvSeleCount;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_munite)
    TextView tvMunite;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_satisfied)
    TextView tvSatisfied;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.ll_recent)
    LinearLayout llRecent;
    @BindView(R.id.ll_recent_all)
    LinearLayout llRecentAll;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_goods_type)
    RelativeLayout rlGoodsType;
    @BindView(R.id.rec_recent_bay)
    RecyclerView recRecentBay;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_comment_total)
    TextView tvCommentTotal;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.tv_prise)
    TextView tvPrise;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_comment_top)
    TextView tvCommentTop;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.ll_comment_view)
    LinearLayout llCommentView;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_keep)
    TextView tvKeep;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Read once from the intent in initData. It decides which layout blocks are visible and
     * whether onSure matches against the activity sku list or the normal sku list.
     */
    private boolean isKillDetail = false;
    private GoodsTypePopup goodsTypePopup;
    private String goodsID;

    /**
     * goodCount and skulist keep the last selection confirmed in the spec popup. Both stay empty
     * until onSure passes validation, and tv_add_car reuses them so the popup is not shown a
     * second time.
     */
    private String goodCount = "";//购买数量
    private String skulist = "";//规格
    private String activity_id;
    /**
     * Each button sets this just before it shows the popup, so onSure can tell which action opened
     * it. A value of 0 only records the selection and triggers no request.
     */
    private int popType = 0;//0选择规格  1加入购物车  2立即购买  3立即秒杀

    private boolean isPrise = false;
    private boolean isCollect = false;
    /**
     * Stays -1 until a detail with at least one review loads. The like button ignores taps while
     * it is not positive.
     */
    private int idDiscuss = -1;//评论ID
    /**
     * Local copy of the first review's like count. thumbReply changes it after each successful
     * request instead of reloading the page.
     */
    private int praise_num = 0;//点赞数量
    private RecentBayAdapter recentBayAdapter;
    private SharePopop sharePopop;
    /**
     * Replaced on every successful load. It is never cleared back to null, so a failed reload
     * keeps the previous detail.
     */
    private GoodsDetail goodsDetail;//商品详情
    private BayTipsPopup tipsPopup;

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData() {
        // activity_id is also kept in a field so bayNow can pass it on to the order screen.
        isKillDetail = getIntent().getBooleanExtra("isKillDetail", false);
        goodsID = getIntent().getStringExtra("goodsID");
        Log.e("goodsID", "" + goodsID);
        activity_id = getIntent().getStringExtra("activity_id");
        // The seckill page shows the kill detail and kill button blocks and hides the normal
        // detail, recent-buyers and normal button blocks. The normal page does the reverse.
        if (isKillDetail) {//秒杀商品
            llKillDetail.setVisibility(View.VISIBLE);
            llGoodsDetail.setVisibility(View.GONE);
            llRecent.setVisibility(View.GONE);
            llGoodsBay.setVisibility(View.GONE);
            llKillBay.setVisibility(View.VISIBLE);
        } else {
            llKillDetail.setVisibility(View.GONE);
            llGoodsDetail.setVisibility(View.VISIBLE);
            llRecent.setVisibility(View.VISIBLE);
            llGoodsBay.setVisibility(View.VISIBLE);
            llKillBay.setVisibility(View.GONE);
        }
        recRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
        // Turned off so the list does not scroll on its own inside the outer ScrollView and moves
        // with the page instead.
        recRecentBay.setNestedScrollingEnabled(false);
        recentBayAdapter = new RecentBayAdapter(mContext);
        recRecentBay.setAdapter(recentBayAdapter);

        // JavaScript is enabled for the HTML product body, which initViewData loads into this
        // WebView.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //缩放操作
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // The popup is created once and reused by every button. Its listener is the single place
        // where a confirmed selection becomes a cart or order action.
        goodsTypePopup = new GoodsTypePopup(mContext);
        goodsTypePopup.setKill(isKillDetail);
        goodsTypePopup.setOnClickListener(new GoodsTypePopup.onClickListener() {
            @Override
            public void onSure(String skuIds, String count) {
                goodCount = count;
                String sku_id = "";
                if (isKillDetail) {
                    if (goodsDetail.getActivity_sku_list() != null) {
                        for (int j = 0; j < goodsDetail.getActivity_sku_list().size(); j++) {
                            if (skuIds.equals(goodsDetail.getActivity_sku_list().get(j).getKey_name())) {
                                sku_id = "" + (goodsDetail.getActivity_sku_list().get(j).getSku_id());
                            }
                        }
                    }
                    // For seckill items the selection is rejected only when the activity sku list
                    // is non-empty and nothing matched. An item with no activity skus goes through
                    // with an empty sku_id.
                    if (goodsDetail.getActivity_sku_list() != null && goodsDetail.getActivity_sku_list().size() > 0 && "".equals(sku_id)) {
                        toast("请先选择规格");
                        return;
                    }
                } else {
                    if (goodsDetail.getSku_list() != null) {
                        for (int j = 0; j < goodsDetail.getSku_list().size(); j++) {
                            if (skuIds.equals(goodsDetail.getSku_list().get(j).getKey_name())) {
                                sku_id = "" + (goodsDetail.getSku_list().get(j).getSku_id());
                            }
                        }
                    }
                    // The normal branch checks spec_list rather than the sku list it searched. A
                    // product without specs goes through with an empty sku_id.
                    if (goodsDetail.getSpec_list() != null && goodsDetail.getSpec_list().size() > 0 && "".equals(sku_id)) {
                        toast("请先选择规格");
                        return;
                    }
                }
                // The sku id is stored and the spec text is shown before dispatch, so a later tap
                // on tv_add_car can reuse the selection without reopening the popup.
                goodsTypePopup.dismiss();
                skulist = sku_id;
                tvGoodType.setText(skuIds);
                // popType 0 matches no case here, so choosing from the spec row only records the
                // selection.
                switch (popType) {
                    case 1://加入购物车
                        addCarList(sku_id, count);
                        break;
                    case 2://立即购买
                    case 3://立即秒杀
                        bayNow(sku_id, count);
                        break;
                }
            }
        });
        initBanner();
        // Without a goods id no request is made here, and the page keeps its layout defaults.
        if (!StringUtils.isEmpty(goodsID)) {
            getGoodDetail();
        }
    }

    @OnClick({R.id.img_back, R.id.img_header, R.id.ll_collect, R.id.ll_recent_all, R.id.tv_bay, R.id.ll_service,
            R.id.ll_shopping_car, R.id.rl_goods_type, R.id.tv_add_car, R.id.tv_bay_kill, R.id.tv_notice,
            R.id.tv_prise, R.id.tv_show_all, R.id.tv_share, R.id.tv_comment_top, R.id.tv_detail, R.id.tv_goods})
    public void onViewClicked(View view) {
        // Routes every bound click. The three tab labels only recolour themselves and scroll the
        // page. The action buttons check goodsDetail or login first, and then open the popup or
        // send a request.
        switch (view.getId()) {
            case R.id.tv_notice:
                if (tipsPopup == null) {
                    tipsPopup = new BayTipsPopup(mContext);
                }
                // Created lazily once and shown centred over the root layout.
                tipsPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_header:
                Bundle bundle = new Bundle();
                // The first review's author, once a detail with reviews has loaded.
                if (goodsDetail == null || goodsDetail.getComment() == null || goodsDetail.getComment().isEmpty()) {
                    return;
                }
                bundle.putInt("user_id", goodsDetail.getComment().get(0).getUser_id());
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                break;

            case R.id.ll_collect://收藏
                collect();
                break;
            case R.id.ll_recent_all://最近购买
                startActivity(new Intent(mContext, RecentBayActivity.class).putExtra("goodsID", goodsID));
                break;
            case R.id.ll_service:
                // The login check comes first. When the user is not logged in, the
                // customer-service request is never sent.
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    return;
                }
                getCustomerService();
                break;
            case R.id.ll_shopping_car:
                startActivity(new Intent(mContext, ShoppingCarActivity.class));
                break;
            case R.id.rl_goods_type:
                if (goodsTypePopup == null) {
                    return;
                }
                // Opening from the spec row uses type 0, so confirming only stores the choice.
                popType = 0;
                goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_add_car:
                if (goodsDetail == null) {
                    return;
                }
                // Add-to-cart sends straight away only when both a sku and a count were confirmed
                // earlier. Otherwise it opens the popup in cart mode, and onSure sends the
                // request.
                if (StringUtils.isEmpty(skulist) || StringUtils.isEmpty(goodCount)) {
                    popType = 1;
                    goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    return;
                }
                addCarList(skulist, goodCount);
                break;
            case R.id.tv_bay:
                if (goodsDetail == null) {
                    return;
                }
                // Buy-now always opens the popup, even when a selection already exists, so the
                // user confirms spec and count again before ordering.
                popType = 2;
                goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_bay_kill:
                if (goodsDetail == null) {
                    return;
                }
                popType = 3;
                goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_prise://点赞
                // idDiscuss comes from the first review's id, so likes always apply to that single
                // visible review.
                if (idDiscuss > 0) {
                    thumbReply();
                }
                break;
            case R.id.tv_share://分享
                if (goodsDetail == null) {
                    return;
                }
                // The share popup is built once with the share URL of the detail loaded at that
                // moment. Later reloads do not rebuild it.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext, goodsDetail.getShare_url());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_show_all://查看全部评论
                Intent intent = new Intent(mContext, AllCommentsActivity.class);
                intent.putExtra("id", goodsID);
                intent.putExtra("pageType", 1);
                startActivity(intent);
                break;
            case R.id.tv_comment_top://评论位置
                // The tapped tab turns black and the other two grey. The same pattern repeats in
                // the detail and goods cases below.
                tvGoods.setTextColor(Color.parseColor("#ff999999"));
                tvDetail.setTextColor(Color.parseColor("#ff999999"));
                tvCommentTop.setTextColor(Color.parseColor("#ff000000"));
                // The scroll is posted so it runs after any pending layout pass; getTop can read 0
                // before the views are laid out.
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        svView.smoothScrollTo(0, llCommentView.getTop());
                    }
                });
                break;
            case R.id.tv_detail://详情位置
                tvGoods.setTextColor(Color.parseColor("#ff999999"));
                tvDetail.setTextColor(Color.parseColor("#ff000000"));
                tvCommentTop.setTextColor(Color.parseColor("#ff999999"));
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stops 20 pixels above the detail block so its top edge is not flush with
                        // the screen.
                        svView.smoothScrollTo(0, llDetail.getTop() - 20);
                    }
                });
                break;
            case R.id.tv_goods://商品位置
                tvGoods.setTextColor(Color.parseColor("#ff000000"));
                tvDetail.setTextColor(Color.parseColor("#ff999999"));
                tvCommentTop.setTextColor(Color.parseColor("#ff999999"));
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        svView.fullScroll(View.FOCUS_UP);
                    }
                });
                break;
        }
    }

    /**
     * Lets onResume skip the first resume, when initData has just started the first load.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Every later resume reloads the detail, so favourite state, stock and the first review
        // refresh after the user returns from another screen.
        if (isFirst) {
            isFirst = false;
        } else {
            //非第一次进入，刷新数据
            getGoodDetail();
        }
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner entries are turned into strings and loaded with the wide placeholder
                // image.
                ImageUtils.getPic(path + "", imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Pages change every 5000 ms, and no indicator is drawn.
        banner.setDelayTime(5000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the images from goodsDetail at click time. The banner gets its images only
                // after a successful load, so there is nothing to tap before then.
                PictureZoomUtiles.getInstance(mContext).isShowOictureZoom(goodsDetail.getImages(), banner, position);
            }
        });
    }

    /**
     * 商品详情
     */
    private void getGoodDetail() {
        // is_cache is always sent as 0, and user_id is the stored uid or 0 for guests.
        BaseOkHttpClient.Builder newBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_DETAIL)
                .addParam("goods_id", goodsID);
        if (LoginCheckUtils.checkUserIsLogin()) {
            newBuilder.addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        } else {
            newBuilder.addParam("user_id", 0);
        }
        // Checking the kill layout's visibility gives the same answer as isKillDetail, because
        // initData set that visibility from the flag. Normal items send activity_id 0.
        if (llKillDetail.getVisibility() == View.VISIBLE) {
            newBuilder.addParam("activity_id", getIntent().getStringExtra("activity_id"));
        } else {
            newBuilder.addParam("activity_id", 0);
        }
        newBuilder.addParam("is_cache", 0)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getGoodDetail result = " + result + " msg = " + msg);
                        // If the result cannot be parsed into a GoodsDetail, the method returns
                        // before touching any view, and the previous detail remains.
                        goodsDetail = JSONUtils.jsonString2Bean(result, GoodsDetail.class);
                        if (goodsDetail == null) return;
                        banner.setImages(goodsDetail.getImages());
                        banner.start();
                        // The popup gets the new detail before the views are filled, so the spec
                        // options match the data now shown.
                        goodsTypePopup.initData(goodsDetail);
                        initViewData(goodsDetail);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "getGoodDetail onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are only logged, and the page keeps whatever it showed
                        // before.
                        LogUtils.e("zhefu_TAG********", "getGoodDetail onFailure ");
                    }
                });
    }

    /**
     * 添加到购物车
     *
     * @param sku_id
     * @param count
     */
    private void addCarList(String sku_id, String count) {
        // The server's message is toasted on both success and error. No local state changes, so
        // the cart count is not tracked here.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_SHOPPING_CAR)
                .addParam("sku_id", sku_id)
                .addParam("goods_id", goodsID)
                .addParam("num", count)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("zhefu_TAG********", "addCarList result = " + result + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("zhefu_TAG********", "addCarList onError = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("zhefu_TAG********", "addCarList onFailure ");
            }
        });
    }

    /**
     * 提交订单
     *
     * @param sku_id
     * @param count
     */
    private void bayNow(String sku_id, String count) {
        // This guard matters only for direct calls; the popup path already needs a loaded detail.
        if (goodsDetail == null) {
            return;
        }
        // All values are passed as strings except isKillDetail. The goods id comes from the loaded
        // detail rather than from the intent extra.
        Intent intent = new Intent(mContext, BayInfoTwoActivity.class);
        intent.putExtra("isKillDetail", isKillDetail);
        intent.putExtra("pageType", "bayNow");
        intent.putExtra("goods_id", goodsDetail.getId() + "");
        intent.putExtra("sku_id", sku_id);
        intent.putExtra("num", count + "");
        intent.putExtra("activity_id", activity_id);
        startActivity(intent);
    }

    private void initViewData(GoodsDetail bean) {
        // The seckill branch shows the activity price, defaulting to "0", the remaining stock and
        // a countdown to the activity's end time.
        if (llKillDetail.getVisibility() == View.VISIBLE) {
            tvPriceKill.setText(StringUtils.getStringDefault(bean.getActivity_price(), "0"));
            tvSeleCount.setText("剩余：" + bean.getStock());
            if (bean.getActivity_info() != null) {
                // The timer must exist before countDown, because startRun schedules on mTimer. A
                // new Timer is made on every detail load of a seckill item, and the old one stops.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = new Timer();
                countDown(bean.getActivity_info().getEdate() + "");
            }
            tvTitle.setText(bean.getName() + "(限购一件)");
        } else {
            tvTitle.setText(bean.getName() + "");
        }

        // These fields are set for both layouts, even though some of their containers are hidden
        // on the seckill page.
        tvPrice.setText("￥" + bean.getShop_price());
        tvSaleCount.setText("销量：" + bean.getSales_sum());
        tvGoodType.setText(bean.getAttr() + "");
        tvCount.setText(bean.getShipping_text());
        tvTip.setText(bean.getSafeguard());

        // When no recent buyers are returned the list's visibility stays as it was; it is never
        // hidden again on reload.
        if (bean.getNear_buy_user() != null && bean.getNear_buy_user().size() > 0) {
            recRecentBay.setVisibility(View.VISIBLE);
            recentBayAdapter.setBeanList(bean.getNear_buy_user());
        }
        tvCommentTotal.setText("评价（" + bean.getComment_total() + "）");

        // Only the first review is shown. Its id, like count and like state feed the like button,
        // and nothing is reset when the list is empty.
        if (bean.getComment() != null && bean.getComment().size() > 0) {
            idDiscuss = bean.getComment().get(0).getId();
            llComment.setVisibility(View.VISIBLE);
            tvShowAll.setVisibility(View.VISIBLE);
            ImageUtils.getPic(bean.getComment().get(0).getHead_img(), imgHeader, mContext, R.mipmap.ic_default_header);
            tvName.setText(bean.getComment().get(0).getUser_nickname() + "");
            tvContent.setText(bean.getComment().get(0).getContent() + "");
            ninegridview.setUrlList(bean.getComment().get(0).getThumb());
            // A count that cannot be parsed leaves praise_num at its previous value, which starts
            // at 0. The raw text is still shown.
            try {
                praise_num = Integer.parseInt(bean.getComment().get(0).getPraise_num());
            } catch (Exception e) {
            }
            tvPrise.setText(bean.getComment().get(0).getPraise_num());
            // is_like "1" means liked. The red or grey icon and isPrise are set together so
            // thumbReply flips them in step.
            if (bean.getComment().get(0).getIs_like().equals("1")) {
                isPrise = true;
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                isPrise = false;
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvDate.setText(bean.getComment().get(0).getCreate_time());
        }

        // 1 means collected. Any other value shows the unselected icon.
        if (bean.getIs_collect() == 1) {//收藏
            isCollect = true;
            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_selected);
        } else {
            isCollect = false;
            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_select);
        }
        // The product body is HTML from the server, rendered with no base URL.
        webView.loadDataWithBaseURL(null, bean.getBody(), "text/html", "utf-8", null);
    }

    /**
     * 收藏
     */
    private void collect() {
        // The same request is sent whether or not the item is collected. Success flips isCollect
        // and the icon locally, with no reload.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_CLASS)
                .addParam("collect_id", goodsID)
                .addParam("type", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                if (!isCollect) {
                    isCollect = true;
                    imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_selected);
                } else {
                    isCollect = false;
                    imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_select);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }


    // 点赞
    private void thumbReply() {
        // The loading dialog is dismissed on success, error and failure alike, so it never stays
        // on screen after the call ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_COMMENT_PRISE)
                .addParam("comment_id", idDiscuss)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Success flips the local state. For example, with 5 likes and not yet liked, the
                // count becomes 6 and the icon turns red; another successful tap brings it back to
                // 5 and grey.
                if (isPrise) {//取消点赞
                    isPrise = false;
                    praise_num = praise_num - 1;
                    tvPrise.setText(praise_num + "");
                    tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
                } else {
                    isPrise = true;
                    praise_num = praise_num + 1;
                    tvPrise.setText(praise_num + "");
                    tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                }
            }

            @Override
            public void onError(int code, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 获取客服
     */
    private void getCustomerService() {
        // The request body is empty JSON. The dialog is dismissed on every path, including when
        // the result cannot be parsed.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CUSTOMER_SERVICE).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + result);
                CustomreBean bean = JSONUtils.jsonString2Bean(result, CustomreBean.class);
                if (bean == null) return;
                //环信id，昵称，头像
                MyApplication.mPreferenceProvider.setRemrkName(bean.getIm_id(), bean.getNickname());
                MyApplication.mPreferenceProvider.setOthersHeader(bean.getIm_id(), bean.getAvatar());
                Intent intent = new Intent(mContext, HXChatActivity.class);
                intent.putExtra("userId", bean.getIm_id());
                startActivity(intent);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * 倒计时
     */
    private Timer mTimer;
    /**
     * This pattern must match what DateUtils.stampToDate returns. Any mismatch throws inside
     * countDown, is caught, and startRun never runs.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * day, hour, monite and second hold the time left. countDown seeds them, and each timer tick
     * decrements them through computeTime.
     */
    private long day;
    private long hour;
    private long monite;
    private long second;

    /**
     * Converts the end timestamp to a Date, takes the seconds from now until then, and splits the
     * value into day, hour, minute and second fields. It then starts the ticking.
     */
    private void countDown(String beginSecond) {
        try {
            Date beginDate = this.simpleDateFormat.parse(DateUtils.stampToDate(beginSecond));

            // Positive means the end time is still in the future.
            long diff = DateUtils.secondsBetween(new Date(System.currentTimeMillis()), beginDate);

            // When the end has passed, the fields keep their old values. For a first load they are
            // all 0, so the first tick clamps them and stops the timer.
            if (diff > 0) {
                // The formatted text is expected to have four colon-separated parts in the order
                // day, hour, minute, second.
                String[] ss = DateUtils.initDataTime(diff).split(":");
                day = Integer.parseInt(ss[0]);
                hour = Integer.parseInt(ss[1]);
                monite = Integer.parseInt(ss[2]);
                second = Integer.parseInt(ss[3]);
            }
            // Runs even when diff is not positive, so the display is still written and the stop
            // check still happens.
            startRun();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TimerTask runs on the Timer's background thread, so it only sends message 1, and the views
     * are updated on the handler's thread.
     */
    private void startRun() {
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        // Zero delay makes the first tick run at once, so the first value shown is one second less
        // than the value computed in countDown.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Created during construction on the main thread, so its messages run on the main thread and
     * may touch views.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//倒计时每秒刷新
                computeTime();
                // The time is still decremented before this check, so the count stays correct even
                // when the views are missing.
                if (tvDay == null || tvHour == null || tvMunite == null || tvSecond == null) {
                    return;
                }
                tvDay.setText(day + "天");
                tvHour.setText(getTv(hour));
                tvMunite.setText(getTv(monite));
                tvSecond.setText(getTv(second));
                // Once every field reaches zero the timer stops, and no further ticks arrive.
                if (day == 0 && hour == 0 && monite == 0 && second == 0) {
                    mTimer.cancel();
                }

            }
        }
    };


    /**
     * Subtracts one second and borrows from the larger units in turn. For example, 1 day 0:00:00
     * becomes 0 days 23:59:59, and 0:00:05 becomes 0:00:04.
     */
    private void computeTime() {
        second--;
        if (second < 0) {
            monite--;
            second = 59;
            if (monite < 0) {
                monite = 59;
                hour--;
                if (hour < 0) {
                    hour = 23;
                    day--;
                    if (day < 0) {
                        // Borrowing past zero days clamps everything to 0, so the display never
                        // goes negative.
                        second = monite = hour = day = 0;
                    }
                }
            }
        }
    }

    /**
     * Pads to two digits. For example, 7 becomes "07" and 12 stays "12".
     */
    private String getTv(long i) {
        if (i >= 10) {
            return i + "";
        } else {
            return "0" + i;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending tick messages are removed and the timer is cancelled so no tick reaches the
        // handler after the screen is destroyed.
        timeHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * 改变属性  选中和未选中
     *
     * @param typePic 默认图
     */
    private Drawable changeBtnTop(int typePic) {
        // Returns the icon sized to its minimum width and height. Callers place it in the left
        // slot of tvPrise.
        Drawable top = getResources().getDrawable(typePic);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        return top;
    }


}
