/*
 * Builds the account page, whose header and first tool grid depend on the role returned by a
 * verification request. initData sends that request, and on success setDailyUse inflates a
 * student, teacher or operator header into clView, stores it in view, then looks up the shared
 * widgets inside it and starts requests for profile counts, a trimmed hot-diary list and a banner.
 * Taps are routed through onViewClicked or through per-grid item listeners keyed on tile id, which
 * open other screens, a share popup or a placeholder screen. The view field doubles as the
 * built-page flag: event 291 builds the page only while view is null, and events 292 and 519
 * refresh the profile counts.
 */
package com.ixvera.meishudou.ui.mine.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.DeletePupo;
import com.ixvera.meishudou.pop.PromptPop;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.ixvera.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.ixvera.meishudou.ui.home.activity.ShoppingCarActivity;
import com.ixvera.meishudou.ui.home.bean.HomeBannerBean;
import com.ixvera.meishudou.ui.home.bean.HomeDiaryBean;
import com.ixvera.meishudou.ui.login.LoginActivity;
import com.ixvera.meishudou.ui.login.MasterCertificationActivity;
import com.ixvera.meishudou.ui.login.bean.AuthenticationValidationBean;
import com.ixvera.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.ixvera.meishudou.ui.mine.activity.ContactCustomerServiceActivity;
import com.ixvera.meishudou.ui.mine.activity.ContentManagementActivity;
import com.ixvera.meishudou.ui.mine.activity.CouponsActivity;
import com.ixvera.meishudou.ui.mine.activity.CourseManagementActivity;
import com.ixvera.meishudou.ui.mine.activity.ElectronicInvoiceActivity;
import com.ixvera.meishudou.ui.mine.activity.FansActivity;
import com.ixvera.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.ixvera.meishudou.ui.mine.activity.MyCollectionActivity;
import com.ixvera.meishudou.ui.mine.activity.MyPrizeActivity;
import com.ixvera.meishudou.ui.mine.activity.MyPromotionActivity;
import com.ixvera.meishudou.ui.mine.activity.MyStudentsActivity;
import com.ixvera.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.ixvera.meishudou.ui.mine.activity.RankingListActivity;
import com.ixvera.meishudou.ui.mine.activity.RegisterTodayActivity;
import com.ixvera.meishudou.ui.mine.activity.SettingActivity;
import com.ixvera.meishudou.ui.mine.activity.StayTunedForActivity;
import com.ixvera.meishudou.ui.mine.activity.ToSignUpActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.adapter.DailyUseRecyclerAdapter;
import com.ixvera.meishudou.ui.mine.adapter.MineToolAdapter;
import com.ixvera.meishudou.ui.mine.bean.MineStudentBean;
import com.ixvera.meishudou.ui.mine.bean.MineToolBean;
import com.ixvera.meishudou.ui.mine.bean.NumberOfRegistrationsBean;
import com.ixvera.meishudou.ui.mine.bean.UserInfoBean;
import com.ixvera.meishudou.ui.square.PublishDiaryActivity;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.ixvera.meishudou.utils.UserUtils;
import com.ixvera.meishudou.widget.GlideImageLoaderHomeBanner;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description     我的
 */
public class MineFragment extends LazyBaseFragments {
    private static final String TAG = "MineFragment";
    ConstraintLayout clBg;
    /**
     * Container that receives the role-specific header; the prompt, share popups and header
     * inflation all anchor on it, so it must be bound before any server callback arrives.
     */
    @BindView(R.id.cl_view)
    LinearLayout clView;
    /**
     * The inflated role header, or null until a verification response with identity 0, 1, 2 or 3
     * has been handled. Event 291 and setDailyUse test it to tell whether the page has been built,
     * and getUerInfomation posts its UI update through it.
     */
    View view = null;
    private Banner homeBanner;
    RecyclerView rlvHomeList, rlvMineDaily, rlvMyTool, rlvWritingCenter;
    /**
     * One bundle is shared by most navigation paths; each path clears it before filling it, so
     * keys from an earlier tap are not carried into the next screen.
     */
    private Bundle bundle = new Bundle();
    private CircleImageView ivHeader;
    private TextView tvName, tvFcousNum, tvFansNum, tvDaynamicNum, tvAssistWithCollection, tvCommentsNum;
    private ConstraintLayout llCommodityOrderCenter, llCoursesInOrder;
    private LinearLayout llFocusOn, llFans;
    private DailyUseRecyclerAdapter dailyUseRecyclerAdapter;
    private PromptPop promptPop;

    //学员训练人数
    private TextView tvTrainingPersonnel;

    /**
     * Latest profile response; setData reads it, so it is replaced on every successful
     * getUerInfomation call.
     */
    private MineStudentBean userInformationBean;
    /**
     * Latest verification response. setDailyUse picks the header from its identity, and the
     * certification-label tap reads isNO(), so that tap assumes a response has already arrived.
     */
    private AuthenticationValidationBean authenticationValidationBean;
    ImageView ivYuangong;
    TextView tvTeacherCertification;
    private TextView tvPerfectInformation;

    private TextView tvSignUpToday;
    private TextView tvRegisterTodayNum;
    private TextView tvRegistrationNumber;
    private TextView tvRegistNum;
    private UserInfoBean mBean;


    /**
     * Returning true opts the fragment into event delivery, which arrives in onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent and stored in mRootView, so the root is returned without being
        // attached here.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    public void initData() {
        // Starting point of page construction: passing true makes the verification callback go on
        // to build the header and grids.
        authenticationValidation(true);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // A null message is ignored, so the type switch below never reads a null.
        if (message == null) {
            return;
        }
        switch (message.getType()) {
            // Builds the page only if no header exists yet. Calling authenticationValidation(true)
            // a second time would add another header to clView, because each builder calls
            // addView.
            case 291:
                //登录成功：未登录时没有建好的页面按登录的用户建好
                if (view == null) {
                    authenticationValidation(true);
                }
                break;
            // Both types only reload the profile counts into the existing widgets and do not
            // rebuild any layout.
            case 292:
            case 519:
                //刷新个人信息
                getUerInfomation();
                break;
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Single dispatcher for header and toolbar taps. Listeners elsewhere pass the tapped widget
     * itself, so the switch depends only on that widget's id; an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_the_shopping_cart:
                //跳转购物车
                MyApplication.openActivity(mContext, ShoppingCarActivity.class);
                break;
            case R.id.img_customer_service:
                //跳转联系客服
                MyApplication.openActivity(mContext, ContactCustomerServiceActivity.class);
                break;
            case R.id.img_more:
                //跳转详细资料
                MyApplication.openActivity(mContext, PersonalInformationActivity.class);
                break;
            case R.id.img_setting:

                //跳转系统设置
                MyApplication.openActivity(mContext, SettingActivity.class);
                break;
            case R.id.iv_header:
                // 个人主页
                bundle.clear();
                // The stored uid must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException for anything else.
                bundle.putInt("user_id", Integer.parseInt(MyApplication.mPreferenceProvider.getUId()));
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                break;
            case R.id.ll_focus_on:
                //我的关注
                bundle.clear();
                bundle.putInt("type", 1);
                MyApplication.openActivity(mContext, FansActivity.class, bundle);
                break;
            case R.id.ll_fans:
                //我的粉丝
                bundle.clear();
                bundle.putInt("type", 2);
                MyApplication.openActivity(mContext, FansActivity.class, bundle);
                break;

            // Both order entries open the same activity and differ only in the type extra, 3 here
            // and 12 for the course orders below.
            case R.id.ll_commodity_order_center:
                //跳转商品订单中心
                bundle.clear();
                bundle.putInt("type", 3);
                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                break;

            case R.id.ll_courses_in_order:
                //跳转课程订单中心
                bundle.clear();
                bundle.putInt("type", 12);
                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                break;
            case R.id.tv_teacher_certification:
                //跳转教师认证
                if (authenticationValidationBean.isNO()) {
                    bundle.clear();
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(getActivity(), MasterCertificationActivity.class, bundle);
                }
                break;

            // These two widgets on the operator header share one destination.
            case R.id.ll_sign_up_today:
            case R.id.tv_the_registration_number:
                //今日报名
                MyApplication.openActivity(mContext, ToSignUpActivity.class);
                break;
            // Both registration entries open RegisterTodayActivity; the type extra, 1 here and 2
            // below, is the only difference.
            case R.id.ll_register_today:
                //今日注册
                bundle.clear();
                bundle.putInt("type", 1);
                MyApplication.openActivity(mContext, RegisterTodayActivity.class, bundle);
                break;
            case R.id.ll_registration_number:
                bundle.clear();
                bundle.putInt("type", 2);
                MyApplication.openActivity(mContext, RegisterTodayActivity.class, bundle);
                break;

            // Students reach this case from the header row, and teachers reach it from the text
            // label; both open the profile editor.
            case R.id.ll_perfect_information:
            case R.id.tv_perfect_information:
                //跳转完善信息
                MyApplication.openActivity(mContext, PersonalInformationActivity.class);
                break;

        }
    }


    /**
     * Builds the page for the verified role. It starts an 8-tile daily-use list, lets the role
     * builder inflate the header and add extra tiles, then wires the shared widgets and grids
     * found inside that header. The header must be inflated before getPublicFindViewById runs,
     * because rlvMineDaily and the other lists are looked up in it.
     */
    private void setDailyUse(AuthenticationValidationBean bean) {
        MineToolAdapter adapter = new MineToolAdapter(mContext);
        // Four columns with vertical scrolling turned off, so the grid lays out all rows inside
        // its parent. For example, students get 8 tiles in 2 rows, operators 9 tiles in 3 rows (4,
        // 4, 1), and teachers 10 tiles in 3 rows (4, 4, 2).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArrayList<MineToolBean> list = new ArrayList<>();
        list.add(new MineToolBean(1, "优惠券", R.mipmap.ic_coupons));
        list.add(new MineToolBean(2, "钱包", R.mipmap.ic_wallet));
        list.add(new MineToolBean(3, "日记返现", R.mipmap.ic_gold_goins));
        list.add(new MineToolBean(4, "问询卡", R.mipmap.ic_ask));
        list.add(new MineToolBean(5, "邀请好友", R.mipmap.ic_invite_friends));
        list.add(new MineToolBean(6, "任务中心", R.mipmap.ic_task));
        list.add(new MineToolBean(7, "用户调研", R.mipmap.ic_to_sign_up));
        list.add(new MineToolBean(8, "我的收藏", R.mipmap.ic_cellector));
        // identity holds a single value, so at most one of these three blocks runs and at most one
        // header is added to clView.
        if (bean.isIdentity() == 0) {
            //学员
            studentView();
        }
        // The operator builder appends the ranking tile to this same list before
        // adapter.appendToList, which is why it appears in the grid.
        if (bean.isIdentity() == 3) {
            //运营人员
            authenticationValidationView(list);
        }

        if (bean.isIdentity() == 1 || bean.isIdentity() == 2) {
            // 老师
            techerView(list);
        }

        // If the identity matched none of the three roles, no header was inflated and view stays
        // null. A login dialog is shown instead, and no grids or requests are set up.
        if (view == null) {
            LoginCheckUtils.checkLoginShowDialog(mContext);
            return;
        }
        // Order matters: the widgets must be looked up before setMyTool, setWritingCnter and the
        // request callbacks use rlvMyTool, rlvWritingCenter, ivHeader and homeBanner.
        getPublicFindViewById(view);
        setMyTool();
        setWritingCnter();
        getUerInfomation();
        getOrderMessage();
        getHomeBanner();

        // The list is attached only after any role builder has appended its extra tiles.
        adapter.appendToList(list);
        setUseRecycleOnclike(adapter);
        rlvMineDaily.setLayoutManager(gridLayoutManager);
        rlvMineDaily.setAdapter(adapter);
    }

    /**
     * Teacher header: it appends the students tile (id 12) and then course management (id 10), so
     * they show in that order after the eight common tiles. It also keeps references to the three
     * teacher-only labels used later by setData and authenticationValidation.
     */
    private void techerView(ArrayList<MineToolBean> list) {
        list.add(new MineToolBean(12, "我的学员", R.mipmap.ic_hat));
        list.add(new MineToolBean(10, "课程管理", R.mipmap.ic_course));
        view = FrameLayout.inflate(mContext, R.layout.layout_techer_header, null);
        clView.addView(view);
        tvTeacherCertification = view.findViewById(R.id.tv_teacher_certification);
        tvPerfectInformation = view.findViewById(R.id.tv_perfect_information);
        tvTrainingPersonnel = view.findViewById(R.id.tv_training_personnel);

        // The certification label is handed to the verification bean to set its initial state. On
        // the first build this is the only styling it gets, because authenticationValidation
        // checks that label for null before the header exists.
        authenticationValidationBean.reviewTheStatus(tvTeacherCertification);
        // The lambda sends the captured label, not its parameter, to onViewClicked; both are the
        // same widget, so the switch matches tv_teacher_certification.
        tvTeacherCertification.setOnClickListener(view -> onViewClicked(tvTeacherCertification));

        tvPerfectInformation.setOnClickListener(view -> onViewClicked(tvPerfectInformation));
    }

    /**
     * Operator header: it wires four count entries to onViewClicked, adds the ranking tile (id 9),
     * and fetches the registration counts.
     */
    private void authenticationValidationView(ArrayList<MineToolBean> list) {
        view = FrameLayout.inflate(mContext, R.layout.layout_employees_head, null);
        clView.addView(view);
        LinearLayout llSignUpToday = view.findViewById(R.id.ll_sign_up_today);
        LinearLayout llRegisterToday = view.findViewById(R.id.ll_register_today);
        LinearLayout tvTheRegistrationNumber = view.findViewById(R.id.tv_the_registration_number);
        LinearLayout llRegistrationNumber = view.findViewById(R.id.ll_registration_number);
        llSignUpToday.setOnClickListener(view1 -> onViewClicked(llSignUpToday));
        llRegisterToday.setOnClickListener(view1 -> onViewClicked(llRegisterToday));
        tvTheRegistrationNumber.setOnClickListener(view12 -> onViewClicked(tvTheRegistrationNumber));
        llRegistrationNumber.setOnClickListener(view1 -> onViewClicked(llRegistrationNumber));

        list.add(new MineToolBean(9, "排行榜", R.mipmap.ic_list));

        // The four count labels are looked up before the request below starts, so its callback can
        // fill them in.
        tvSignUpToday = view.findViewById(R.id.tv_sign_up_today);
        tvRegisterTodayNum = view.findViewById(R.id.tv_register_today_num);
        tvRegistrationNumber = view.findViewById(R.id.tv_registration_number);
        tvRegistNum = view.findViewById(R.id.tv_regist_num);

        getNumberOfRegistrations();

    }

    /**
     * Student header: its one clickable row opens the profile editor, and it adds no tiles to the
     * daily-use list.
     */
    private void studentView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_student_head, null);
        clView.addView(view);
        LinearLayout layout = view.findViewById(R.id.ll_perfect_information);
        layout.setOnClickListener(view -> onViewClicked(layout));
    }

    /**
     * Looks up the widgets shared by every role inside the given header and attaches their tap
     * handlers. The RecyclerViews, banner and count labels all come from this header, so every
     * role's header layout needs these ids for the later calls to find them.
     */
    private void getPublicFindViewById(View view) {
        rlvHomeList = view.findViewById(R.id.rlv_home_list);
        rlvMineDaily = view.findViewById(R.id.rlv_mine_daily);
        rlvMyTool = view.findViewById(R.id.rlv_my_tool);
        rlvWritingCenter = view.findViewById(R.id.rlv_writing_center);
        homeBanner = view.findViewById(R.id.home_banner);
        ImageView imgMore = view.findViewById(R.id.img_more);
        ImageView imgSetting = view.findViewById(R.id.img_setting);
        ImageView imgShoppingCart = view.findViewById(R.id.img_the_shopping_cart);
        ImageView imgCustomerService = view.findViewById(R.id.img_customer_service);
        ivHeader = view.findViewById(R.id.iv_header);

        tvName = view.findViewById(R.id.tv_name);
        tvFcousNum = view.findViewById(R.id.tv_fcous_num);
        tvFansNum = view.findViewById(R.id.tv_fans_num);
        tvDaynamicNum = view.findViewById(R.id.tv_daynamic_num);
        tvAssistWithCollection = view.findViewById(R.id.tv_assist_with_collection);
        tvCommentsNum = view.findViewById(R.id.tv_comments_num);
        llCommodityOrderCenter = view.findViewById(R.id.ll_commodity_order_center);
        llCoursesInOrder = view.findViewById(R.id.ll_courses_in_order);
        llFocusOn = view.findViewById(R.id.ll_focus_on);
        llFans = view.findViewById(R.id.ll_fans);


        // Two-column staggered grid for the diary cards; getDiaryList trims the data so at most
        // two rows of two are shown.
        rlvHomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dailyUseRecyclerAdapter = new DailyUseRecyclerAdapter(getActivity());
        rlvHomeList.setAdapter(dailyUseRecyclerAdapter);
        dailyUseRecyclerAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeDiaryBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, HomeDiaryBean.DataBean item) {
                // A fresh bundle is used here rather than the shared field, and the card's id goes
                // under the key topick_id for the detail screen.
                Bundle bundle = new Bundle();
                bundle.putInt("topick_id", item.getId());
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeDiaryBean.DataBean item) {

            }
        });
        // Requested after the adapter exists, because the response handler calls
        // dailyUseRecyclerAdapter.refreshList.
        getDiaryList();

        imgMore.setOnClickListener(view1 -> onViewClicked(imgMore));
        imgSetting.setOnClickListener(view12 -> onViewClicked(imgSetting));
        imgShoppingCart.setOnClickListener(view13 -> onViewClicked(imgShoppingCart));
        imgCustomerService.setOnClickListener(view14 -> onViewClicked(imgCustomerService));

        ivHeader.setOnClickListener(view15 -> onViewClicked(ivHeader));
        llCommodityOrderCenter.setOnClickListener(view16 -> onViewClicked(llCommodityOrderCenter));
        llCoursesInOrder.setOnClickListener(view17 -> onViewClicked(llCoursesInOrder));
        llFocusOn.setOnClickListener(view18 -> onViewClicked(llFocusOn));
        llFans.setOnClickListener(view19 -> onViewClicked(llFans));
    }

    /**
     * Dispatches on each tile's id rather than its position, so one handler serves the 8-, 9- and
     * 10-tile lists of the different roles. An id with no branch does nothing.
     */
    private void setUseRecycleOnclike(MineToolAdapter adapter) {
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View view, int position, MineToolBean item) {
                if (item.getId() == 1) {
                    //优惠券
                    MyApplication.openActivity(mContext, CouponsActivity.class);
                    return;
                }
                // Ids 2, 3, 4, 6 and 7 all open StayTunedForActivity with is_null set to true; the
                // other ids open their own screens or, for 5, the invite share popup.
                if (item.getId() == 2) {
                    //钱包   正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 3) {
                    //日记 正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 4) {
                    //问询卡  正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 5) {
                    //邀请好友
                    showSharePupo();
                    return;
                }
                if (item.getId() == 6) {
                    // 任务中心  正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 7) {
                    // 用户调研
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 8) {
                    //我的收藏
                    MyApplication.openActivity(mContext, MyCollectionActivity.class);
                    return;
                }

                if (item.getId() == 9) {
                    //排行榜
                    MyApplication.openActivity(mContext, RankingListActivity.class);
                    return;
                }

                if (item.getId() == 10) {
                    //课程管理
                    MyApplication.openActivity(mContext, CourseManagementActivity.class);
                    return;
                }

                if (item.getId() == 11) {
                    //我的推广
                    MyApplication.openActivity(mContext, MyPromotionActivity.class);
                    return;
                }

                if (item.getId() == 12) {
                    //我的学员
                    MyApplication.openActivity(mContext, MyStudentsActivity.class);
                    return;
                }

            }

            @Override
            public void onItemLongClick(View view, int position, MineToolBean item) {

            }
        });
    }

    //我常用的工具
    public void setMyTool() {
        // Fixed five-tile grid that is the same for every role. Five columns and five tiles give a
        // single row, and vertical scrolling is off so the parent does the scrolling.
        final MineToolAdapter adapter = new MineToolAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArrayList<MineToolBean> list = new ArrayList<>();
        list.add(new MineToolBean(1, "我的奖品", R.mipmap.ic_prize));
        list.add(new MineToolBean(2, "电子发票", R.mipmap.ic_invoice));
        list.add(new MineToolBean(3, "直播课程", R.mipmap.ic_tv));
        list.add(new MineToolBean(4, "名师查询", R.mipmap.ic_peple));
        list.add(new MineToolBean(5, "商务合作", R.mipmap.ic_studio));
        adapter.appendToList(list);
        rlvMyTool.setLayoutManager(gridLayoutManager);
        rlvMyTool.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View view, int position, MineToolBean item) {

                // Tile ids here are local to this grid; id 1 means a different thing than id 1 in
                // the daily-use grid because each grid has its own listener.
                switch (item.getId()) {
                    case 1:
                        //我的奖品
                        MyApplication.openActivity(mContext, MyPrizeActivity.class);
                        break;
                    case 2:

                        //电子发票
                        MyApplication.openActivity(mContext, ElectronicInvoiceActivity.class);
                        break;
                    case 3:
                        //直播课程
                        bundle.clear();
                        bundle.putBoolean("is_null", true);
                        MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                        break;
                    case 4:
                        //名师查询
                        MyApplication.openActivity(mContext, MeetAfamousTeacherActivity.class);
                        break;
                    case 5:
                        //商务合作
                        EventBusUtils.postSticky(new EventMessage<>(293));

                        MyApplication.openActivity(mContext, FuWenBenWebViewActivity.class);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MineToolBean item) {

            }
        });
    }

    //创作
    public void setWritingCnter() {
        // Fixed five-tile creation grid, built the same way as setMyTool: five columns, one row,
        // no vertical scrolling.
        final MineToolAdapter adapter = new MineToolAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArrayList<MineToolBean> list = new ArrayList<>();
        list.add(new MineToolBean(1, "发布日记", R.mipmap.ic_pen));
        list.add(new MineToolBean(2, "内容管理", R.mipmap.ic_content));
        list.add(new MineToolBean(3, "数据中心", R.mipmap.ic_data_center));
        list.add(new MineToolBean(4, "日记补贴", R.mipmap.ic_books));
        list.add(new MineToolBean(5, "创作激励", R.mipmap.ic_drawing_board));
        adapter.appendToList(list);
        rlvWritingCenter.setLayoutManager(gridLayoutManager);
        rlvWritingCenter.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View view, int position, MineToolBean item) {
                // The early returns keep exactly one screen opening per tap. Ids 3, 4 and 5 all
                // open the placeholder screen.
                if (item.getId() == 1) {
                    //发布日记
                    MyApplication.openActivity(mContext, PublishDiaryActivity.class);
                    return;
                }
                if (item.getId() == 2) {
                    //内容管理
                    MyApplication.openActivity(mContext, ContentManagementActivity.class);
                    return;
                }
                if (item.getId() == 3) {
                    //数据中心
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }
                if (item.getId() == 4) {
                    //日记补贴 正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                    return;
                }

                if (item.getId() == 5) {
                    //创作激励 正在维护
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MineToolBean item) {

            }
        });
    }

    /**
     * Fetches the profile counts for the stored uid and applies them through setData. The success
     * path posts through view, so this is meant to run after a header has been built. A parse
     * result of null leaves the current values on screen, and a network failure shows nothing.
     */
    private void getUerInfomation() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MINE_STUDENT)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                Log.e("TAG", "普通用户/个人主页" + json);
                userInformationBean = JSONUtils.jsonString2Bean(json, MineStudentBean.class);
                if (userInformationBean == null) {
                    return;
                }
                // setData runs 60 ms later on the UI thread through the header view's message
                // queue rather than directly inside the callback.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                }, 60);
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
     * Copies the latest profile into the header. ivHeader and tvName are used without null checks,
     * so getPublicFindViewById must have run first.
     */
    private void setData() {
        ImageUtils.getLocalPic(userInformationBean.getHead_img(), ivHeader, getContext(), R.mipmap.ic_default_header);
        // An empty nickname keeps whatever text the label already shows instead of clearing it.
        if (!StringUtils.isEmpty(userInformationBean.getUser_nickname())) {
            tvName.setText(userInformationBean.getUser_nickname());
        }

        // Each count label is null-checked because some exist only in certain headers. For
        // example, tvTrainingPersonnel is assigned only in techerView, so for students and
        // operators that count is skipped.
        if (tvFansNum != null)
            tvFansNum.setText(String.valueOf(userInformationBean.getFans_count()));
        
        if (tvFcousNum != null)
            tvFcousNum.setText(String.valueOf(userInformationBean.getFollow_count()));
        
        if (tvCommentsNum !=  null)
            tvCommentsNum.setText(String.valueOf(userInformationBean.getComment_num()));
        
        if (tvTrainingPersonnel != null)
            tvTrainingPersonnel.setText(String.valueOf(userInformationBean.getTrain_num()));
        
        if (tvDaynamicNum != null)
            tvDaynamicNum.setText(String.valueOf(userInformationBean.getDynamic_count()));
        
        if (tvAssistWithCollection != null)
            tvAssistWithCollection.setText(String.valueOf(userInformationBean.getLike_collection_count()));
    }

    /**
     * Requests the verification status. If the result is a failure, it marks the teacher label
     * (when it exists) and shows the prompt popup. When setDaily is true it then builds the page
     * through setDailyUse. A null parse result stops before both steps, and errors only show a
     * toast.
     */
    public void authenticationValidation(boolean setDaily) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUTHEBTICATION_VALIAATION).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                Log.e("TAG", "认证验证接口" + json);
                authenticationValidationBean = JSONUtils.jsonString2Bean(json, AuthenticationValidationBean.class);
                if (authenticationValidationBean == null) {
                    return;
                }
                if (authenticationValidationBean.isNO()) {
                    //认证失败
                    if (tvTeacherCertification != null) {
                        Drawable drawable = getActivity().getDrawable(R.mipmap.ic_grey_drill);
                        
                        // setCompoundDrawables draws with the drawable's own bounds, which start
                        // empty. Setting them to its minimum size makes the icon visible at its
                        // natural dimensions.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        
                        tvTeacherCertification.setCompoundDrawables(drawable, null, null, null);
                        
                        tvTeacherCertification.setText("认证失败");
                    }
                    showPromptPop();
                }
                // The failure handling above runs before the page is built, so a failed teacher
                // still gets the full page after the prompt.
                if (setDaily)
                    setDailyUse(authenticationValidationBean);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(e.getMessage());
            }
        });
    }

    /**
     * A new popup is created on each call and stored in promptPop so that next() can dismiss it
     * after opening the certification screen with type 1.
     */
    public void showPromptPop() {
        promptPop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
            @Override
            public void next() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                MyApplication.openActivity(getActivity(), MasterCertificationActivity.class, bundle);
                promptPop.dismiss();
            }
        });
        promptPop.showAtLocation(clView, Gravity.CENTER, 0, 0);
    }

    /**
     * Loads the "hot" diary feed with every other filter left blank and shows at most its first
     * four entries.
     */
    private void getDiaryList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIALORY_LIST)
                .addParam("type_id", "hot")
                .addParam("search", "")
                .addParam("time_type", "")
                .addParam("org_id", "")
                .addParam("teacher_id", "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                HomeDiaryBean homeDiaryBean = JSONUtils.jsonString2Bean(json, HomeDiaryBean.class);
                if (homeDiaryBean != null) {
                    List<HomeDiaryBean.DataBean> dataBeans = homeDiaryBean.getData();
                    // Each time i goes past 3, the last element is removed and i steps back, so
                    // the loop ends once size is 4. For example, with 6 items, i=4 removes one
                    // (size 5), and i=4 again removes another (size 4), then the loop stops. Lists
                    // of four or fewer pass through unchanged.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (i > 3) {
                            dataBeans.remove(dataBeans.size() - 1);
                            i--;
                        }
                    }
                    // The trimmed list replaces the adapter's contents through refreshList.
                    dailyUseRecyclerAdapter.refreshList(dataBeans);
                }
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
     * Fills the four operator counts. Each label is null-checked because the labels are assigned
     * only in authenticationValidationView. Failures are only logged.
     */
    private void getNumberOfRegistrations() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NUMBER_OF_REGISTRATIONS).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "获取运营人员主页的注册数量：" + json);
                NumberOfRegistrationsBean dataBean = JSONUtils.jsonString2Bean(json, NumberOfRegistrationsBean.class);
                if (dataBean == null) {
                    return;
                }
                if (tvRegisterTodayNum != null) {
                    // Joining the value with a string turns it into text, so setText receives a
                    // CharSequence; a bare int would be read as a string resource id.
                    tvRegisterTodayNum.setText(dataBean.getRegister_today() + "");
                }

                if (tvSignUpToday != null) {
                    tvSignUpToday.setText("" + dataBean.getToday_course_registration());
                }

                if (tvRegistrationNumber != null) {
                    tvRegistrationNumber.setText("" + dataBean.getCourse_registration());
                }

                if (tvRegistNum != null) {
                    tvRegistNum.setText("" + dataBean.getRegister());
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

    /**
     * Shows a modal dialog saying the account is abnormal. Confirming logs out with
     * UserUtils.logOutHx, posts sticky event 294, opens the login screen, and closes the dialog.
     * Cancelling just closes it.
     */
    public void creatDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_main_to_login, null);
        builder.setView(view);
        final TextView tvDocusCancl = view.findViewById(R.id.tv_docus_cancl);
        final TextView tvDocusOk = view.findViewById(R.id.tv_docus_ok);
        TextView tv_title = view.findViewById(R.id.tv_title);


        // The dialog is shown first and its title text is set afterwards on the already inflated
        // view; the button listeners close this same instance.
        final AlertDialog dialog = builder.show();
        tv_title.setText("你的账号存在异常，请重新登录");

        tvDocusOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtils.logOutHx();
                EventBusUtils.postSticky(new EventMessage<>(294));
                MyApplication.openActivity(mContext, LoginActivity.class);
                dialog.dismiss();
            }
        });

        tvDocusCancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //屏蔽按键
        dialog.setOnKeyListener(new AlertDialog.OnKeyListener() {
            // Returning true consumes every key, Back included, so only the two buttons can close
            // the dialog.
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
                return true;
            }
        });
    }

    /**
     * Loads banner entries with typeid 6 and configures and starts the carousel in the response
     * handler, so homeBanner must already be found by getPublicFindViewById.
     */
    private void getHomeBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LUNBO).addParam("typeid", "6").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                List<HomeBannerBean> list = JSONUtils.jsonString2Beans(json, HomeBannerBean.class);
                List<String> list1 = new ArrayList<>();
                // Adds one blank title per image so the title list is the same length as the image
                // list.
                for (int i = 0; i < list.size(); i++) {
                    list1.add(" ");
                }
                homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                homeBanner.setImages(list);
                homeBanner.setBannerAnimation(Transformer.DepthPage);
                homeBanner.setBannerTitles(list1);
                homeBanner.isAutoPlay(true);
                // Auto-play turns pages every 5000 ms with a depth transition. Taps on the banner
                // are received but do nothing.
                homeBanner.setDelayTime(5000);
                homeBanner.setIndicatorGravity(BannerConfig.CENTER);
                homeBanner.start();
                homeBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });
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

    private boolean isShare = false;

    /**
     * Opens the invite share popup. The shared image is loaded from the OR_CODE address with the
     * current uid appended as a query parameter. Each of the three targets shares the same text
     * and image, and results are reported through listenerShare.
     */
    private void showSharePupo() {
        SharePopop popop = new SharePopop(mContext, "");

        String url =  NetUrlUtils.OR_CODE +"?uid=" + MyApplication.mPreferenceProvider.getUId();
        Log.e("MineFragment", "showSharePupo: "+url );


        UMImage image = new UMImage(getActivity(), url);
        //压缩格式设置
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // The second assignment replaces the first, so QUALITY is the compression style in effect,
        // with PNG as the output format.
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        //压缩格式设置
        image.compressFormat = Bitmap.CompressFormat.PNG;
        popop.setOnClickListener(new DeletePupo.onClickListener() {
            @Override
            public void onClicks(View view) {
                switch (view.getId()) {
                    case R.id.tv_share_qq:
                        new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                                .withText("美术兜").withMedia(image)
                                .setCallback(listenerShare).share();
                        break;
                    case R.id.tv_wechat:
                        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText("美术兜").withMedia(image)
                                .setCallback(listenerShare).share();
                        break;
                    case R.id.tv_wechat_circle:

                        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText("美术兜").withMedia(image)
                                .setCallback(listenerShare).share();
                        break;

                }
            }
        });
        // Anchored to the bottom of the page container.
        popop.showAtLocation(clView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Shared result handler for the three share targets. It shows a toast for success, failure and
     * cancel, and does nothing on start.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("分享取消");
        }
    };

    private void getOrderMessage() {
    }

}
