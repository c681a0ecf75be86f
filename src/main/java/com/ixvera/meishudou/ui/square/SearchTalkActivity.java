/*
 * Shows the square posts that match a keyword, one page at a time, and lets the user act on each
 * post. initData reads the keyword and mode from the launching intent, wires both search boxes,
 * the adapter callbacks and the refresh layout, and then asks for page 1. Every list request goes
 * through getSearchResult, which reads the shared fields search, indexPage, isContent and topicId.
 * Refresh and a new search set indexPage back to 1, load more raises it, and a failed later page
 * lowers it again. The more popup stores the clicked row in clickID, clickItemId and clickBean
 * before it opens, and markPerson, report and the chat actions read those fields when a popup
 * button is pressed.
 */
package com.ixvera.meishudou.ui.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.RemindBean;
import com.ixvera.meishudou.bean.response.ActivityListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.ReportPopup;
import com.ixvera.meishudou.pop.SquareMorePopop;
import com.ixvera.meishudou.ui.adapter.SquareAdapter;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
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
 * des:搜索后的帖子
 */
public class SearchTalkActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rec_square)
    RecyclerView recSquare;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;

    @BindView(R.id.rel_title_top)
    RelativeLayout relTitle;
    @BindView(R.id.rel_search_content)
    RelativeLayout relSearchContent;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;//没有数据
    @BindView(R.id.tv_empty)
    TextView tvEmpty;//没有数据



    /**
     * Holds the displayed rows; page 1 replaces its list and later pages are appended to it in
     * getSearchResult.
     */
    private SquareAdapter mAdapter;
    /**
     * Created on the first more tap and then reused; its listener reads the click fields when a
     * button is pressed, so it always acts on whichever row was tapped last.
     */
    private SquareMorePopop mMorePopop;
    private ReportPopup reportPopup; //举报的弹窗
    // The row whose more popup was opened last; the popup's actions act on it.
    private ActivityListBean.DataBean clickBean;


    private int type = -1;
    /**
     * 1-based page number sent as page; for example, two load mores after the first page ask for
     * page 3.
     */
    private int indexPage = 1;
    /**
     * Keyword sent as search; set from the intent extra at start and replaced by the typed text on
     * each search action.
     */
    private String search = "";
    private String clickID = ""; //点击的这条数据的user_id
    private String clickItemId=""; //点击的这条数据的id

    /**
     * True puts the screen in the content search layout and leaves to_pic_id out of the list
     * request.
     */
    private boolean isContent=false;

    /**
     * Topic filter sent as to_pic_id; read from the intent only when isContent is false and the
     * extra is non-empty, otherwise it stays an empty string.
     */
    private String topicId="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_talk;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(SearchTalkActivity.this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks both back buttons to onViewClicked through
        // SearchTalkActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The empty state is shared by a page 1 with no rows and an unparsable response, so it
        // gets a search-specific image and text here.
        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
        tvEmpty.setText("没有找到你要的内容");
        // Defaults to false when the extra is absent, which gives the title bar layout.
        isContent=getIntent().getBooleanExtra("isContent",false);
        etSearchContent.setText(getIntent().getStringExtra("search"));
        etSearch.setHint(getIntent().getStringExtra("search"));
        search=getIntent().getStringExtra("search");
        // Content mode swaps the title bar and the plain search bar for the content search bar,
        // which already holds the keyword from the line above.
        if (isContent){
            relSearchContent.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            relTitle.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("topicId"))){
                topicId=getIntent().getStringExtra("topicId");
            }
        }
        // Only the search key runs a query: empty text is ignored, and any other text restarts
        // from page 1 with that text as keyword. The listener returns false in every case, so the
        // editor's own action handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        return false;
                    } else {
                        indexPage = 1;
                        search = etSearch.getText().toString();
                        getSearchResult();// 关键字获取搜索列表
                    }

                    return false;
                }
                return false;
            }
        });

        // Same rules as the etSearch listener, applied to the content search bar.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        return false;
                    } else {
                        indexPage = 1;
                        search = etSearchContent.getText().toString();
                        getSearchResult();// 关键字获取搜索列表
                    }

                    return false;
                }
                return false;
            }
        });

        // The title shows the keyword as a hashtag, e.g. the keyword 水彩 gives #水彩.
        tvTitle.setText("#" + getIntent().getStringExtra("search"));
        type = getIntent().getIntExtra("type", -1);
        search = getIntent().getStringExtra("search");
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SquareAdapter(mContext, 2);
        // Row callbacks: the header and the RemindBean callback open a user's home page, the video
        // opens its detail screen, chat opens the chat screen, the studio and teacher labels toast
        // their own text, and more opens the row popup.
        mAdapter.setOnClickListener(new SquareAdapter.onClickListener() {
            @Override
            public void onImageClike(int position, List<String> imag, List<View> views) {

                showImags(position, imag, views);
            }

            @Override
            public void onClike(View view, ActivityListBean.DataBean bean, int position) {
                switch (view.getId()) {
                    case R.id.img_header: //前往个人主页

                        Bundle bundleOther = new Bundle();
                        bundleOther.putInt("user_id", bean.getUser_id());
                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundleOther);

                        break;
                    case R.id.img_video: //播放视频

                        // The video detail screen receives the post id as a string extra.
                        startActivity(new Intent(mContext, VideoDetailActivity.class)
                                .putExtra("id", bean.getId() + ""));
                        break;

                    case R.id.tv_chat: //跳转到聊天界面
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        // The chat id is the im id, as on the square. Name and avatar are cached
                        // under that same key before the chat screen opens.
                        intent.putExtra("userId", bean.getIm_id());
                        MyApplication.mPreferenceProvider.setRemrkName(bean.getIm_id(), StringUtils.isEmpty(bean.getRemark()) ? bean.getUser_name() : bean.getRemark());
                        MyApplication.mPreferenceProvider.setOthersHeader(bean.getIm_id(), bean.getHead_img());
                        startActivity(intent);
                        break;
                    case R.id.tv_sdudio: //提示工作室名称
                        // The tapped view is cast to TextView here and in the teacher case, so
                        // these ids must stay TextViews in the row layout.
                        TextView textView=(TextView)view;
                        toast(textView.getText().toString());
                        break;
                    case R.id.ll_more: //出现弹窗
                        showMorePupo(bean, view);
                        break;

                    case R.id.tv_taecher: //提示教师名称

                        TextView textViewT=(TextView)view;
                        toast(textViewT.getText().toString());

                        break;

                }
            }

            @Override
            public void onClickType(String type) {
                // Opens a new copy of this screen with only the tapped tag as keyword, so it runs
                // with isContent false and an empty topicId.
                Intent intent = new Intent(mContext, SearchTalkActivity.class);
                intent.putExtra("search", type);
                startActivity(intent);
            }

            @Override
            public void onClickDetail(String id) {
                startActivity(new Intent(mContext, SquareDetailActivity.class)
                        .putExtra("id", id));
            }

            @Override
            public void onClike(View view, RemindBean bean, int position) {
                // bean.getId() must be a decimal integer string, since Integer.parseInt throws
                // NumberFormatException otherwise.
                startActivity(new Intent(mContext, UserInfoHomePageActivity.class)
                        .putExtra("user_id", Integer.parseInt(bean.getId())));
            }
        });
        recSquare.setAdapter(mAdapter);


        // Pull to refresh reloads from page 1, which replaces the whole list in getSearchResult.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                indexPage = 1;
                getSearchResult();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; onError and onFailure lower it again if that
                // page fails.
                indexPage++;
                getSearchResult();

            }
        });

        // The first load uses the intent keyword and page 1.
        getSearchResult();

    }

    /**
     * Both back buttons, one for each layout mode, close the screen.
     */
    @OnClick({R.id.img_back,R.id.img_back_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back_content:
                finish();
                break;
        }
    }

    /**
     * Builds one preview entry per image URL, taking the on-screen bounds of the thumbnail at the
     * same index; URLs without a matching view keep an empty Rect. Example: 4 URLs and 3 views
     * give the fourth entry bounds 0,0,0,0. position is the index the preview opens at.
     */
    private void showImags(int position, List<String> imag, List<View> views) {

        List<UserViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < imag.size(); i++) {
            Rect rect = new Rect();
            UserViewInfo info = new UserViewInfo(imag.get(i));
            if (i < views.size()) {
                views.get(i).getGlobalVisibleRect(rect);
            }
            info.setBounds(rect);
            infos.add(info);
        }

        GPreviewBuilder.from(mContext)
                .setData(infos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    //    显示更多的弹窗
    private void showMorePupo(ActivityListBean.DataBean dataBean, View view) {
        // The clicked row is stored before the popup shows because the popup listeners are created
        // once and read these fields only when pressed.
        clickID = dataBean.getUser_id() + "";
        clickItemId = dataBean.getId()+"";
        clickBean = dataBean;
        // The popup and its listener are built only on the first call; later calls just update the
        // user id and anchor the popup below the tapped view.
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setUserId(clickID);
            mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickMark() {
                    //标记用户
                    markPerson(clickID);


                }

                @Override
                public void onClickChat() {
                    Intent intent = new Intent(mContext, HXChatActivity.class);
                    intent.putExtra("userId", clickBean.getIm_id());
                    MyApplication.mPreferenceProvider.setRemrkName(clickBean.getIm_id(), StringUtils.isEmpty(clickBean.getRemark()) ? clickBean.getUser_name() : clickBean.getRemark());
                    MyApplication.mPreferenceProvider.setOthersHeader(clickBean.getIm_id(), clickBean.getHead_img());
                    startActivity(intent);

                }

                @Override
                public void onClickReport() {
                    //举报用户
                    if (reportPopup == null) {
                        // The report popup is likewise built once; each show refreshes its user id
                        // and places it at the bottom of llParent.
                        reportPopup = new ReportPopup(mContext);
                        reportPopup.setOnClickListener(new ReportPopup.onClickListener() {
                            // 私信 and 关注 here act on the same row as the more popup.
                            @Override
                            public void onClickChat() {
                                startActivity(new Intent(mContext, HXChatActivity.class).putExtra("userId", clickBean.getIm_id()));
                            }

                            @Override
                            public void onClickMark() {
                                markPerson(clickID);
                            }

                            @Override
                            public void onClickReport(String reason) {
                                report(reason);
                            }
                        });
                    }
                    reportPopup.setUserId(clickID);
                    reportPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                }
            });
        }
        mMorePopop.setUserId(clickID);
        mMorePopop.showAsDropDown(view);

    }



    /**
     * 获取广场搜索列表
     */
    private void getSearchResult(){
        // Sends type 0, the keyword and the page; to_pic_id is added only outside content mode,
        // with an empty value when no topic was passed.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ACTIVITY_LIST);
        builder.addParam("type", 0 + "")
                .addParam("search", search);
        builder.addParam("page", indexPage);
        if (!isContent){
            builder.addParam("to_pic_id",topicId);
        }

        builder.post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                // Every outcome finishes both the refresh and the load-more indicators and closes
                // the loading dialog before anything else.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_TAG********", "getSearchResult result = " + result + " msg = " + msg);
                ActivityListBean bean = JSONUtils.jsonString2Bean(result, ActivityListBean.class);
                // An unparsable response hides the whole refresh layout and shows the empty state,
                // whichever page was asked for.
                if (bean==null){
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    return;
                }

                // On page 1 only a non-null empty list shows the empty state; any other list, null
                // included, replaces the adapter rows and makes the list visible again.
                if (indexPage == 1) {

                    if (bean.getData() != null && bean.getData().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                        recSquare.setVisibility(View.GONE);
                    }else {
                        llytNoData.setVisibility(View.GONE);
                        recSquare.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        mAdapter.setBeanList(bean.getData());
                    }
                } else {
                    // Later pages append their rows to the adapter's current list and hand it
                    // back; a null page adds nothing.
                    List<ActivityListBean.DataBean> list = mAdapter.getBeanList();
                    if (bean.getData() != null) {
                        list.addAll(bean.getData());
                    }
                    mAdapter.setBeanList(list);
                }



            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "getSearchResult code = " + code + " msg = " + msg);
                toast(msg);
                // A failed later page is asked for again on the next load more.
                if (indexPage > 1) {
                    indexPage--;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "getSearchResult 连接服务器失败");
                if (indexPage > 1) {
                    indexPage--;
                }
            }
        });
    }



    /**
     * 标记好友
     */
    private void markPerson(String user_id) {
        // Posts the user id to mark; the server message is toasted on success and on error, while
        // a network failure only closes the dialog and logs.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", user_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("demo_TAG********", "markPerson result = " + result + " msg = " + msg);

                toast(msg);

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "markPerson code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "markPerson 连接服务器失败");
            }
        });
    }


    /**
     * 举报动态
     */
    private void report(String report_type) {

        // Reports the post last opened in the more popup, sending clickItemId as dynamic_id
        // together with the reason picked in the report popup.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", clickItemId)
                .addParam("report", report_type)

                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("demo_TAG********", "report result = " + result + " msg = " + msg);

                toast(msg);

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "report code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();

                LogUtils.e("demo_*********", "report 连接服务器失败");
            }
        });
    }


}
