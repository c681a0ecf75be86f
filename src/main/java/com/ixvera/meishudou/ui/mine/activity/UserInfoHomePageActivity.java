/*
 * Shows one user's profile page: an info header fetched from the server for the user_id passed in
 * the launching intent, with two ViewPagers of fragments below it. The first pager holds two
 * UserInfoHomeDaynamicFragment pages and the second holds three UserInfoHomeDiaryFragment pages;
 * each fragment gets a type string and the user id in its bundle. The field sort records which
 * pager is visible (1 for the first, 2 for the diary pager), and the like, collect and dianzan tab
 * clicks use it to move the matching pager. Page swipes go through setBar or setDiaryBar so the
 * tab highlight follows the page. Following sends a POST and then re-fetches the header, so its
 * label and counts come from the server.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.chat.activity.ChatSettingActivity;
import com.ixvera.meishudou.ui.chat.activity.HisfansActivity;
import com.ixvera.meishudou.ui.chat.bean.UserInfoHomePageBean;
import com.ixvera.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.ixvera.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.ixvera.meishudou.ui.home.adapter.ViewPageAdapter;
import com.ixvera.meishudou.ui.home.fragment.UserInfoHomeDaynamicFragment;
import com.ixvera.meishudou.ui.home.fragment.UserInfoHomeDiaryFragment;
import com.ixvera.meishudou.ui.square.SquareDetailActivity;
import com.ixvera.meishudou.ui.square.VideoDetailActivity;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.superluo.textbannerlibrary.utils.DisplayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserInfoHomePageActivity extends BaseActivity {
    @BindView(R.id.iv_bg_img)
    ImageView ivBgImg;
    @BindView(R.id.view_hiegt)
    View viewHiegt;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.riv_top_header)
    RoundedImageView rivTopHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_gexingqianming)
    TextView tvGexingqianming;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_like_collect)
    TextView tvLikeCollect;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_other_follow)
    LinearLayout llOtherFollow;
    @BindView(R.id.ll_other_fansi)
    LinearLayout llOtherFansi;
    @BindView(R.id.vp_user_info)
    ViewPager vpUserInfo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_dynamick)
    TextView tvDynamick;
    @BindView(R.id.tv_diary)
    TextView tvDiary;
    @BindView(R.id.vp_user_info_diary)
    ViewPager vpUserInfoDiary;

    /**
     * Id of the profile being shown, read once from the intent; it is sent as an int to the header
     * and follow requests and passed as a string in each fragment bundle.
     */
    private int user_id;
    /**
     * Last parsed header response; it stays null until a fetch succeeds, which is why the share
     * click returns early before then.
     */
    private UserInfoHomePageBean userInfoHomePageBean;
    /**
     * Built lazily on the first share click with the share URL of the bean at that moment; later
     * header re-fetches do not rebuild it.
     */
    private SharePopop sharePopop;
    /**
     * Kept as a field so the tv_dynamick click can attach the same adapter to vpUserInfo again.
     */
    private ViewPageAdapter viewPageAdapter;
    private ViewPageAdapter viewDiaryPageAdapter;
    /**
     * Tab number of the highlighted tab, 1 to 3; every tab handler and page listener writes it.
     */
    private int type=1;
    /**
     * 1 while vpUserInfo is visible, 2 while vpUserInfoDiary is visible; the like, collect and
     * dianzan clicks read it to choose which pager to move.
     */
    private int sort=1;
    private int homePage=1;
    private int userInfoHomePage=1;
    private List<String> strings = new ArrayList<>();
    /**
     * When true, the follow button is hidden even if the ids differ.
     */
    private boolean isMinePage=false;
    /**
     * Reused for each header click in onClickListener; it is cleared first so keys from an earlier
     * launch are not carried into the next one.
     */
    private Bundle bundle = new Bundle();
    /**
     * List order fixes pager positions: index 0 holds type "1" and index 1 holds type "2".
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    /**
     * Index 0, 1 and 2 hold the diary fragments with types "1", "2" and "3".
     */
    private List<LazyBaseFragments> diaryFragments = new ArrayList<>();
    @Override
    protected boolean isPictureZoom() {
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_home_page;
    }

    @Override
    protected void initData() {
        // The intent must carry extras; if the user_id key is missing, getInt yields 0.
        user_id = getIntent().getExtras().getInt("user_id");
        // Hides the follow button on one's own profile by comparing the stored uid string with the
        // id as text, e.g. uid "42" matches user_id 42.
        if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(user_id))) {
            tvFollow.setVisibility(View.GONE);
        }

        isMinePage = getIntent().getBooleanExtra("isMinePage",false);
        if (isMinePage)
            tvFollow.setVisibility(View.GONE);
        // Makes the spacer as tall as the status bar so content clears the transparent status bar
        // set in getStatusBarColor.
        viewHiegt.getLayoutParams().height= StatusBarUtils.getStatusBarHeight(mContext);
        // Fixes the background image at 350dp, converted to pixels for the current screen density.
        ivBgImg.getLayoutParams().height= DisplayUtils.dip2px(mContext,350);

        // The header request is asynchronous; the pagers below are built at once without waiting
        // for it.
        onPageTopData();

        iniViewPage();
    }


    /**
     * Builds both pagers with their fragments and adapters on the same support fragment manager,
     * then attaches the swipe listeners.
     */
    private void iniViewPage() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","1");
        bundle1.putString("user_id",""+user_id);
        UserInfoHomeDaynamicFragment userInfoHomeFragment1 = UserInfoHomeDaynamicFragment.newInstance(bundle1);
        fragments.add(userInfoHomeFragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("type","2");
        bundle2.putString("user_id",""+user_id);
        UserInfoHomeDaynamicFragment userInfoHomeFragment2 = UserInfoHomeDaynamicFragment.newInstance(bundle2);
        fragments.add(userInfoHomeFragment2);
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(),fragments);
        vpUserInfo.setAdapter(viewPageAdapter);
        Bundle bundle3 = new Bundle();
        bundle3.putString("type","1");
        bundle3.putString("user_id",""+user_id);
        UserInfoHomeDiaryFragment userInfoHomeDiaryFragment1 = UserInfoHomeDiaryFragment.newInstance(bundle3);
        diaryFragments.add(userInfoHomeDiaryFragment1);
        Bundle bundle4 = new Bundle();
        bundle4.putString("type","2");
        bundle4.putString("user_id",""+user_id);
        UserInfoHomeDiaryFragment userInfoHomeDiaryFragment2 = UserInfoHomeDiaryFragment.newInstance(bundle4);
        diaryFragments.add(userInfoHomeDiaryFragment2);
        Bundle bundle5 = new Bundle();
        bundle5.putString("type","3");
        bundle5.putString("user_id",""+user_id);
        UserInfoHomeDiaryFragment userInfoHomeDiaryFragment3 = UserInfoHomeDiaryFragment.newInstance(bundle5);
        diaryFragments.add(userInfoHomeDiaryFragment3);
        viewDiaryPageAdapter = new ViewPageAdapter(getSupportFragmentManager(),diaryFragments);
        vpUserInfoDiary.setAdapter(viewDiaryPageAdapter);
        // Keeps the tab row in step with swipes on the first pager, which has only two pages.
        vpUserInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the first page of the first pager.
        vpUserInfo.setCurrentItem(0);
        // Swipes on the diary pager map pages 0, 1 and 2 to the like, collect and dianzan tabs.
        vpUserInfoDiary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setDiaryBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 日记文件
     * @param position
     */
    private void setDiaryBar(int position) {
        // Each case clears all tabs, highlights one tab and sets type to position plus one, e.g.
        // page 2 highlights dianzan and sets type 3.
        switch (position){
            case 0:
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                break;
            case 1:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                break;
            case 2:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16);
                ivDianzan.setVisibility(View.VISIBLE);
                type = 3;
                break;
        }
    }

    /**
     * Page 0 highlights the like tab; any other position takes the else branch and highlights
     * dianzan, leaving type as it was.
     */
    private void setBar(int position) {
        if (position==0){
            clearstate();
            tvLike.setTextColor(Color.parseColor("#383053"));
            tvLike.setTextSize(16);
            ivLike.setVisibility(View.VISIBLE);
            type = 1;

        }else{
            clearstate();
            tvDianzan.setTextColor(Color.parseColor("#383053"));
            tvDianzan.setTextSize(16);
            ivDianzan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 个人首页顶部数据
     */
    private void onPageTopData() {
        // A loading dialog is shown here, and each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GEREN_ZHUYE_PAGE)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("个人主页的数据:",result);
                        // If parsing yields null, every header view keeps its previous content.
                        userInfoHomePageBean = JSONUtils.jsonString2Bean(result, UserInfoHomePageBean.class);
                        if (userInfoHomePageBean != null) {

                            ImageUtils.getPic(userInfoHomePageBean.getBackground_img(), ivBgImg, mContext, R.mipmap.ic_default_header);
                            ImageUtils.getPic(userInfoHomePageBean.getHead_img(), rivTopHeader, mContext, R.mipmap.ic_default_header);
                            tvUserName.setText(userInfoHomePageBean.getUser_nickname());
                            tvGexingqianming.setText(userInfoHomePageBean.getAutograph());
                            // Counts are concatenated with "" so setText receives text; setText
                            // with a bare int would be read as a string resource id.
                            tvFansNum.setText(userInfoHomePageBean.getFans_count() + "");
                            tvFollowNum.setText(userInfoHomePageBean.getFollow_count() + "");
                            tvLikeCollect.setText(userInfoHomePageBean.getLike_collection_count() + "");
                            // Only an is_follow of exactly 1 shows the unfollow label; any other
                            // value shows the follow label.
                            if (userInfoHomePageBean.getIs_follow() == 1) {
                                tvFollow.setText("取消关注");
                            } else {
                                tvFollow.setText("关注");

                            }
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * 动态[删除]
     */
    private void delete(int id) {
        // Posts the item id to the deletion endpoint; on a server error the dialog is dismissed
        // and the server message is shown as a toast.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Item-click handler for UserInfoHomeAdapter that dispatches on the id of the clicked child
     * view.
     */
    UserInfoHomeAdapter.onClickListener onClickListener = new UserInfoHomeAdapter.onClickListener() {
        @Override
        public void onClickView(UserInfoHomePageDyNamicBean.DataBean dataBean,View v,int position) {
            switch (v.getId()) {
                case R.id.riv_header:

                    // The bundle field is initialized at declaration; the null branch only matters
                    // if it was set to null elsewhere.
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        bundle.clear();
                    }
                    bundle.putInt("user_id", dataBean.getUser_id());
                    // Opens another instance of this activity for the author of the clicked item.
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                // The id goes out as a string extra, e.g. id 7 becomes "7".
                case R.id.ll_item:
                    startActivity(new Intent(mContext, SquareDetailActivity.class)
                            .putExtra("id", dataBean.getId() + ""));
                    break;
                case R.id.riv_img:
                    // Only items with is_video equal to 1 open the video detail; an image click on
                    // any other item does nothing.
                    if (dataBean.getIs_video() == 1) {
                        startActivity(new Intent(mContext, VideoDetailActivity.class)
                                .putExtra("id", dataBean.getId() + ""));
                    }
                    break;
            }

        }
    };
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
    /**
     * ButterKnife routes clicks on all listed view ids to this method, which switches on the id.
     */
    @OnClick({R.id.img_back, R.id.img_share, R.id.tv_follow, R.id.tv_dynamick, R.id.tv_diary, R.id.ll_like,
            R.id.ll_collect, R.id.ll_dianzan, R.id.ll_other_follow, R.id.ll_other_fansi,R.id.riv_top_header})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // Sharing needs the share URL from the header response, so nothing happens until a
                // fetch has succeeded.
                if (userInfoHomePageBean == null)
                    return;
                if (sharePopop == null)
                    sharePopop = new SharePopop(mContext, userInfoHomePageBean.getShare_url());
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_follow:
               setFollow();
                break;
            // Switches to the first pager: sort 1, like tab highlighted, collect tab hidden
            // because this pager has no page for it, and the diary pager hidden.
            case R.id.tv_dynamick:
                sort=1;
                clearTxt();
                tvDynamick.setTextColor(Color.parseColor("#0DD1C9"));
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                llCollect.setVisibility(View.GONE);
                vpUserInfo.setAdapter(viewPageAdapter);
                vpUserInfo.setVisibility(View.VISIBLE);
                vpUserInfoDiary.setVisibility(View.GONE);
                break;
            // Switches to the diary pager, shows the collect tab and moves to page 0 so the pager
            // agrees with the highlighted like tab.
            case R.id.tv_diary:
                sort=2;
                clearTxt();
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                tvDiary.setTextColor(Color.parseColor("#0DD1C9"));
                type = 1;
                llCollect.setVisibility(View.VISIBLE);
                vpUserInfo.setVisibility(View.GONE);
                vpUserInfoDiary.setVisibility(View.VISIBLE);
                vpUserInfoDiary.setCurrentItem(0);
                break;
            case R.id.ll_like:
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                // Like is page 0 in both pagers, so only the choice of pager depends on sort.
                if (sort == 1) {
                    vpUserInfo.setCurrentItem(0);
                } else {
                    vpUserInfoDiary.setCurrentItem(0);
                }
                break;
            case R.id.ll_collect:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                // With sort 1, the click only restyles the tabs and returns without moving a
                // pager.
                if (sort == 1) {
                    return;
                }
                vpUserInfoDiary.setCurrentItem(1);
                break;
            case R.id.ll_dianzan:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16);
                ivDianzan.setVisibility(View.VISIBLE);
                // Dianzan is page 1 with type 2 in the first pager and page 2 with type 3 in the
                // diary pager, matching each fragment's type string.
                if (sort == 1) {
                    type = 2;
                    vpUserInfo.setCurrentItem(1);
                } else {
                    type = 3;
                    vpUserInfoDiary.setCurrentItem(2);
                }

                break;
            // Opens HisfansActivity with type 2 for fans and type 1 for follows, each with this
            // profile's int user_id.
            case R.id.ll_other_fansi:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                bundle1.putInt("user_id", user_id);
                MyApplication.openActivity(mContext, HisfansActivity.class, bundle1);
                break;
            case R.id.ll_other_follow:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                bundle2.putInt("user_id", user_id);
                MyApplication.openActivity(mContext, HisfansActivity.class, bundle2);
                break;
            case R.id.riv_top_header:
                // A click on the header avatar opens ChatSettingActivity only when viewing another
                // user, passing the id as a string.
                if (!MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(user_id))){
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id",String.valueOf(user_id));
                    MyApplication.openActivity(mContext, ChatSettingActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Posts the user_id to the attention endpoint. On success it posts an EventMessage with code
     * 519, shows the server message and re-fetches the header, which shows its own loading dialog
     * and refreshes the follow label and counts.
     */
    private void setFollow() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ATTENTION_PERSON)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        EventBusUtils.post(new EventMessage(519));
                        toast(msg);
                        onPageTopData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();

                    }
                });
    }


    /**
     * Sets both mode labels to grey before the caller highlights one of them.
     */
    private void clearTxt() {
        tvDiary.setTextColor(Color.parseColor("#999999"));
        tvDynamick.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Resets all three tabs to grey text at size 14 and hides their indicators; INVISIBLE keeps
     * each indicator's space, so the row does not shift when one is shown again.
     */
    private void clearstate() {
        tvLike.setTextColor(Color.parseColor("#999999"));
        tvLike.setTextSize(14);
        ivLike.setVisibility(View.INVISIBLE);
        tvCollect.setTextColor(Color.parseColor("#999999"));
        tvCollect.setTextSize(14);
        ivCollect.setVisibility(View.INVISIBLE);
        tvDianzan.setTextColor(Color.parseColor("#999999"));
        tvDianzan.setTextSize(14);
        ivDianzan.setVisibility(View.INVISIBLE);
    }

}
