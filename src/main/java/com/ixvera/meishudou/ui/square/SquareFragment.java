/*
 * Shows the square feed in three tabs, recommended, real time and marked, each with its own
 * adapter and page counter, on one RecyclerView that swaps adapters when a tab is picked. The
 * selected tab lives both in the type field (0, 1 and 2 in that order) and in which indicator
 * image is visible. Refresh, load more and reply handling read the indicator, so a tab switch must
 * change both. getComList posts type and page, replaces the list on page 1 or appends later pages,
 * and steps the page back on failure. Item clicks record the item in currentData, which the popups
 * later act on.
 */
package com.ixvera.meishudou.ui.square;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.bean.RemindBean;
import com.ixvera.meishudou.bean.response.ActivityListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.ReportPopup;
import com.ixvera.meishudou.pop.SquareMorePopop;
import com.ixvera.meishudou.ui.adapter.SquareAdapter;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.ixvera.meishudou.ui.home.activity.StudioHomeHageActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
import com.ixvera.meishudou.utils.ConvertUtil;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 广场
 */
public class SquareFragment extends LazyBaseFragments {
    private static final String TAG = "SquareFragment";

    /**
     * ButterKnife fills these views from the layout inflated in bindLayout. Each tab has a
     * container, an indicator image and a label.
     */
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.v_recommend)
    ImageView imgRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.v_mark)
    ImageView imgMark;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    @BindView(R.id.v_real_time)
    ImageView imgRealTime;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.rec_square)
    RecyclerView recSquare;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Shown in place of the list when a tab's first page comes back with an empty data list.
     */
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Each tab has its own 1-based page counter, so switching tabs leaves the other tabs' paging
     * where it was. Refresh sets a counter to 1, load more raises it, and rollBackPage lowers it
     * after a failed request.
     */
    private int pageRecommendIndex = 1;
    private int pageMarkIndex = 1;
    private int pageRealTimeIndex = 1;

    /**
     * Code of the selected tab: 0 is recommended, 1 is real time and 2 is marked. It is sent as
     * the list type, passed to the search screen, and compared against when a reply arrives.
     */
    private int type = 0;

    /**
     * Each tab has its own adapter, so its loaded items survive switching away and back. Only one
     * adapter is attached to recSquare at a time.
     */
    private SquareAdapter mRecommendAdapter, mMarkAdapter, mRealTimeAdapter;
    private SquareMorePopop mMorePopop;
    private ReportPopup reportPopup;
    /**
     * Item last touched in any list. It is set at the start of each item click and read later by
     * the popup callbacks and by report, so those act on whichever item was clicked last.
     */
    private ActivityListBean.DataBean currentData;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root view gets no layout params from a container at
        // this point.
        mRootView = inflater.inflate(R.layout.frag_square, null);
        return mRootView;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    public void initView() {
        // The recommended adapter is attached first so the list has an adapter right away. The
        // marked adapter is built with 1 as its second argument and the real-time one with 0; both
        // are only attached on a tab switch.
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        mRecommendAdapter = new SquareAdapter(getActivity(), 0);
        mRecommendAdapter.setOnClickListener(onClickListener);
        recSquare.setAdapter(mRecommendAdapter);

        mMarkAdapter = new SquareAdapter(mContext, 1);
        mMarkAdapter.setOnClickListener(onClickListener);

        mRealTimeAdapter = new SquareAdapter(mContext, 0);
        mRealTimeAdapter.setOnClickListener(onClickListener);

        // Built once and reused. Its callbacks read currentData when they are tapped, not when
        // they are set up.
        reportPopup = new ReportPopup(mContext);
        reportPopup.setOnClickListener(new ReportPopup.onClickListener() {
            @Override
            public void onClickChat() {
                Intent intent = new Intent(getActivity(), HXChatActivity.class);
                intent.putExtra("userId", currentData.getIm_id());
                startActivity(intent);
            }

            @Override
            public void onClickMark() {
                markPerson("" + currentData.getUser_id());
            }

            @Override
            public void onClickReport(String reason) {
                report(reason);
            }
        });

        // Both listeners pick the tab by checking indicators in the order marked, recommended,
        // real time. After defaultAll and a tab selection exactly one indicator is visible, so
        // only one branch runs. Refresh restarts that tab at page 1 so the reply replaces its
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (imgMark.getVisibility() == View.VISIBLE) {
                    pageMarkIndex = 1;
                    getComList(2);
                } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                    pageRecommendIndex = 1;
                    getComList(0);
                } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                    pageRealTimeIndex = 1;
                    getComList(1);
                }
            }
        });
        // Load more raises the page before the request, for example from 2 to 3. If that request
        // fails, rollBackPage returns the counter to 2, so the next load more asks for page 3
        // again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (imgMark.getVisibility() == View.VISIBLE) {
                    pageMarkIndex++;
                    getComList(2);
                } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                    pageRecommendIndex++;
                    getComList(0);
                } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                    pageRealTimeIndex++;
                    getComList(1);
                }
            }
        });
    }

    /**
     * Builds one preview entry per image URL, carrying the on-screen rectangle of the matching
     * thumbnail. A URL with no matching view keeps an empty Rect: with 3 URLs and 2 views, entries
     * 0 and 1 get real bounds and entry 2 an empty one. The preview opens at clickPostion with
     * dragging enabled and a numeric index indicator.
     */
    private void showImags(int clickPostion, List<String> dic, List<View> vies) {
        ArrayList<UserViewInfo> urls = new ArrayList<>();
        for (int i = 0; i < dic.size(); i++) {
            // A fresh Rect for each entry is needed because getGlobalVisibleRect fills the Rect in
            // place; one shared Rect would give every entry the last view's bounds.
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(dic.get(i));
            if (i < vies.size()) {
                vies.get(i).getGlobalVisibleRect(bounds);
            }
            userViewInfo.setBounds(bounds);
            urls.add(userViewInfo);
        }
        GPreviewBuilder.from(mContext)
                .setData(urls)
                .setCurrentIndex(clickPostion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * The popup and its listener are built on first use and kept. The listener reads currentData,
     * which the item click handler sets just before calling this, so chat, mark and report apply
     * to the item whose more button was pressed.
     */
    private void showMorePupo(View view, ActivityListBean.DataBean dataBean) {
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickMark() {
                    markPerson("" + currentData.getUser_id());
                }

                @Override
                public void onClickChat() {
                    // Before chat opens, a display name and the head image are stored under the IM
                    // id. The name is the remark when one is set, otherwise the user name.
                    if (StringUtils.isEmpty(currentData.getRemark())) {
                        MyApplication.mPreferenceProvider.setRemrkName(currentData.getIm_id(), currentData.getUser_name());
                    } else {
                        MyApplication.mPreferenceProvider.setRemrkName(currentData.getIm_id(), currentData.getRemark());
                    }
                    MyApplication.mPreferenceProvider.setOthersHeader(currentData.getIm_id(), currentData.getHead_img());
                    Intent intent = new Intent(getActivity(), HXChatActivity.class);
                    intent.putExtra("userId", currentData.getIm_id());
                    startActivity(intent);
                }

                @Override
                public void onClickReport() {
                    // The report popup opens from the bottom of the root container. Its report
                    // callback later calls report, which sends currentData's id as the post id.
                    reportPopup.setUserId("" + currentData.getUser_id());
                    reportPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                }
            });
        }
        // These are refreshed on every show because the same popup is reused for different items.
        // is_follow is converted to int with 0 as the fallback argument.
        mMorePopop.setUserId("" + currentData.getUser_id())
                .setIsAnonymousUser(dataBean.getIs_anonymity())
                .setIsFollow(ConvertUtil.convertToInt(dataBean.getIs_follow(), 0));
        mMorePopop.showAsDropDown(view);
    }

    @Override
    public boolean isPrepared() {
        return true;
    }

    /**
     * Selects the recommended tab and requests its current page. Unlike a tab switch, this does
     * not reset pageRecommendIndex here; the counter starts at 1.
     */
    @Override
    public void initData() {
        type = 0;
        defaultAll();
        tvRecommend.setTextSize(16);
        tvRecommend.setTextColor(getResources().getColor(R.color.text_black_383053));
        imgRecommend.setVisibility(View.VISIBLE);
        recSquare.setAdapter(mRecommendAdapter);
        getComList(0);
    }

    /**
     * The real-time tab listens on its label, while the other tabs and search listen on their
     * containers. Tapping the tab that is already selected returns early, so it neither reloads
     * nor resets its page.
     */
    @OnClick({R.id.ll_recommend, R.id.ll_mark, R.id.ll_search, R.id.tv_real_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The selected tab code travels to the search screen as the type extra.
                startActivity(new Intent(mContext, SquareSearchActivity.class).putExtra("type", type));
                break;
            case R.id.ll_recommend:
                if (type == 0) return;
                type = 0;
                // defaultAll greys out every tab first, then this tab is highlighted. That leaves
                // exactly one indicator visible, which the refresh listeners and the reply handler
                // rely on.
                defaultAll();
                tvRecommend.setTextSize(16);
                tvRecommend.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgRecommend.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mRecommendAdapter);
                // A tab shown again starts from its first page.
                pageRecommendIndex = 1;
                getComList(type);
                break;
            case R.id.ll_mark:
                if (type == 2) return;
                type = 2;
                defaultAll();
                tvMark.setTextSize(16);
                tvMark.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgMark.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mMarkAdapter);
                // A tab shown again starts from its first page.
                pageMarkIndex = 1;
                getComList(type);
                break;
            case R.id.tv_real_time:
                if (type == 1) return;
                type = 1;
                defaultAll();
                tvRealTime.setTextSize(16);
                tvRealTime.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgRealTime.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mRealTimeAdapter);
                // A tab shown again starts from its first page.
                pageRealTimeIndex = 1;
                getComList(type);
                break;
        }
    }

    /**
     * Posts the list type and that tab's page, showing a loading dialog that each callback
     * dismisses. Any type other than 0 or 1 uses the marked page counter. Inside this method, type
     * is the parameter (the tab asked for), while SquareFragment.this.type is the tab selected
     * now. Each callback ends both the refresh and the load-more animation, whichever one started
     * the call, so neither keeps spinning.
     */
    private void getComList(int type) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.GET_ACTIVITY_LIST)
                .addParam("type", type);
        if (type == 0) {
            builder.addParam("page", pageRecommendIndex);
        } else if (type == 1) {
            builder.addParam("page", pageRealTimeIndex);
        } else {
            builder.addParam("page", pageMarkIndex);
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        LogUtils.e("devlog_TAG********", "getComList result = " + result + " msg = " + msg);
                        // If the reply cannot be parsed, the method returns here with the dialog
                        // and spinners already stopped and the list unchanged.
                        ActivityListBean activityListBean = JSONUtils.jsonString2Bean(result, ActivityListBean.class);
                        if (activityListBean == null) return;
                        // A reply that lands after a tab switch is dropped; the tab asks again
                        // when it is shown. So the indicator visible now matches the type asked.
                        if (type != SquareFragment.this.type) return;
                        // On page 1, an empty non-null data list shows the no-data view; anything
                        // else, including null data, replaces the adapter's list. On later pages,
                        // new items are appended to the adapter's own list and handed back, so 10
                        // shown plus 10 returned gives 20. An empty later page changes nothing and
                        // leaves the no-data view as it was.
                        if (imgMark.getVisibility() == View.VISIBLE) {
                            if (pageMarkIndex == 1) {
                                if (null != activityListBean.getData() && activityListBean.getData().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    recSquare.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    recSquare.setVisibility(View.VISIBLE);
                                    mMarkAdapter.setBeanList(activityListBean.getData());
                                }
                            } else {
                                List<ActivityListBean.DataBean> beanList = mMarkAdapter.getBeanList();
                                if (activityListBean.getData() != null) {
                                    beanList.addAll(activityListBean.getData());
                                }
                                mMarkAdapter.setBeanList(beanList);
                            }
                        } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                            if (pageRecommendIndex == 1) {
                                if (null != activityListBean.getData() && activityListBean.getData().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    recSquare.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    recSquare.setVisibility(View.VISIBLE);
                                    mRecommendAdapter.setBeanList(activityListBean.getData());
                                }
                            } else {
                                List<ActivityListBean.DataBean> beanList = mRecommendAdapter.getBeanList();
                                if (activityListBean.getData() != null) {
                                    beanList.addAll(activityListBean.getData());
                                }
                                mRecommendAdapter.setBeanList(beanList);
                            }
                        } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                            if (pageRealTimeIndex == 1) {
                                if (null != activityListBean.getData() && activityListBean.getData().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    recSquare.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    recSquare.setVisibility(View.VISIBLE);
                                    mRealTimeAdapter.setBeanList(activityListBean.getData());
                                }
                            } else {
                                List<ActivityListBean.DataBean> beanList = mRealTimeAdapter.getBeanList();
                                if (activityListBean.getData() != null) {
                                    beanList.addAll(activityListBean.getData());
                                }
                                mRealTimeAdapter.setBeanList(beanList);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows its message and steps the page back. onFailure
                        // below does the same without a toast.
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        LogUtils.e("devlog_*********", "getComList code = " + code + " msg = " + msg);
                        toast(msg);
                        rollBackPage(type);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        LogUtils.e("devlog_*********", "getComList 连接服务器失败");
                        rollBackPage(type);
                    }
                });
    }

    /** A failed later page of a tab is asked for again on that tab's next load more. */
    private void rollBackPage(int type) {
        // Page 1 is never lowered, so a failed refresh or first load keeps the counter at 1. A
        // failed load of page 3 sets the counter to 2.
        if (type == 0 && pageRecommendIndex > 1) {
            pageRecommendIndex--;
        } else if (type == 1 && pageRealTimeIndex > 1) {
            pageRealTimeIndex--;
        } else if (type == 2 && pageMarkIndex > 1) {
            pageMarkIndex--;
        }
    }

    /**
     * Posts the user id as a string. Success and server errors both toast the server message,
     * while a connection failure only dismisses the dialog and logs.
     */
    private void markPerson(String userId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.
                newBuilder()
                .url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", userId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_TAG********", "markPerson result = " + result + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "markPerson code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Reports the post held in currentData at the time of the call, with the reason chosen in the
     * report popup. The callbacks follow the same pattern as markPerson: the message is toasted on
     * success or server error, and a connection failure is only logged.
     */
    private void report(String reportReason) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.
                newBuilder()
                .url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", currentData.getId())
                .addParam("report", reportReason)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_TAG********", "report result = " + result + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "report code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "report 连接服务器失败");
                    }
                });
    }

    /**
     * Sets all three labels to size 14 in grey and hides their indicators with INVISIBLE rather
     * than GONE. INVISIBLE keeps the indicators' layout space, so the header layout does not
     * change size when the selected tab changes.
     */
    private void defaultAll() {
        tvMark.setTextSize(14);
        tvMark.setTextColor(getResources().getColor(R.color.gray_999999));
        imgMark.setVisibility(View.INVISIBLE);

        tvRecommend.setTextSize(14);
        tvRecommend.setTextColor(getResources().getColor(R.color.gray_999999));
        imgRecommend.setVisibility(View.INVISIBLE);

        tvRealTime.setTextSize(14);
        tvRealTime.setTextColor(getResources().getColor(R.color.gray_999999));
        imgRealTime.setVisibility(View.INVISIBLE);
    }


    /**
     * One listener is shared by all three adapters, so clicks behave the same whichever tab is
     * shown.
     */
    SquareAdapter.onClickListener onClickListener = new SquareAdapter.onClickListener() {
        // Reused for profile openings and cleared before each use, so extras from an earlier click
        // never carry over.
        Bundle bundle = null;

        @Override
        public void onClickType(String tag) {
            Intent intent = new Intent(mContext, SearchTalkActivity.class);
            intent.putExtra("search", tag);
            startActivity(intent);
        }

        @Override
        public void onClike(View view, ActivityListBean.DataBean dataBean, int position) {
            // Recorded before the switch so the more popup and its mark, chat and report actions
            // later act on this item.
            currentData = dataBean;
            switch (view.getId()) {
                case R.id.img_header:
                    // A header click on an anonymous post opens no profile.
                    if (dataBean.getIs_anonymity() == 1) {
                        return;
                    }
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        bundle.clear();
                    }
                    bundle.putInt("user_id", dataBean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                case R.id.tv_chat:
                    // Same name and head image caching as the more popup's chat action, but read
                    // from the clicked item directly.
                    if (StringUtils.isEmpty(dataBean.getRemark())) {
                        MyApplication.mPreferenceProvider.setRemrkName(dataBean.getIm_id(), dataBean.getUser_name());
                    } else {
                        MyApplication.mPreferenceProvider.setRemrkName(dataBean.getIm_id(), dataBean.getRemark());
                    }
                    MyApplication.mPreferenceProvider.setOthersHeader(dataBean.getIm_id(), dataBean.getHead_img());
                    Intent intent = new Intent(getActivity(), HXChatActivity.class);
                    intent.putExtra("userId", dataBean.getIm_id());
                    startActivity(intent);
                    break;
                case R.id.ll_more:
                    showMorePupo(view, dataBean);
                    break;
                case R.id.tv_sdudio:
                    // Studio and teacher ids are passed as strings, while the header case passes
                    // user_id as an int.
                    Bundle sdudio = new Bundle();
                    sdudio.putString("org_id", "" + dataBean.getOrg_id());
                    MyApplication.openActivity(mContext, StudioHomeHageActivity.class, sdudio);
                    break;
                case R.id.tv_taecher:
                    Bundle taecher = new Bundle();
                    taecher.putString("user_id", "" + dataBean.getTeacher_id());
                    MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, taecher);
                    break;
                case R.id.img_video:
                    startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", "" + dataBean.getId()));
                    break;
            }
        }

        @Override
        public void onClickDetail(String id) {
            startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", id));
        }

        @Override
        public void onClike(View view, RemindBean remindBean, int position) {
            // The reminder id must be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException otherwise. It is passed on as an int user_id extra.
            startActivity(new Intent(mContext, UserInfoHomePageActivity.class).putExtra("user_id", Integer.parseInt(remindBean.getId())));
        }

        @Override
        public void onImageClike(int position, List<String> dic, List<View> vies) {
            showImags(position, dic, vies);
        }
    };
}
