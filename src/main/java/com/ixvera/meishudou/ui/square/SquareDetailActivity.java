/*
 * Shows one square post, loaded by the "id" intent extra, and lets the viewer follow its author,
 * like, report or share it, open a chat or the studio page, and post comments or replies. initData
 * wires the topic and comment lists, the reply dialog and the keyboard send action, then calls
 * getDetail. The success callback of getDetail fills every view and stores author, studio, chat
 * and like/follow state in fields. The later actions (attention, thumb, report, commentOne,
 * thumbReply) read those fields and post to the server. Reply targeting is shared state: the
 * comment list listener sets replyType and comment_id, and both are reset after each successful
 * send, which also reloads the detail.
 */
package com.ixvera.meishudou.ui.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.CommentBean;
import com.ixvera.meishudou.bean.RemindBean;
import com.ixvera.meishudou.bean.TopicBean;
import com.ixvera.meishudou.bean.response.ActivityDetailBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.InputTextMsgDialog;
import com.ixvera.meishudou.pop.ReportPopup;
import com.ixvera.meishudou.pop.SharePopop;
import com.ixvera.meishudou.pop.SquareMorePopop;
import com.ixvera.meishudou.ui.adapter.SquareTextAdapter;
import com.ixvera.meishudou.ui.adapter.TalkListAdapter;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.home.activity.StudioHomeHageActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.adapter.ABatchOfFrendAdpter;
import com.ixvera.meishudou.utils.DensityUtils;
import com.ixvera.meishudou.utils.LoginCheckUtils;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
import com.ixvera.meishudou.widget.FlowLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the input dialog's send listener so that both the dialog and the inline edit box
 * route typed text through onTextSend and the same replyType choice.
 */
public class SquareDetailActivity extends BaseActivity implements InputTextMsgDialog.OnTextSendListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sdudio)
    TextView tvSdudio;
    @BindView(R.id.tv_taecher)
    TextView tvTaecher;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.llyt_image)
    LinearLayout mLlytIamge;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.card_video)
    CardView cardView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rec_square_type)
    RecyclerView recSquareType;
    @BindView(R.id.rec_detail_chat)
    RecyclerView recDetailChat;
    @BindView(R.id.tv_friend)
    RecyclerView tvFriend;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.et_add_talk)
    EditText etAddTalk;

    private SquareMorePopop mMorePopop;
    private ReportPopup reportPopup;

    private SquareTextAdapter mTextAdapter;
    private TalkListAdapter mTalkListAdapter;

    /**
     * Picks the comment type sent to the server: 1 comments on the post itself, 2 replies to the
     * comment in comment_id. clickComment sets it to 2; a successful send or a tap on the edit box
     * sets it back to 1.
     */
    private int replyType = 1;
    /**
     * Only ever set to true, in getDetail when is_video is "1"; nothing in this class sets it back
     * to false, so a later refresh keeps the video layout.
     */
    private boolean isVideo = false;
    /**
     * Local follow state, seeded from is_follow in getDetail and flipped after each successful
     * follow request, because the same endpoint both follows and unfollows.
     */
    private boolean isAttention = false;  //是否关注
    /**
     * Id of the post's author, read from user.id. It is used for the follow request, the report
     * and more popups, and the comment adapter's owner. It is also compared with the logged-in uid
     * to hide the follow button.
     */
    private String userId = "";    //被回复人的用户id
    private String userName = "";  //被回复人的用户名

    /**
     * Created at the start of initData, before getDetail can call setImageList, which needs it for
     * every dp conversion.
     */
    DensityUtils utils;
    private InputTextMsgDialog mInputTextMsgDialog;
    /**
     * Whether the current user has liked the post. It decides whether thumb sends "2" (cancel) or
     * "1" (like), and which icon is shown.
     */
    private boolean isThurm = false; //点赞
    /**
     * Only sent to the server when the comment type is 2; with type 1 its value is ignored.
     */
    private String comment_id = ""; //被回复的id
    private String json = "";
    private String teacherId = ""; //老师id
    /**
     * Defaults to "1", so a tap on the header does nothing until getDetail stores the server
     * value.
     */
    private String is_anonymity = "1"; //是否是匿名用户 1匿名

    /**
     * Starts from praise_num and is then moved by one after each successful like or cancel,
     * without a reload.
     */
    private int thumbCount; //点赞的数量
    private int commentCount; //回复的数量

    /**
     * Kept so that a tap on a topic chip can map the adapter position back to the topic bean; it
     * is replaced on every detail load.
     */
    private List<TopicBean> topicBeans; //话题
    private  String orgId="";  //画室id
    /**
     * Chat account id of the author. It is also the key under which the author's display name and
     * avatar are stored before the chat screen opens.
     */
    private  String im_id;   //环信id
    /**
     * Display name of the author: the nickname, or user_name when the nickname is empty.
     */
    private String strRemark; //发布者昵称，为空时取用户名
    private String head_img; //发布者头像

    @Override
    protected void initData() {
        utils = new DensityUtils(mContext);
        // Turns off nested scrolling so the comment list scrolls with the enclosing page instead
        // of on its own.
        recDetailChat.setNestedScrollingEnabled(false);
        recSquareType.setLayoutManager(new FlowLayoutManager());
        mTextAdapter = new SquareTextAdapter(mContext, 2);
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            public void onClike(View view, int postion, int type) {
                // Only clicks reported with type 2 open a topic search; clicks of any other type
                // are ignored.
                if (type == 2) {
                    // Returns when topics are not loaded yet, or when the position is past the
                    // current list, which a refresh may have replaced.
                    if (topicBeans == null) {
                        return;
                    }
                    if (postion >= topicBeans.size()) {
                        return;
                    }
                    TopicBean bean = topicBeans.get(postion);
                    Intent intent = new Intent(mContext, SearchTalkActivity.class);
                    intent.putExtra("search", bean.getTopic_name());
                    startActivity(intent);

                }
            }
        });
        recSquareType.setAdapter(mTextAdapter);

        recDetailChat.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener field is set up when the instance is constructed, so it is already non-null
        // when the adapter receives it here.
        mTalkListAdapter = new TalkListAdapter(mContext, listener);
        recDetailChat.setAdapter(mTalkListAdapter);

        mInputTextMsgDialog = new InputTextMsgDialog(this);
        // userName is still empty at this point because getDetail has not returned yet, so the
        // dialog's hint only carries the prefix.
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setHint("回复:" + userName);


        etAddTalk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When no user is logged in, only the login dialog is shown; returning false
                // leaves the key event to the default editor handling.
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return false;
                }

                if (actionId == EditorInfo.IME_ACTION_SEND) {


                    // Hides the keyboard through the window of the currently focused view before
                    // the text is sent.
                    InputMethodManager imm = (InputMethodManager) etAddTalk.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String talk = etAddTalk.getText().toString();
                    // Empty text is not sent. Non-empty text goes through onTextSend, so it
                    // follows the same replyType routing as the dialog.
                    if (!TextUtils.isEmpty(talk)) {
                        onTextSend(etAddTalk.getText().toString());
                    }
                }
                return false;
            }
        });

        // The "id" extra identifies the post for the whole screen; it is read again for the video
        // page, like, report and comment requests.
        getDetail(getIntent().getStringExtra("id"));
    }


    /**
     * Index of the tapped image, written by the image click listeners in setImageList just before
     * the zoom viewer opens.
     */
    int postion = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_detail;
    }

    @OnClick({R.id.img_back,R.id.img_header,R.id.img_more, R.id.tv_mark, R.id.tv_share, R.id.tv_like,R.id.card_video,R.id.et_add_talk,R.id.tv_sdudio, 2131298577})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_video:
                // The video card opens the video page with the same post id rather than playing
                // the video here.
                Intent intent=new Intent(mContext,VideoDetailActivity.class);
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.et_add_talk:
                // A tap on the edit box returns to commenting on the post itself. comment_id takes
                // the author's id, but it is not sent while replyType is 1.
                replyType = 1;
                comment_id = userId;
                etAddTalk.setHint("回复" + userName);
                break;

            case R.id.tv_mark: //关注
                attention();
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.img_header:
                // For anonymous posts the author's profile is not opened; this reads the
                // is_anonymity field stored by getDetail.
                if ("1".equals(is_anonymity)) {
                    break;
                }
                Bundle bundle = new Bundle();
                // userId must parse as an integer here; an empty or non-numeric id makes
                // Integer.valueOf throw NumberFormatException.
                bundle.putInt("user_id", Integer.valueOf(userId));
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                break;
            case R.id.tv_sdudio: //画室详情
                Bundle bundle2 = new Bundle();
                bundle2.putString("org_id", "" + orgId);
                MyApplication.openActivity(mContext, StudioHomeHageActivity.class, bundle2);
                break;
            case R.id.img_more:
                // The more-popup is created on the first tap and reused after that, so its user id
                // and listener are set only once.
                if (mMorePopop == null) {
                    mMorePopop = new SquareMorePopop(mContext);
                    mMorePopop.setUserId(userId);
                    mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                        @Override
                        public void onClickMark() {
                            attention();
                        }

                        @Override
                        public void onClickChat() {

                            // Chat opens only after getDetail has filled both the name and the
                            // avatar. Both are stored under im_id so the chat screen can show
                            // them.
                            if (strRemark == null) {
                                return;
                            }

                            if (head_img == null) {
                                return;
                            }
                            MyApplication.mPreferenceProvider.setRemrkName(im_id, strRemark);
                            MyApplication.mPreferenceProvider.setOthersHeader(im_id, head_img);
                            Intent intent = new Intent(mContext, HXChatActivity.class);
                            intent.putExtra("userId", im_id);
                            startActivity(intent);
                        }

                        @Override
                        public void onClickReport() {
                            // The report popup is created once, and its user id is set again
                            // before each show so it uses the current author.
                            if (reportPopup == null) {
                                reportPopup = new ReportPopup(mContext);
                                reportPopup.setUserId(userId);
                                reportPopup.setOnClickListener(new ReportPopup.onClickListener() {
                                    @Override
                                    public void onClickReport(String reson) {
                                        report(reson);
                                    }

                                    @Override
                                    public void onClickChat() {

                                    }

                                    @Override
                                    public void onClickMark() {

                                    }

                                });
                            }
                            reportPopup.setUserId(userId);
                            reportPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                        }
                    });

                }
                mMorePopop.showAsDropDown(view);
                break;
            case R.id.tv_share:
                // A new share popup is built on every tap and shown at the bottom of the window's
                // decor view.
                SharePopop sharePopop = new SharePopop(mContext, "");
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tv_like://点赞
                thumb();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Sets a white status bar with dark icons, so the icons stay visible on the white
        // background.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initView(ActivityDetailBean bean) {


    }

    /**
     * 关注用户
     */
    private void attention() {
        // A single endpoint toggles following for userId. On success the local flag and label
        // flip, and no reload follows. Each of the three callbacks dismisses the loading dialog,
        // so it never stays on screen after the request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ATTENTION_PERSON)
                .addParam("user_id", userId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // The flip assumes the server toggled the state. For example, if
                        // isAttention was false, it becomes true and the label changes to the
                        // followed text.
                        if (!isAttention) {
                            isAttention = true;
                            tvMark.setText("已关注");
                        } else {
                            isAttention = false;
                            tvMark.setText("关注");

                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * 对说说进行点赞和取消点赞接口
     */
    private void thumb() {
        // Likes the post when isThurm is false (type "1") and cancels the like when it is true
        // (type "2"). For example, a liked post with 5 likes sends "2"; on success isThurm becomes
        // false, the count becomes 4 and the gray icon is shown.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                .addParam("type", isThurm ? "2" : "1")
                .addParam("id", getIntent().getStringExtra("id"))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (!isThurm) {
                            isThurm = true;
                            thumbCount++;
                            tvLike.setText("" + thumbCount);
                            // The drawable is placed in the left slot of setCompoundDrawables;
                            // changeBtnTop supplies the bounds that this call needs.
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                        } else {
                            isThurm = false;
                            thumbCount--;
                            tvLike.setText("" + thumbCount);
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
                        }


                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * 举报
     */
    private void report(String res) {
        // Posts the reason chosen in the report popup together with the post id. The result is
        // only shown as a toast, and the screen state does not change.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", getIntent().getStringExtra("id"))
                .addParam("report", res)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * 获取说说详情
     *
     * @param id
     */
    private void getDetail(String id) {
        // Fetches the post and, on success, stores author, studio, chat and like/follow state,
        // then fills every view. It runs at start and again after each comment attempt, so every
        // step here must cope with being repeated on an already filled screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_DETAIL)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // These fields are stored before the tvName check below, so popups and
                        // header clicks can use them even when the views are not filled.
                        teacherId = JSONUtils.getNoteJson(response, "teacher_id");
                        is_anonymity = JSONUtils.getNoteJson(response, "is_anonymity");
                        orgId = JSONUtils.getNoteJson(response, "org_id");
                        im_id=JSONUtils.getNoteJson(response,"im_id");
                        LogUtils.e("zhefu_TAG********", "getDetail result = " + response + " msg = " + msg);

                        // The author comes back as a nested object string; the reads that follow
                        // parse values out of that string.
                        String user = JSONUtils.getNoteJson(response, "user");
                        // This local copy shadows the field of the same name, and it is the value
                        // that decides the anonymous display below.
                        String is_anonymity = JSONUtils.getNoteJson(response, "is_anonymity");
                        String user_name = JSONUtils.getNoteJson(user, "user_name");
                        strRemark = JSONUtils.getNoteJson(user, "user_nickname");
                        // Prefers the nickname and falls back to user_name when the nickname is
                        // empty or null.
                        if (StringUtils.isEmpty(strRemark) || strRemark == null) {
                            strRemark = JSONUtils.getNoteJson(user, "user_name");
                        }
                        userId = JSONUtils.getNoteJson(user, "id");
                        // When the bound views are gone, the method stops before touching any
                        // view; the fields read above stay set.
                        if (tvName == null) {
                            return;
                        }
                        head_img = JSONUtils.getNoteJson(user, "head_img");
                        // Since strRemark already falls back to user_name, the else branch is only
                        // taken when both names are empty.
                        if (!StringUtils.isEmpty(strRemark)) {
                            userName = strRemark;
                        } else {
                            userName = user_name;
                        }
                        tvName.setText(userName);

                        // Anonymous posts replace both the name and the avatar. userName becomes
                        // the anonymous label too, so reply hints show that label instead of the
                        // real name.
                        if ("1".equals(is_anonymity)) {
                            tvName.setText("匿名用户");
                            userName = "匿名用户";
                            imgHeader.setImageResource(R.mipmap.icon_niming);
                        } else {
                            ImageUtils.getPic(JSONUtils.getNoteJson(user, "head_img"), imgHeader, mContext);
                        }
                        etAddTalk.setHint("回复" + userName);

                        tvContent.setText(JSONUtils.getNoteJson(response, "content"));  //文字内容
                        if (JSONUtils.getNoteJson(response, "is_video").equals("1")) {
                            isVideo = true;
                        }

                        // List of image URLs, used only when the post is not a video.
                        List<String> path = JSONUtils.parserArray(response, "path", String.class);
                        if (isVideo) {//判断是否是视频
                            // Video posts hide the image container and show only the cover in the
                            // card; a tap on the card opens the video page.
                            mLlytIamge.setVisibility(View.GONE);
                            cardView.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(JSONUtils.getNoteJson(response, "video_cover"), imgVideo, mContext, R.mipmap.ic_defalt_pic);

                        } else {
                            // Removes the images added by a previous load, so the reload after a
                            // comment does not stack them twice.
                            mLlytIamge.removeAllViews();
                            cardView.setVisibility(View.GONE);
                            setImageList(path);
                        }

                        // Tagged users are shown in a flow layout. A tap on a name opens that
                        // user's profile; its id must parse as an integer.
                        List<RemindBean> remindUser = JSONUtils.parserArray(response, "remind_user", RemindBean.class);
                        if (remindUser != null && remindUser.size() > 0) {
                            tvFriend.setLayoutManager(new FlowLayoutManager());
                            ABatchOfFrendAdpter adpter = new ABatchOfFrendAdpter();
                            adpter.setRemindBeans(remindUser);
                            tvFriend.setAdapter(adpter);

                            adpter.setOnClickeListerner(new ABatchOfFrendAdpter.onClickeListerner() {
                                @Override
                                public void onClicke(View view, RemindBean remindBean, int postion) {
                                    switch (view.getId()) {
                                        case R.id.tv_name:
                                            Intent intent=new Intent(mContext,UserInfoHomePageActivity.class);
                                            intent.putExtra("user_id",Integer.parseInt(remindBean.getId()));
                                            startActivity(intent);
                                            break;
                                    }

                                }

                                @Override
                                public void onLongClicke(View view, RemindBean remindBean, int postion) {

                                }
                            });

                        } else {
                            // When nobody is tagged, the list is hidden.
                            tvFriend.setVisibility(View.GONE);
                        }

                        // The teacher and the studio are nested objects; each line is shown only
                        // when its name is non-empty.
                        String teacher = JSONUtils.getNoteJson(response, "teacher"); //老师
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(teacher, "user_name"))) {
                            tvTaecher.setVisibility(View.VISIBLE);
                            tvTaecher.setText(JSONUtils.getNoteJson(teacher, "user_name"));
                        } else {
                            tvTaecher.setVisibility(View.GONE);
                        }

                        String org = JSONUtils.getNoteJson(response, "org"); //画室
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(org, "name"))) {
                            tvSdudio.setVisibility(View.VISIBLE);
                            tvSdudio.setText("画室 · " + JSONUtils.getNoteJson(org, "name"));
                        } else {
                            tvSdudio.setVisibility(View.GONE);
                        }
                        // The location line is shown only when the address is non-empty.
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(response, "address"))) {
                            tvLocation.setVisibility(View.VISIBLE);
                            tvLocation.setText(JSONUtils.getNoteJson(response, "address"));
                        } else {
                            tvLocation.setVisibility(View.GONE);
                        }

                        String lat = JSONUtils.getNoteJson(response, "lat");
                        String lng = JSONUtils.getNoteJson(response, "lng");
                        String praise_num = JSONUtils.getNoteJson(response, "praise_num");
                        String create_time = JSONUtils.getNoteJson(response, "create_time");
                        // create_time must be a numeric string; Long.parseLong throws on an empty
                        // or non-numeric value before any later field is shown.
                        tvTime.setText(DateUtils.getShortTime(Long.parseLong(create_time)));
                        // Seeds the local like counter. For example, "12" gives thumbCount 12,
                        // which thumb then moves up or down by one.
                        if (!TextUtils.isEmpty(praise_num)) {
                            thumbCount = Integer.valueOf(praise_num);
                            tvLike.setText("" + thumbCount);
                        }

                        String commentNum = JSONUtils.getNoteJson(response, "comment_num");
                        // The comment count is shown as returned by the server; it is refreshed
                        // only by the reload after a send.
                        if (!TextUtils.isEmpty(commentNum)) {
                            commentCount = Integer.valueOf(commentNum);
                            tvMsg.setText("" + commentCount);
                        }

                        String is_like = JSONUtils.getNoteJson(response, "is_like");
                        // Only the exact value "1" counts as liked; empty or any other value
                        // counts as not liked.
                        if (!TextUtils.isEmpty(is_like) && is_like.equals("1")) {
                            isThurm = true;
                        } else {
                            isThurm = false;
                        }

                        if (isThurm) { //点赞
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                        } else {
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
                        }

                        // The follow button is hidden when the logged-in user is the author of the
                        // post.
                        if (MyApplication.mPreferenceProvider.getUId().equals(userId)) {
                            tvMark.setVisibility(View.GONE);
                        } else {
                            tvMark.setVisibility(View.VISIBLE);
                        }

                        String is_follow = JSONUtils.getNoteJson(response, "is_follow");
                        // Only the exact value "1" counts as followed; any other value shows the
                        // plain follow label.
                        if (!TextUtils.isEmpty(is_follow) && "1".equals(is_follow)) {
                            isAttention = true;
                        } else {
                            isAttention = false;
                        }

                        if (isAttention) {  //是否关注
                            tvMark.setText("已关注");
                        } else {
                            tvMark.setText("关注");
                        }

                        List<CommentBean> mlist = JSONUtils.parserArray(response, "comment", CommentBean.class);
                        // The owner id is set before the list, so the adapter knows the author
                        // while it binds the comments.
                        mTalkListAdapter.setOwnerId(userId);
                        if (mlist != null && mlist.size() >= 0) {
                            mTalkListAdapter.setList(mlist);
                        }

                        List<TopicBean> topic = JSONUtils.parserArray(response, "topic", TopicBean.class);
                        // Replaced even when the result is null, which makes the topic click guard
                        // return until topics load again.
                        topicBeans = topic;
                        if (topic != null && topic.size() >= 0) {
                            List<String> topicNames = new ArrayList<>();
                            // Names are added in the same order as topicBeans, so a chip position
                            // in the adapter is also the index into topicBeans.
                            for (TopicBean bean : topic) {
                                topicNames.add(bean.getTopic_name());
                            }
                            mTextAdapter.setmList(topicNames);

                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "getDetail code = " + code + " msg = " + message);

                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "getDetail 连接服务器失败");
                    }
                });
    }


    private Drawable changeBtnTop(int resId) {
        // Loads the drawable and sets its bounds to its minimum size, because setCompoundDrawables
        // draws with the bounds the drawable already has.
        Drawable drawable = getResources().getDrawable(resId);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;

    }

    /**
     * Adds one square, rounded image per URL to the image container and makes each one open the
     * zoom viewer at its own index. With an empty list the container is hidden.
     */
    private void setImageList(List<String> data) {

        List<ImageView> imageViews = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                RoundedImageView imageView = new RoundedImageView(mContext);
                // Uses the loop index as the view id, so a click can find its position among the
                // views built here: ids run from 0 to size minus 1.
                imageView.setId(i);
                imageView.setCornerRadius(utils.dip2px(4));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Side length is the screen width less 32dp, which matches the 16dp left and right
                // margins, so each image fills the space between them and is as tall as it is
                // wide.
                int screenWidth = utils.getScreenWidth() - utils.dip2px(32);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
                layoutParams.setMargins(utils.dip2px(16), utils.dip2px(12), utils.dip2px(16), 0);
                imageView.setLayoutParams(layoutParams);
                ImageUtils.getPic(data.get(i), imageView, mContext, R.mipmap.ic_defalt_pic);
                mLlytIamge.addView(imageView);
                imageViews.add(imageView);
                // Scans the built views for the id of the tapped one and stores its index. For
                // example, a tap on the third image finds id 2, so the viewer opens on the third
                // of all the URLs.
                imageView.setOnClickListener(v -> {
                    for (int j = 0; j < imageViews.size(); j++) {
                        if (v.getId() == imageViews.get(j).getId()) {
                            postion = j;
                        }
                    }
                    PictureZoomUtiles.getInstance(this).isShowOictureZoom(data, imageViews, postion);
                });
            }
        } else {
            // An empty URL list hides the image container instead of leaving an empty gap.
            mLlytIamge.setVisibility(View.GONE);
        }
    }

    private void showInputMsgDialog() {


        // Makes the dialog cancelable and asks for the keyboard to be visible when it shows.
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * 发送输入的内容，replyType 为1时按类型1提交，其余按类型2提交
     */
    @Override
    public void onTextSend(String msg) {
        // replyType 1 sends type 1; 2 and any other value send type 2, which also includes
        // comment_id.
        if (replyType == 1) {
            commentOne(1, msg);

        } else if (replyType == 2) {
            commentOne(2, msg);

        } else {
            commentOne(2, msg);
        }
    }


    /**
     * 回复和评论
     */
    private void commentOne(int type, String msg) {
        // Posts the post id, the text and the type, and adds comment_id only for replies (type 2).
        // Success resets the reply target and reloads the detail.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_REPLY_COMMENT);

        builder.addParam("id", getIntent().getStringExtra("id"))
                .addParam("content", msg)
                .addParam("type", "" + type);

        if (type == 2) {
            builder.addParam("comment_id", comment_id);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responose, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // Returns to commenting on the post itself, so the next send does not reply to the
                // same comment again.
                replyType = 1;
                comment_id = userId;
                // The keyboard is hidden through runOnUiThread so the view call runs on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SoftInputUtils.hideSoftInput(mContext);
                    }
                });
                etAddTalk.setHint("回复" + userName);
                etAddTalk.setText("");
                toast(msg);
                // Reloads the whole detail, so the new comment and the comment count appear; this
                // also refills every other view.
                getDetail(getIntent().getStringExtra("id"));

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure also reloads the detail, so the screen shows the server's
                // current state.
                getDetail(getIntent().getStringExtra("id"));
            }
        });
    }

    /**
     * 对评论的点赞
     */
    private void thumbReply(CommentBean item) {
        // Toggles the like on one comment: it sends type "2" when the comment's is_like is "1",
        // and "1" otherwise. On success the adapter updates that item to the opposite state
        // without a reload.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THUMB_DYNAMIC_COMMENT);
        builder.addParam("dynamic_id", item.getDynamic_id())
                .addParam("comment_id", item.getId())
                .addParam("type", item.getIs_like().equals("1") ? "2" : "1");
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The new state is the opposite of is_like before the request; for example, "1"
                // means the comment was liked, so the adapter gets false.
                if (item.getIs_like().equals("1")) {
                    mTalkListAdapter.setItemChange(item, false);
                } else {
                    mTalkListAdapter.setItemChange(item, true);
                }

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
     * Callbacks from the comment list: a tap on a comment makes it the reply target and opens the
     * keyboard on the edit box; a like on a comment goes to thumbReply.
     */
    private TalkListAdapter.CommentClickListener listener = new TalkListAdapter.CommentClickListener() {
        @Override
        public void clickComment(CommentBean item) {

            // Sets the reply target before the hint is built, so the next send from the edit box
            // goes out as a type 2 reply to this comment.
            comment_id = item.getId();
            replyType = 2;

            if (item != null && item.getUser() != null) {
                String showUserName = "";
                // The hint prefers the commenter's nickname and falls back to the user name when
                // the nickname is empty.
                if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                    showUserName = item.getUser().getUser_nickname();
                } else {
                    showUserName = item.getUser().getUser_name();
                }
                etAddTalk.setHint("回复" + showUserName);
            }

            SoftInputUtils.showSystemKeyBord(mContext, etAddTalk);

        }

        @Override
        public void thumbComment(CommentBean item) {
            thumbReply(item);
        }
    };

}
