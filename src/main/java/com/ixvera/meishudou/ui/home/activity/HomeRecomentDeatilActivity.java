/*
 * Shows the detail screen for one drawing diary. It requests the diary by the id passed in the
 * launching intent, then fills an image banner, the author header, topic tags and a comment list
 * from the parsed response. Comments, replies, comment likes, follows, collects and reports are
 * each posted to the server, and most successful posts trigger a fresh detail request, so the
 * screen shows the server's state. The fields replyType and comment_id are shared between the
 * comment-row tap that picks a reply target and the send paths that choose between a top-level
 * comment and a reply. diaryDetailBean holds the last parsed detail, and most tap handlers read
 * it, so several of them wait until a load has succeeded.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.InputTextMsgDialog;
import com.ixvera.meishudou.pop.LookMoreAddPop;
import com.ixvera.meishudou.pop.ReportPicPopup;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.ui.home.adapter.DiaryAdapter;
import com.ixvera.meishudou.ui.home.adapter.HomeDetailCommentAdapter;
import com.ixvera.meishudou.ui.home.bean.DiaryDetailBean;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.FlowLayoutManager;
import com.ixvera.meishudou.widget.GlideImageLoaderHome;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Describe: 画日记列表的详情
 */
public class HomeRecomentDeatilActivity extends BaseActivity {
    /**
     * Each view field below is injected by the ButterKnife.bind call in onCreate, so none of them
     * can be used before that call.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_look_more)
    ImageView ivLookMore;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.tv_forcous)
    TextView tvForcous;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rlv_tabs)
    RecyclerView rlvTabs;
    @BindView(R.id.rl_heji)
    RelativeLayout rlHeji;
    @BindView(R.id.tv_heji_name)
    TextView tvHejiName;
    @BindView(R.id.iv_enter_more)
    ImageView ivEnterMore;
    @BindView(R.id.tv_huashi)
    TextView tvHuashi;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_count_all)
    TextView tvCountAll;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    /**
     * Though the name starts with tv, this is the inline comment EditText. Its hint names the
     * current reply target, and its send action posts the typed text.
     */
    @BindView(R.id.tv_comment)
    EditText tvComment;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.riv_commnet)
    RoundedImageView rivCommnet;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    /**
     * Page counter for the banner, written as position/total when a page is selected.
     */
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;

    /**
     * Diary id read from the "topick_id" intent extra. It is sent as "id" to the detail and
     * comment endpoints and as "diary_id" for comment likes.
     */
    private int topick_id;
    private DiaryAdapter diaryAdapter;
    /**
     * Last parsed detail response, or null before the first successful load or after a response
     * that failed to parse.
     */
    private DiaryDetailBean diaryDetailBean;
    /**
     * Set to 2 only by tapping a comment row. It returns to 1 after every successful post and when
     * the comment box is tapped.
     */
    private int replyType = 1;//回复类型  1评论  2回复
    /**
     * Id of the comment being replied to, taken from the tapped row. It is only added to the
     * request when the post type is 2.
     */
    private String comment_id = "";
    /**
     * Created once on the first load and reused by later reloads, so the comment list keeps the
     * same adapter.
     */
    private HomeDetailCommentAdapter commentAdapter;

    private List<String> strings = new ArrayList<>();
    /**
     * The size of this list sets how many blank banner titles initBanner passes to the banner.
     */
    private List<String> bannerStrings = new ArrayList<String>();
    private List<String> tabDetails = new ArrayList<>();
    /**
     * Built on the first share with the share URL of the detail loaded at that moment, then
     * reused.
     */
    private SharePopop sharePopop;
    /**
     * Display name of the diary author, used in the "回复" hints. It stays an empty string until a
     * loaded detail carries a user.
     */
    private String strUserName = "";
    /**
     * Built and wired in initData, and shown only through showInputMsgDialog.
     */
    private InputTextMsgDialog mInputTextMsgDialog;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status-bar icons go with the white bar color above, so they stay visible.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_recoment_deatil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The first onResume is skipped because initData issues the first detail request. Every later
     * resume, such as returning from a profile or collection screen, reloads the detail so changes
     * made there show up.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            initTopData();
        }
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 when the "topick_id" key is absent, and that 0 would then be
        // sent as the diary id.
        topick_id = getIntent().getExtras().getInt("topick_id");
        initTopData();
        // Only builds the shared more-menu and wires its actions. The menu itself is shown from
        // the iv_look_more tap.
        showShareDialog();
        // The login check runs before the action id is looked at, so a logged-out user who presses
        // any editor action gets the login dialog.
        tvComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return false;
                }
                // Returning false in every branch lets the editor still run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The keyboard is hidden before the empty check, so it closes even when
                    // nothing is sent.
                    InputMethodManager imm = (InputMethodManager) tvComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Only an empty string is rejected. Text made only of spaces is not trimmed
                    // and is sent as typed.
                    if (TextUtils.isEmpty(tvComment.getText().toString())) {
                        return false;
                    }
                    sendComment(tvComment.getText().toString());
                }
                return false;
            }
        });
        // onCreateView is called right after construction, so the dialog's views exist before the
        // listener and hint are set on it.
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(onTextSendListener);
        mInputTextMsgDialog.setHint("评论");
    }

    /**
     * 文字监听
     */
    InputTextMsgDialog.OnTextSendListener onTextSendListener = new InputTextMsgDialog.OnTextSendListener() {
        @Override
        public void onTextSend(String msg) {
            // Every value other than 1 posts as type 2. For example, after a row tap sets
            // replyType to 2, the message goes out as a reply to the stored comment_id.
            if (replyType == 1) {
                //                评论作品
                commentOne(1, msg);
            } else if (replyType == 2) {
//                回复
                commentOne(2, msg);
            } else {
                commentOne(2, msg);
            }
        }
    };

    /**
     * 发表评论
     *
     * @param trim
     */
    private void sendComment(String trim) {
        // Uses the same routing as onTextSend, but for text sent from the inline box's keyboard
        // action.
        if (replyType == 1) {
            commentOne(1, trim);
        } else if (replyType == 2) {
            commentOne(2, trim);
        } else {
            commentOne(2, trim);
        }
    }

    /**
     * 评论1、回复2  画日记评论
     *
     * @param type（1回复画日记，2回复其评论）
     * @param trim
     */
    private void commentOne(int type, String trim) {
        // The loading dialog opened here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_COMMENT);
        // Sends the diary id, the raw text and the type as a string ("1" or "2").
        builder.addParam("id", topick_id)
                .addParam("content", trim)
                .addParam("type", type + "");
        // For example, tapping a comment whose id is 57 stores comment_id "57" and replyType 2, so
        // this request carries type "2" and comment_id "57".
        if (type == 2) {
            builder.addParam("comment_id", comment_id);
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Resetting to 1 makes the next send a top-level comment unless another
                        // row is tapped first.
                        replyType = 1;
                        // runOnUiThread runs the hide immediately when already on the UI thread;
                        // otherwise it queues the hide for that thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SoftInputUtils.hideSoftInput(mContext);
                            }
                        });
                        // Clears the box and restores the hint to the author's name, ending reply
                        // mode visually as well.
                        tvComment.setText("");
                        tvComment.setHint("回复" + strUserName);
                        toast(msg);
                        // Reloads the detail so the new comment and the updated count appear.
                        initTopData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only closes the loading dialog and shows no message.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 评论列表
     *
     * @param diaryDetailBean
     */
    private void initComment(DiaryDetailBean diaryDetailBean) {
        // A new layout manager is set on each reload, but the adapter is created only on the first
        // one.
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        if (commentAdapter == null) {
            commentAdapter = new HomeDetailCommentAdapter(mContext);
            rlvComment.setAdapter(commentAdapter);
        }
        // The diary author's user id is passed to the adapter as a string.
        commentAdapter.setOwnerId(diaryDetailBean.getUser_id() + "");
        commentAdapter.refreshList(diaryDetailBean.getComment());
        // Row clicks are routed by the clicked view's id. The avatar opens that commenter's
        // profile, and the row itself selects the comment as the reply target.
        commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DiaryDetailBean.CommentBean>() {
            @Override
            public void onItemClick(View v, int position, DiaryDetailBean.CommentBean data) {
                switch (v.getId()) {
                    case R.id.riv_header:
                        Bundle bundle = new Bundle();
                        bundle.putInt("user_id", Integer.valueOf(data.getUser_id()));
                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                        break;
                    case R.id.rl_parent:
                        // Stores the reply target; the next send from either input then posts as
                        // type 2 with this id.
                        comment_id = data.getId() + "";
                        replyType = 2;
                        // The nickname is preferred and the account name is the fallback. With no
                        // user object, the hint becomes a bare "回复".
                        String publishNickName = "";
                        if (data.getUser() != null) {
                            if (!TextUtils.isEmpty(data.getUser().getUser_nickname())) {
                                publishNickName = data.getUser().getUser_nickname();
                            } else {
                                publishNickName = data.getUser().getUser_name();
                            }
                        }
                        tvComment.setHint("回复" + publishNickName);
                        // Opens the keyboard on the inline box so the reply can be typed right
                        // away.
                        SoftInputUtils.showSystemKeyBord(mContext, tvComment);
                        break;

                }
            }

            @Override
            public void onItemLongClick(View v, int position, DiaryDetailBean.CommentBean data) {

            }
        });
        commentAdapter.setmOnCliekLicke(new HomeDetailCommentAdapter.MyOnCliekLicke() {
            @Override
            public void onClik(ImageView imageView, TextView textView, DiaryDetailBean.CommentBean bean, int position) {
                // The image and text views of the row are handed on, but toLike refreshes the like
                // state only through a reload.
                toLike(imageView, textView, bean, position);
            }
        });
    }

    /**
     * 点赞
     */
    private void toLike(ImageView imageView, TextView textView, DiaryDetailBean.CommentBean bean, int position) {
        // Builds the toggle value. A comment with is_like 1 sends type 2 to remove the like; any
        // other is_like sends 1 to add one.
        int like;
        // 原来点赞1，取消点赞2
        if (bean.getIs_like() == 1) {
            like = 2;
        } else {
            like = 1;
        }
        // The like request identifies the comment by getComment_id, while a reply target is taken
        // from getId.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_DIARY_CONNTE)
                .addParam("diary_id", topick_id)
                .addParam("comment_id", bean.getComment_id())
                .addParam("type", like)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        // The passed views are not changed here. The new like state appears after
                        // the reload.
                        initTopData();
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
     * 请求数据
     */
    private void initTopData() {
        // All rendering happens in onSuccess; an error only shows a toast, and a failure is
        // silent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_DETAIL)
                .addParam("id", topick_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {

                        // Assigning null after a failed parse makes the menu and tap handlers that
                        // check this field do nothing until a later load succeeds.
                        diaryDetailBean = JSONUtils.jsonString2Bean(response, DiaryDetailBean.class);
                        if (diaryDetailBean != null) {
                            if (diaryDetailBean.getComment() != null) {
                                // The count is the size of the returned comment list; for example,
                                // 3 comments give "评价（3）".
                                tvCountAll.setText("评价（" + diaryDetailBean.getComment().size() + "）");
                            } else {
                                tvCountAll.setText("评价（0）");
                            }
                            // Fills the banner first, then the header, topics and comments, all
                            // from the same response.
                            initBanner(diaryDetailBean);

                            initDetail(diaryDetailBean);
                            initTopic(diaryDetailBean);
                            initComment(diaryDetailBean);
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
     * 话题列表
     *
     * @param diaryDetailBean
     */
    private void initTopic(DiaryDetailBean diaryDetailBean) {
        // A new topic adapter and layout manager are built on every reload.
        rlvTabs.setLayoutManager(new FlowLayoutManager());
        diaryAdapter = new DiaryAdapter();
        diaryAdapter.setNewInstance(diaryDetailBean.getTopic());
        rlvTabs.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_parent:
                        Bundle bundle = new Bundle();
                        // Opens topic search with the tapped topic's id under "topick_id", the
                        // same key this activity reads for its own id.
                        bundle.putInt("topick_id", ((DiaryDetailBean.TopicBean) (adapter.getData().get(position))).getId());
                        MyApplication.openActivity(mContext, SeaarchHotTopicsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 头部数据填充
     *
     * @param diaryDetailBean
     */
    private void initDetail(DiaryDetailBean diaryDetailBean) {
        //        加载头像
        if (diaryDetailBean.getUser() != null) {
            // The nickname wins over the account name. If both are empty, strUserName keeps its
            // previous value.
            if (!StringUtils.isEmpty(diaryDetailBean.getUser().getUser_nickname())) {
                strUserName = diaryDetailBean.getUser().getUser_nickname();
            } else if (!StringUtils.isEmpty(diaryDetailBean.getUser().getUser_name())) {
                strUserName = diaryDetailBean.getUser().getUser_name();
            }
            // Each load resets the hint to the author's name.
            tvComment.setHint("回复" + strUserName);
            ImageUtils.getPic(diaryDetailBean.getUser().getHead_img(), rivHeader, mContext, R.mipmap.ic_default_header);
            tvNickname.setText(strUserName);
            // The grade is shown only when is_show_grade is 1; for example, class_grade 3 shows
            // "3年级".
            if (diaryDetailBean.getIs_show_grade() == 1) {
                tvNianji.setVisibility(View.VISIBLE);
                tvNianji.setText(diaryDetailBean.getUser().getClass_grade() + "年级");
            } else {
                tvNianji.setVisibility(View.GONE);
            }

        }
        // is_follow 1 shows "已关注", and any other value shows "关注".
        if (diaryDetailBean.getIs_follow() == 1) {
            tvForcous.setText("已关注");
        } else {
            tvForcous.setText("关注");
        }
        tvTitle.setText(diaryDetailBean.getDiary_title());
        tvIntroduce.setText(diaryDetailBean.getDiary_content());
        // The studio, teacher and collection lines are each hidden when the response lacks that
        // object.
        if (diaryDetailBean.getOrg() != null) {
            tvHuashi.setVisibility(View.VISIBLE);
            tvHuashi.setText("" + diaryDetailBean.getOrg().getName());
        } else {
            tvHuashi.setVisibility(View.GONE);
        }
        //        设置名师
        if (diaryDetailBean.getTeacher() != null) {
            tvTeacher.setVisibility(View.VISIBLE);
            tvTeacher.setText("" + diaryDetailBean.getTeacher().getUser_nickname());
        } else {
            tvTeacher.setVisibility(View.GONE);
        }
        //        设置合集
        if (diaryDetailBean.getDiary_focus() != null) {
            rlHeji.setVisibility(View.VISIBLE);
            tvHejiName.setText("合集 · " + diaryDetailBean.getDiary_focus().getFocus_name());
        } else {
            rlHeji.setVisibility(View.GONE);
        }

        // The diary's update time is formatted by DateUtils.getShortTime.
        tvTime.setText(DateUtils.getShortTime(diaryDetailBean.getUpdate_time()));
    }

    /**
     * 图片滚动处理
     *
     * @param diaryDetailBean
     */
    private void initBanner(DiaryDetailBean diaryDetailBean) {
        // One blank title is added for each entry in bannerStrings.
        List<String> mImages = new ArrayList<>();
        for (int i = 0; i < bannerStrings.size(); i++) {
            mImages.add(" ");
        }
        // The total is captured once and used by the page listener. With zero images, the page
        // counter is hidden.
        final int imgCount = diaryDetailBean.getImages().size();
        if (imgCount == 0) {
            tvCurrentPage.setVisibility(View.GONE);
        }
        // Stops before any banner setup when the banner view is not bound.
        if (bannerGoods == null) {
            return;
        }
        bannerGoods.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //滑动过程中回调
            }

            @Override
            public void onPageSelected(int i) {
                //滑动结束后回
                if (tvCurrentPage != null && imgCount > 0) {
                    // The counter is 1-based; selecting page index 0 of 4 images shows "1/4".
                    tvCurrentPage.setText((i + 1) + "/" + imgCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //滚动时调用
            }
        });
        //设置图片加载器
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        //设置图片集合
        bannerGoods.setImages(diaryDetailBean.getImages());
        //设置banner动画效果
        bannerGoods.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        bannerGoods.setBannerTitles(mImages);
        //设置自动轮播，默认为true
        bannerGoods.isAutoPlay(true);
        //设置轮播时间
        bannerGoods.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerGoods.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        bannerGoods.start();
        // Tapping a banner image opens the zoom viewer over the same image list, starting at the
        // tapped position.
        bannerGoods.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                PictureZoomUtiles.getInstance(HomeRecomentDeatilActivity.this).isShowOictureZoom(diaryDetailBean.getImages()
                        , bannerGoods, position);
            }
        });
    }

    /**
     * Handles taps on the header, the info lines, the more menu and the comment box.
     */
    @OnClick({R.id.iv_close, R.id.iv_enter_more, R.id.tv_forcous, R.id.tv_huashi, R.id.tv_teacher, R.id.iv_look_more, R.id.tv_comment_name, R.id.tv_comment, R.id.rl_heji})
    public void onViewClicked(View view) {
        // The collection, follow, studio and teacher taps need the loaded detail.
        if (diaryDetailBean == null && (view.getId() == R.id.iv_enter_more || view.getId() == R.id.rl_heji
                || view.getId() == R.id.tv_forcous || view.getId() == R.id.tv_huashi || view.getId() == R.id.tv_teacher)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_enter_more:
            case R.id.rl_heji:
                Bundle bundle = new Bundle();
                // Both the arrow and the collection row open the collection screen with the
                // diary's focus id.
                bundle.putInt("id", diaryDetailBean.getFocus_id());
                MyApplication.openActivity(mContext, DiaryCollectionActivity.class, bundle);
                break;
            // Follow and unfollow go through the same request, and the label changes only after
            // the reload that follows success.
            case R.id.tv_forcous:
                if (diaryDetailBean.getIs_follow() == 0) {
                    setIsfollow();
                } else {
                    setIsfollow();
                }
                break;
            case R.id.tv_huashi:
                Bundle bundle1 = new Bundle();
                // The studio and teacher screens receive their ids as strings, under "org_id" and
                // "user_id".
                bundle1.putString("org_id", diaryDetailBean.getOrg_id() + "");
                MyApplication.openActivity(mContext, StudioHomeHageActivity.class, bundle1);
                break;
            case R.id.tv_teacher:
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_id", diaryDetailBean.getTeacher_id() + "");
                MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle2);
                break;
            case R.id.iv_look_more:
                // Shows the shared menu anchored to the more icon. Its actions were wired in
                // showShareDialog.
                LookMoreAddPop.getInstance(mContext).showMenuPop(ivLookMore);
                break;
            case R.id.tv_comment:
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return;
                }
                // Tapping the box returns to top-level comment mode and to the author hint,
                // dropping any selected reply target.
                replyType = 1;
                tvComment.setHint("回复" + strUserName);
                break;
            case R.id.tv_comment_name:
                // Makes the box focusable, focuses it, then toggles the soft keyboard.
                tvComment.setFocusable(true);
                tvComment.setFocusableInTouchMode(true);
                //请求获取焦点
                tvComment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) tvComment.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * 显示view
     */
    private void showInputMsgDialog() {
        // The dialog can be dismissed by the user, and its window asks for the keyboard to be
        // visible when it opens.
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * 关注
     */
    private void setIsfollow() {
        // Sends only the author's user id; the resulting follow state is read back from the reload
        // on success.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", diaryDetailBean.getUser_id())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        initTopData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Errors are logged with their code and message, and the message is also
                        // shown as a toast.
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * 显示popwindow
     */
    private void showShareDialog() {
        // LookMoreAddPop comes from getInstance and is set up here once, during initData.
        LookMoreAddPop.getInstance(mContext).initMenuPop();
        LookMoreAddPop.getInstance(mContext).setOnMenuPopClickListener(new LookMoreAddPop.OnMenuPopClickListener() {
            @Override
            public void onShare() {
                if (diaryDetailBean == null) {
                    return;
                }
                // Later reloads do not change the share URL, because the popup is only built when
                // sharePopop is null.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext, diaryDetailBean.getShare_url());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onReport() {
                // Reporting, like collecting, does nothing until the first detail load has succeeded.
                if (diaryDetailBean == null) {
                    return;
                }
                // A new report popup is created on each report, and the reason chosen in it is
                // posted by setReport.
                ReportPicPopup reportPopup = new ReportPicPopup(mContext);
                reportPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                reportPopup.setOnClickListener(new ReportPicPopup.onClickListener() {
                    @Override
                    public void onRepot(String content) {
                        setReport(content);
                    }
                });
            }

            @Override
            public void onCollect() {
                if (diaryDetailBean == null) {
                    return;
                }
                // Posts the collect request once a detail is loaded.
                setCollect();
            }

            @Override
            public void onCansel() {

            }
        });
    }

    /**
     * 举报
     */
    private void setReport(String content) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The report uses the id from the loaded detail rather than topick_id, together with the
        // chosen reason text.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPORT_JOURNAL)
                .addParam("diary_id", diaryDetailBean.getId())
                .addParam("report", content)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Reporting does not reload the detail; it only closes the loading dialog
                        // and shows the server message.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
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
     * 收藏
     */
    private void setCollect() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends the loaded diary's id and reloads the detail on success.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_ADD_COLLECT)
                .addParam("diary_id", diaryDetailBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        initTopData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Uses the same log tag and markPerson text as the follow request.
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }
}
