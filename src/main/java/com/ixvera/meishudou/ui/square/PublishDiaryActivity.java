/*
 * Lets the user write a diary entry, either new or loaded from the server for editing, with a
 * cover picture, up to three gallery pictures, a title, content, topics, a linked teacher and
 * studio, a collection and a grade-visibility flag. Publishing runs as a chain: the publish button
 * checks the cover, title and content; getOSSContent fetches temporary storage credentials;
 * initAliOSS builds a client on a worker thread; uploadImg stores the cover; uploadImgs stores
 * each gallery picture; and upLoadStringData posts the form once every URL is back. Saving a draft
 * skips all uploads and posts to the same endpoint with is_draft set to "1", sending IDs of
 * gallery pictures already on the server. Picker results arrive in onActivityResult, where the
 * type field decides whether they belong to the cover or the gallery. Teacher and studio choices
 * arrive as EventBus messages while the activity is registered, from onCreate to onDestroy.
 */
package com.ixvera.meishudou.ui.square;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.MessageEvent;
import com.ixvera.meishudou.bean.TopicBean;
import com.ixvera.meishudou.bean.response.ImageBean;
import com.ixvera.meishudou.bean.response.LabelBean;
import com.ixvera.meishudou.config.Constants;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.ChosePicPopup;
import com.ixvera.meishudou.pop.CreatCollectionPopup;
import com.ixvera.meishudou.pop.HotLabelPop;
import com.ixvera.meishudou.pop.SaveTipPop;
import com.ixvera.meishudou.pop.SelectCollectionPopup;
import com.ixvera.meishudou.pop.WornTipPopup;
import com.ixvera.meishudou.ui.adapter.ImageAdapter;
import com.ixvera.meishudou.ui.adapter.ImageEditAdapter;
import com.ixvera.meishudou.ui.adapter.SquareTextAdapter;
import com.ixvera.meishudou.utils.DateUtils;
import com.ixvera.meishudou.utils.PhotoSelectSingleUtile;
import com.ixvera.meishudou.widget.FlowLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布日记
 */
public class PublishDiaryActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_diary_title)
    EditText tvDiaryTitle;
    @BindView(R.id.fiv)
    ImageView fiv;
    @BindView(R.id.et_diary_content)
    EditText etDiaryContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rec_publish_diary)
    RecyclerView recPublishDiary;
    @BindView(R.id.tv_topic_show)
    TextView tvTopicShow;
    @BindView(R.id.rlv_topic_square)
    RecyclerView recSquareType;
    @BindView(R.id.tv_conversation)
    TextView tvConversation;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_show)
    TextView tvTeacherShow;
    @BindView(R.id.tv_sdudio_name)
    TextView tvSdudioName;
    @BindView(R.id.tv_sdudio_show)
    TextView tvSdudioShow;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * Popup for choosing the cover source. It is built on the first tap of the cover and then
     * reused, so its listener is installed only once.
     */
    private ChosePicPopup picFirstPopup;
    /**
     * Popup for adding gallery pictures. It is built once inside onAddPicClickListener and reused
     * on later taps.
     */
    private ChosePicPopup picListPopup;
    /**
     * Topic picker shared by the topic chips and the topic row. Whichever path creates it first
     * installs the listener, and both paths install the same behaviour.
     */
    private HotLabelPop hotLabelPop;
    private CreatCollectionPopup mCreatCollectionPopup;
    private SelectCollectionPopup mSelectCollectionPopup;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    @BindView(R.id.rv_class)
    TextView rvClass;
    /**
     * Gallery adapter. Its data list is read for file paths when publishing and for IDs when
     * saving a draft, and onActivityResult appends new picks to it.
     */
    private ImageEditAdapter mPhotoAdapter;
    /**
     * Request code for picking a collection cover. onActivityResult routes results with this code
     * to the create-collection popup.
     */
    public static final int SELECT_PIC = 200;
    /**
     * Cover selection. The publish check and initAliOSS read its first entry, and each cover pick
     * in onActivityResult replaces the whole list.
     */
    private List<LocalMedia> mPageList = new ArrayList<>();
    /**
     * Gallery pick that is handed to the selector and then replaced by the selector's result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Cover picked for a new collection. It is cleared whenever the collection popups open, and
     * the create step refuses to continue while it is empty.
     */
    private List<LocalMedia> mCreateList = new ArrayList<>();
    /**
     * Shows the chosen topic names as chips. Its list is kept in step with topicIds, which holds
     * the matching IDs in the same order.
     */
    private SquareTextAdapter mTextAdapter;
    private String tipId = "";
    /**
     * Linked teacher and studio IDs. An empty value means no link, and both requests then leave
     * out teacher_id or org_id.
     */
    private String teacherId = "";
    private String schoolId = "";
    /**
     * Sent as type_id with every draft and every publish. It comes from the launching intent and,
     * when editing, is replaced by the server's value.
     */
    private String typeId = "";
    @BindView(R.id.rbt_grade)
    RadioButton rbtGrade;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_conversation)
    LinearLayout llConversation;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_sudio)
    LinearLayout llSudio;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Grade-visibility flag sent as is_show_grade: "1" while the radio button is checked and "0"
     * otherwise.
     */
    private String is_class = "0";
    @BindView(R.id.ll_show_grade)
    LinearLayout llShowGrade;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    private String photoUrl = "";
    /**
     * ID of the chosen collection, sent as focus_id. It is empty before any choice and again after
     * the delete icon is tapped.
     */
    private String collectId = "";
    private SaveTipPop mSaveTipPop;
    /**
     * Set to true by the save option of the back dialog. upLoadStringData reads it to pick the
     * is_draft value.
     */
    private boolean isSave = false;
    private String address = "";
    /**
     * Read from the intent. When true, diaryId is taken from the intent, the detail is loaded, and
     * both requests send it as id.
     */
    private boolean isEdit = false;
    /**
     * Starts empty and seeds the gallery adapter. In edit mode the detail response gives the
     * adapter the server's images instead.
     */
    private List<ImageBean> images = new ArrayList<>();
    private String diaryId = "";
    /**
     * Records edits made through pickers or through teacher or studio choices, so the back prompt
     * still appears when title and content are empty.
     */
    private boolean isChange = false;
    /**
     * Confirmation popup for deleting a gallery picture. It is built once, and its callbacks are
     * replaced on each delete.
     */
    private WornTipPopup tipPopup;
    /**
     * Runs when the gallery's add tile is tapped. It marks the pick as a gallery pick before
     * opening the source popup.
     */
    private ImageAdapter.onAddPicClickListener onAddPicClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // With this cleared, the selector opens with nothing preselected. The new picks are
            // appended to the adapter's data in onActivityResult, so earlier pictures are kept.
            mSelectList.clear();
            // type 2 makes onActivityResult add the result to the gallery rather than replace the
            // cover.
            type = 2;
            if (picListPopup == null) {
                picListPopup = new ChosePicPopup(mContext);
                picListPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                    // Camera results use request code 909 and album results use the selector's own
                    // code. onActivityResult handles both codes in the same branch.
                    @Override
                    public void onTakePic() {
                        // 拍照结果在 onActivityResult 中按请求码 909 处理
                        PictureSelector.create(mContext)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(909);
                    }

                    @Override
                    public void onSelectPic() {
                        // Only the remaining room in the gallery can be picked. For example, with
                        // one picture already present, 3 - 1 = 2 more can be chosen.
                        PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList, 3 - mPhotoAdapter.getData().size());
                    }
                });
            }
            picListPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
        }
    };

    /**
     * Gives the screen a white status bar with dark icons.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_diary;
    }

    /**
     * Registration lets onMessageEvent receive teacher and studio choices. onDestroy undoes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Sets up in this order: intent extras, the topic list, the gallery adapter, and then the
        // detail request when editing.
        typeId = getIntent().getStringExtra("typeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Grade visibility is offered only when the stored role is 0.
        if (MyApplication.mPreferenceProvider.getRole() != 0) {
            llShowGrade.setVisibility(View.GONE);
        }
        recSquareType.setLayoutManager(new FlowLayoutManager());
        mTextAdapter = new SquareTextAdapter(mContext, 5);
        recSquareType.setAdapter(mTextAdapter);
        // Tapping any topic chip opens the picker to add another topic. The clicked position and
        // type are not used.
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            public void onClike(View v, int i, int type) {
                if (hotLabelPop == null) {
                    hotLabelPop = new HotLabelPop(mContext, 0);
                    hotLabelPop.setOnClickListener(new HotLabelPop.onClickListener() {
                        @Override
                        public void onClick(LabelBean.DataBean dataBean) {
                            hotLabelPop.dismiss();
                            // The ID goes to topicIds and the name to a fresh copy of the chip
                            // list, so both grow together. For example, chips ["A"] plus a pick of
                            // "B" give ["A", "B"].
                            topicIds.add(dataBean.getId() + "");
                            List<String> list = new ArrayList<>();
                            list.addAll(mTextAdapter.getmList());
                            list.add(dataBean.getTopic_name());
                            mTextAdapter.setmList(list);
                            tvTopicShow.setVisibility(View.GONE);
                            recSquareType.setVisibility(View.VISIBLE);
                            tvConversation.setText("取消话题");
                        }
                    });
                }
                // Passes the names already chosen so the picker can show them as chosen.
                hotLabelPop.setAllChoose(mTextAdapter.getmList());
                hotLabelPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
            }
        });
        // Gallery pictures are laid out in one horizontal row.
        recPublishDiary.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPhotoAdapter = new ImageEditAdapter(mContext, onAddPicClickListener);
        //设置图片删除监听
        mPhotoAdapter.setOnDeleteListener(new ImageEditAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                // 删除
                if (tipPopup == null) {
                    tipPopup = new WornTipPopup(mContext);
                    tipPopup.setTitle("是否要删除?");
                }
                // The callback is replaced on every delete so that submit removes the position
                // just tapped, not the one captured when the popup was first built.
                tipPopup.setmOnWornCallback(new WornTipPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // Only the adapter's data changes here. Server IDs of removed pictures
                        // simply drop out of the next getImageId result.
                        mPhotoAdapter.delete(position);
                    }

                    @Override
                    public void cancel() {
                        tipPopup.dismiss();
                    }
                });
                tipPopup.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
            }
        });
        // 设置最大上传图片数量
        mPhotoAdapter.setSelectMax(3);
        // Gives the adapter the empty list until a pick or the detail response fills it.
        mPhotoAdapter.setList(images);
        mPhotoAdapter.notifyDataSetChanged();
        recPublishDiary.setAdapter(mPhotoAdapter);

        // Shows the placeholder row and hides the chip list until a topic is chosen or loaded.
        tvTopicShow.setVisibility(View.VISIBLE);
        recSquareType.setVisibility(View.GONE);

        // The detail request runs after both adapters exist, because its callback fills them.
        if (isEdit) {
            diaryId = getIntent().getStringExtra("id");
            getDiaryDetail();
        }
    }

    /**
     * Loads an existing diary into the form. The response fills the title, content, cover preview,
     * gallery, studio, teacher, topics, address, grade flag and type, each only when present.
     */
    private void getDiaryDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHANGE_DIARY_DETAIL)
                .addParam("id", diaryId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        String title = JSONUtils.getNoteJson(result, "diary_title");
                        if (!TextUtils.isEmpty(title))
                            tvDiaryTitle.setText(title);
                        String content = JSONUtils.getNoteJson(result, "diary_content");
                        if (!TextUtils.isEmpty(content))
                            etDiaryContent.setText(content);
                        // The server cover path and ID are kept in imageBean and the preview is
                        // drawn into the cover view. mPageList is left as it was.
                        imageBean = new ImageBean();
                        imageBean.setPath(JSONUtils.getNoteJson(result, "thumb"));
                        imageBean.setId(JSONUtils.getNoteJson(result, "thumb_id"));
                        ImageUtils.getPic(JSONUtils.getNoteJson(result, "thumb"), fiv, mContext);
                        // Server images are parsed as ImageBean, so any ID they carry is kept and
                        // later sent by getImageId when a draft is saved.
                        List<ImageBean> beans = JSONUtils.parserArray(result, "images", ImageBean.class);
                        if (beans != null && beans.size() > 0) {
                            mPhotoAdapter.setList(beans);
                            mPhotoAdapter.notifyDataSetChanged();
                        }
                        // org and teacher are nested JSON strings read again by key. A link is
                        // shown only when its name is present, and the button then switches to the
                        // cancel-link label that the click handler checks.
                        String org = JSONUtils.getNoteJson(result, "org");
                        if (!TextUtils.isEmpty(org) && !TextUtils.isEmpty(JSONUtils.getNoteJson(org, "name"))) {
                            tvSdudioName.setText(JSONUtils.getNoteJson(org, "name"));
                            tvSdudioShow.setText("取消关联");
                            schoolId = JSONUtils.getNoteJson(org, "id");
                        }
                        String teacher = JSONUtils.getNoteJson(result, "teacher");
                        if (!TextUtils.isEmpty(teacher) && !TextUtils.isEmpty(JSONUtils.getNoteJson(teacher, "user_name"))) {
                            tvTeacherName.setText(JSONUtils.getNoteJson(teacher, "user_name"));
                            tvTeacherShow.setText("取消关联");
                            teacherId = JSONUtils.getNoteJson(teacher, "id");
                        }
                        // Fills names and IDs in matching order, the same pairing the topic picker
                        // keeps.
                        List<TopicBean> topicBeans = JSONUtils.parserArray(result, "topic", TopicBean.class);
                        if (topicBeans != null && topicBeans.size() > 0) {
                            List<String> strings = new ArrayList<>();
                            for (TopicBean bean : topicBeans) {
                                strings.add(bean.getTopic_name());
                                topicIds.add(bean.getId());
                            }
                            mTextAdapter.setmList(strings);
                            tvTopicShow.setVisibility(View.GONE);
                            recSquareType.setVisibility(View.VISIBLE);
                            tvConversation.setText("取消话题");
                        }
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "address"))) {
                            address = JSONUtils.getNoteJson(result, "address");
                        }
                        // Only "1" checks the grade box. Any other value leaves is_class at its
                        // initial "0".
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "is_show_grade")) && JSONUtils.getNoteJson(result, "is_show_grade").equals("1")) {
                            rbtGrade.setChecked(true);
                            is_class = "1";
                        }
                        // Replaces the type from the intent with the saved diary's type.
                        typeId = JSONUtils.getNoteJson(result, "type_id");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("dev_*********", "getDetail 连接服务器失败");
                    }
                });
    }

    /**
     * A single handler for every bound click, switched on the view ID.
     */
    @OnClick({R.id.img_back, R.id.tv_publish, R.id.fiv, R.id.tv_add_collection, R.id.tv_delete, R.id.ll_teacher, R.id.ll_sudio, R.id.tv_conversation, R.id.tv_save, R.id.ll_show_grade, R.id.tv_teacher_show, R.id.tv_sdudio_show, R.id.ll_conversation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                showBackTips();
                break;
            case R.id.tv_publish:
                // Publishing needs a picked cover, which a cover pick in onActivityResult puts
                // into this list.
                if (mPageList == null || mPageList.size() == 0) {
                    toast("请上传封面");
                    return;
                }
                if (TextUtils.isEmpty(tvDiaryTitle.getText().toString())) {
                    toast("请填写标题");
                    return;
                } else if (TextUtils.isEmpty(etDiaryContent.getText().toString())) {
                    toast("请填写内容");
                    return;
                }
                // Clears the results of any earlier attempt, because uploadImgs decides when to
                // publish by counting listImgAll.
                firstImg = "";
                listImg.clear();
                listImgAll.clear();
                StyledDialogUtils.getInstance().loading(this);
                getOSSContent();
                break;
            case R.id.fiv:
                // type 1 sends the picker result to the cover branch of onActivityResult.
                type = 1;
                if (picFirstPopup == null) {
                    picFirstPopup = new ChosePicPopup(mContext);
                    picFirstPopup.setOnClickListener(new ChosePicPopup.onClickListener() {
                        @Override
                        public void onTakePic() {
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(909);
                        }

                        @Override
                        public void onSelectPic() {
                            // Album picks for the cover are limited to one picture.
                            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mPageList, 1);
                        }
                    });
                }
                picFirstPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_add_collection:
                // Drops any collection cover left over from an earlier visit.
                mCreateList.clear();
                if (mSelectCollectionPopup == null) {
                    mSelectCollectionPopup = new SelectCollectionPopup(mContext);
                    mSelectCollectionPopup.setOnClickListener(new SelectCollectionPopup.onClickListener() {
                        @Override
                        public void onClick(String data, String id) {
                            mSelectCollectionPopup.dismiss();
                            // Removes the add icon once a collection is chosen. The delete icon
                            // puts it back.
                            tvAddCollection.setCompoundDrawables(null, null, null, null);
                            tvAddCollection.setText("合辑 · " + data);
                            collectId = id;
                            tvDelete.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onClickCreat() {
                            if (mCreatCollectionPopup == null) {
                                mCreatCollectionPopup = new CreatCollectionPopup(mContext);
                                mCreatCollectionPopup.setOnClickListener(new CreatCollectionPopup.onClickListener() {
                                    @Override
                                    public void onClick(String title) {
                                        // Both a title and a cover are required before the cover
                                        // upload starts.
                                        if (StringUtils.isEmpty(title)) {
                                            toast("为你的合辑添加一个标题");
                                        } else {
                                            if (mCreateList.size() == 0) {
                                                toast("为你的合辑添加个封面");
                                                return;
                                            }
                                            uploadImg(title);
                                        }
                                    }

                                    @Override
                                    public void onChosePoc() {
                                        PhotoSelectSingleUtile.selectSinglePhoto(mContext, mCreateList, SELECT_PIC);
                                    }

                                    // Cancelling the create step returns to the collection list.
                                    @Override
                                    public void onCancel() {
                                        mCreatCollectionPopup.dismiss();
                                        mSelectCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                                    }
                                });
                            }
                            // Resets the popup's fields and the picked cover before it is shown again.
                            mCreatCollectionPopup.setClear();
                            mCreateList.clear();
                            mSelectCollectionPopup.dismiss();
                            mCreatCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                        }
                    });
                }
                mSelectCollectionPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_delete:
                //取消合辑
                tvAddCollection.setText("合辑");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_add_white);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first, otherwise the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddCollection.setCompoundDrawables(drawable, null, null, null);
                collectId = "";
                tvDelete.setVisibility(View.GONE);
                break;
            // Toggles grade visibility. Checking shows the stored class name and unchecking clears
            // it, and is_class follows the box.
            case R.id.ll_show_grade:
                // 是否是年级可见
                if (rbtGrade.isChecked()) {
                    rbtGrade.setChecked(false);
                    is_class = "0";
                    rvClass.setText("");
                } else {
                    rbtGrade.setChecked(true);
                    is_class = "1";
                    rvClass.setText(MyApplication.mPreferenceProvider.getClasss());
                }
                break;
            // Opens the same picker as the topic chips. If this path creates it first, the same
            // add-topic listener is installed here.
            case R.id.ll_conversation:
                // 关联话题
                if (hotLabelPop == null) {
                    hotLabelPop = new HotLabelPop(mContext, 0);
                    hotLabelPop.setOnClickListener(new HotLabelPop.onClickListener() {
                        @Override
                        public void onClick(LabelBean.DataBean dataBean) {
                            hotLabelPop.dismiss();
                            topicIds.add(dataBean.getId() + "");
                            List<String> list = new ArrayList<>();
                            list.addAll(mTextAdapter.getmList());
                            list.add(dataBean.getTopic_name());
                            mTextAdapter.setmList(list);
                            tvTopicShow.setVisibility(View.GONE);
                            recSquareType.setVisibility(View.VISIBLE);
                            tvConversation.setText("取消话题");
                        }
                    });
                }
                hotLabelPop.setAllChoose(mTextAdapter.getmList());
                hotLabelPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            // When the label still shows the placeholder text, no topic is chosen and nothing
            // happens. Otherwise IDs and chips are emptied together and the placeholder row comes
            // back.
            case R.id.tv_conversation:
                // 取消话题
                if ("最热话题看过来".equals(tvConversation.getText().toString())) {
                    return;
                }
                tipId = "";
                topicIds.clear();
                tvConversation.setText("最热话题看过来");
                tvTopicShow.setText("热门话题");
                List<String> list = new ArrayList<>();
                mTextAdapter.setmList(list);
                tvTopicShow.setVisibility(View.VISIBLE);
                recSquareType.setVisibility(View.GONE);
                break;
            // The chosen teacher comes back through onMessageEvent.
            case R.id.ll_teacher:
                // 关联名师
                startActivity(new Intent(mContext, SelectTeacherActivity.class));
                break;
            // The label text encodes the state. The chat label means there is no link and does
            // nothing here, and any other label clears the link and restores the defaults.
            case R.id.tv_teacher_show:
                if (tvTeacherShow.getText().toString().equals("聊一聊名师")) {
                    // 去聊一聊
                } else {
                    //取消关联
                    teacherId = "";
                    tvTeacherName.setText("关联名师");
                    tvTeacherShow.setText("聊一聊名师");
                }
                break;
            // The chosen studio comes back through onMessageEvent.
            case R.id.ll_sudio:
                // 关联画室
                startActivity(new Intent(mContext, SelectSchoolActivity.class));
                break;
            // Same state check as the teacher row: the chat label does nothing, and any other
            // label clears the studio link.
            case R.id.tv_sdudio_show:
                if (tvSdudioShow.getText().toString().equals("聊一聊画室")) {
                    // 去聊一聊
                } else {
                    //取消关联
                    schoolId = "";
                    tvSdudioName.setText("关联画室");
                    tvSdudioShow.setText("聊一聊画室");
                }
                break;
            // Saves a draft without uploading any picture.
            case R.id.tv_save:
                saveDraft();
                break;
        }
    }

    /**
     * Fetches temporary storage credentials and the storage domain. On success the client is built
     * on a worker thread, and errors or failures dismiss the loading dialog.
     */
    private void getOSSContent() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_GET_OSS)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        try {
                            String endpoint = JSONUtils.getNoteJson(result, "domain");
                            url = endpoint.replace("//", "//meishudou.");
                            String bucket = JSONUtils.getNoteJson(result, "bucket");
                            String secrityToken = JSONUtils.getNoteJson(result, "SecurityToken");
                            String accessKeyId = JSONUtils.getNoteJson(result, "AccessKeyId");
                            // Client construction and the start of the cover upload run on a new
                            // thread. The values are passed as effectively final locals.
                            String accessKeySecret = JSONUtils.getNoteJson(result, "AccessKeySecret");
                            // 初始化阿里OSS
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    initAliOSS(endpoint, bucket, accessKeyId, accessKeySecret, secrityToken);
                                }
                            }).start();
                        } catch (Exception e) {
                            // Any exception while reading the response ends the attempt with a
                            // toast, and no upload starts.
                            e.printStackTrace();
                            StyledDialogUtils.getInstance().dismissLoading();
                            toast("云图片上传失败");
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
     * Builds a client from the STS token, then uploads the cover. mPageList must hold at least one
     * entry, which the publish check ensures.
     */
    private void initAliOSS(String endpoint, String bucket, String accessKeyId, String accessKeySecret, String secrityToken) {
        //初始化凭证
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, secrityToken);
        // 60-second connection and socket timeouts, at most five requests at once, and up to three
        // retries after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        uploadImg(oss, bucket, mPageList.get(0).getRealPath());
    }

    /**
     * Uploads the cover under a generated key. On success its URL starts listImgAll and becomes
     * firstImg, and then the gallery uploads or the final post follow.
     */
    private void uploadImg(OSS oss, String bucket, String filePath) {
        // This can run on the worker thread started in getOSSContent, so the dialog call is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        // The request first names the object after the file, and the generated key set below
        // replaces that name.
        File file = new File(filePath);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, file.getName(), filePath);
        // The key is "img/" plus a date folder, "/", a time-based name and the extension taken
        // from the last dot, so a ".jpg" path gives a key ending in ".jpg". The path must contain
        // a dot.
        int i = file.getPath().lastIndexOf(".");
        String substring = file.getPath().substring(i);
        String object = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + substring;
        putObjectRequest.setObjectKey(object);
        //设置上传进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("dev_imgSuccess_***", result.toString());
                // The SDK calls back on its own thread: the lists, the dialog and the publish are
                // handled on the UI thread, one completion at a time.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cover URL is always the first entry added after the reset. That is
                        // why the count check in uploadImgs adds one.
                        listImgAll.add(url + "/" + object);
                        firstImg = url + "/" + object;
                        // With no gallery pictures the form is posted at once. Otherwise one
                        // upload starts per picture, all through this client and bucket.
                        if (mPhotoAdapter.getData() == null || mPhotoAdapter.getData().size() == 0) {
                            upLoadStringData();
                        } else {
                            for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
                                uploadImgs(oss, bucket, mPhotoAdapter.getData().get(i).getPath());
                            }
                        }
                    }
                });
            }

            // A failed cover upload stops the chain: no gallery upload and no post follow.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("云图片上传失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * Uploads one gallery picture with the same key scheme. Completions are counted so that only
     * the last one triggers the post.
     */
    private void uploadImgs(OSS oss, String bucket, String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        File file = new File(filePath);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, file.getName(), filePath);
        int i = file.getPath().lastIndexOf(".");
        String substring = file.getPath().substring(i);
        String object = "img/" + DateUtils.dateToStrLong2(DateUtils.getNowDate()) + "/" + DateUtils.systemData() + substring;
        putObjectRequest.setObjectKey(object);
        //设置上传进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                StyledDialogUtils.getInstance().loading(mContext);
            }
        });
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("dev_imgSuccess_***", result.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gallery URLs reach listImg in completion order, which may differ from
                        // the order shown in the adapter.
                        listImgAll.add(url + "/" + object);
                        listImg.add(url + "/" + object);
                        // Posts once the cover and every gallery URL are in. With three pictures,
                        // the fourth entry in listImgAll triggers upLoadStringData. If any upload
                        // fails, the count stays short and nothing is posted.
                        if (mPhotoAdapter.getData().size() + 1 == listImgAll.size()) {
                            upLoadStringData();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("云图片上传失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * Posts a draft to the publish endpoint. Optional fields are sent only when filled, and
     * pictures are referenced by server ID instead of being uploaded.
     */
    private void saveDraft() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.PUBLISH_DIARY);
        builder.addParam("type_id", typeId);
        // Image IDs and the thumb are sent only when the gallery has images stored on the server.
        // The draft thumb is the first such image's ID, not the cover.
        if (!TextUtils.isEmpty(getImageId())) {
            builder.addParam("images", getImageId());
            builder.addParam("thumb", getThumbId());
        }
        // Sending the id marks which existing diary the draft belongs to.
        if (isEdit) {
            builder.addParam("id", diaryId);
        }
        if (!TextUtils.isEmpty(tvDiaryTitle.getText().toString()))
            builder.addParam("diary_title", tvDiaryTitle.getText().toString());
        if (!TextUtils.isEmpty(etDiaryContent.getText().toString()))
            builder.addParam("diary_content", etDiaryContent.getText().toString());
        if (!TextUtils.isEmpty(getTopicId()))
            builder.addParam("to_pic_id", getTopicId());
        if (!TextUtils.isEmpty(teacherId))
            builder.addParam("teacher_id", teacherId);
        if (!TextUtils.isEmpty(schoolId))
            builder.addParam("org_id", schoolId);
        if (!TextUtils.isEmpty(collectId))
            builder.addParam("focus_id", collectId);
        // This request always sends "1", whatever isSave holds.
        builder.addParam("is_draft", "1");
        builder.addParam("is_show_grade", is_class);
        // Drafts always send an empty address.
        builder.addParam("address", "");
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Announces the saved draft on the default EventBus, then closes the screen.
                EventBus.getDefault().post(new MessageEvent(Constants.siDiaryDraft));
                finish();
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
     * URL of the uploaded cover, sent as thumb when publishing.
     */
    private String firstImg = "";
    /**
     * Gallery URLs in completion order, joined into the images parameter.
     */
    private List<String> listImg = new ArrayList<>();
    /**
     * The cover URL followed by the gallery URLs. Its size tells uploadImgs when every upload has
     * finished.
     */
    private List<String> listImgAll = new ArrayList<>();
    /**
     * Replaced with the domain-based prefix on every successful token fetch in getOSSContent.
     */
    String url = "https://media.oss.example/";

    /**
     * Posts the published diary with the uploaded URLs, text, links, topics and flags. It runs
     * only after the upload chain completes.
     */
    private void upLoadStringData() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.PUBLISH_DIARY)
                .addParam("type_id", typeId);
        // City from the app's stored location, or an empty string when there is none.
        builder.addParam("address", MyApplication.getStrLocation() == null ? "" : MyApplication.getStrLocation().getCity())
                .addParam("diary_title", tvDiaryTitle.getText().toString())
                .addParam("diary_content", etDiaryContent.getText().toString());
        builder.addParam("thumb", firstImg);
        // Joins the gallery URLs with commas, so ["a", "b"] gives "a,b". An empty listImg sends an
        // empty string.
        if (mPhotoAdapter.getItemCount() > 0) {
            String images = "";
            for (int i = 0; i < listImg.size(); i++) {
                if (i == 0) {
                    images += listImg.get(i);
                } else {
                    images = images + "," + listImg.get(i);
                }
            }
            builder.addParam("images", images);
        }
        // When editing, the diary id is sent along with the published fields.
        if (isEdit) {
            builder.addParam("id", diaryId);
        }
        if (!TextUtils.isEmpty(getTopicId())) {
            builder.addParam("to_pic_id", getTopicId());
        }
        if (!TextUtils.isEmpty(teacherId))
            builder.addParam("teacher_id", teacherId);
        if (!TextUtils.isEmpty(schoolId))
            builder.addParam("org_id", schoolId);
        if (!TextUtils.isEmpty(collectId))
            builder.addParam("focus_id", collectId);
        // isSave is true after "save" in the back dialog. Otherwise the diary, new or edited, is
        // published as non-draft.
        if (isSave) {
            builder.addParam("is_draft", "1");
        } else {
            builder.addParam("is_draft", "0");
        }
        builder.addParam("is_show_grade", is_class);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // A successful publish is announced through EventBusUtils with code 517,
                // separately from the draft message.
                EventBusUtils.post(new EventMessage<>(517));
                finish();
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
     * Joins gallery IDs with commas, e.g. ids 4 and 7 give "4,7". Images picked just now have no
     * ID yet and are skipped. No IDs give "" because the trailing-comma removal is skipped.
     */
    private String getImageId() {

        StringBuffer res = new StringBuffer("");
        List<ImageBean> list = mPhotoAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // Pictures picked in this session have no server ID and are left out.
            if (TextUtils.isEmpty(list.get(i).getId())) {
                continue;
            }

            res.append(list.get(i).getId());
            res.append(",");

        }
        // Removes the trailing comma: "4,7," becomes "4,7".
        if (res.toString().length() > 0) {
            res.delete(res.length() - 1, res.length());

        }
        return res.toString();
    }

    /**
     * The first gallery image with an ID. saveDraft calls it only when there is one.
     */
    private String getThumbId() {
        // Splits the joined IDs, so "4,7" gives "4".
        return getImageId().split(",")[0];
    }

    /**
     * Topic IDs in the order they were chosen. The cancel-topic label clears them along with the
     * chips.
     */
    private List<String> topicIds = new ArrayList<>();

    /**
     * Joins the ids of the chosen topics, e.g. ["3","5"] gives "3,5"; empty when no topic is
     * chosen.
     */
    private CharSequence getTopicId() {
        StringBuffer res = new StringBuffer("");
        List<String> list = topicIds;
        for (int i = 0; i < list.size(); i++) {
            res.append(list.get(i));
            res.append(",");
        }
        // One topic gives "3," before trimming and "3" after. With no topics the buffer stays
        // empty and nothing is deleted.
        if (list.size() > 0) {
            res.delete(res.length() - 1, res.length());

        }
        return res.toString();
    }

    /**
     * Looks up the file path behind a content URI through MediaStore's DATA column and reads the
     * first row, so the query must return at least one row.
     */
    public static String returnUri(Activity context, String imagePath) {
        String absolutePic;
        Uri uri = Uri.parse(imagePath);
        // managedQuery ties the cursor's lifecycle to the activity.
        Cursor cursor = context.managedQuery(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        int column = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        cursor.moveToFirst();
        absolutePic = cursor.getString(column);
        return absolutePic;
    }

    /**
     * Server image returned for a new collection's cover. addCollection sends its ID as thumb.
     */
    private ImageBean imgNewCol;
    /**
     * Cover path and ID of the diary being edited, as read from the detail response.
     */
    private ImageBean imageBean;

    /**
     * Creates the collection from the title and the uploaded cover. On success it closes the
     * create popup and reloads the collection list.
     */
    private void addCollection(String title) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_COLLECTION)
                .addParam("focus_name", title)
                .addParam("thumb", imgNewCol.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        mCreatCollectionPopup.dismiss();
                        mSelectCollectionPopup.reFreshList(rlParent);
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        LogUtils.e("dev_TAG_********", "addCollection result = " + result + " msg = " + msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        LogUtils.e("dev_TAG_********", "onError = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络请求失败");
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("dev_TAG_********", "网络请求失败");
                    }
                });
    }

    /**
     * Which picker is open: 1 for the cover, 2 for the gallery, -1 before any pick. Any value
     * other than 1 takes the gallery branch.
     */
    private int type = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code, so nothing changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case 909:
                    if (type == 1) {
                        // The result replaces the cover selection, and its first entry is
                        // previewed centre-cropped with a placeholder.
                        mPageList = PictureSelector.obtainMultipleResult(data);
                        Glide.with(mContext).load(MyApplication.selectPhotoShow(mContext, mPageList.get(0))).centerCrop().placeholder(R.mipmap.ic_default_wide).diskCacheStrategy(DiskCacheStrategy.ALL).into(fiv);
                    } else {
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        // New pictures get a path but no ID, so drafts skip them while publishing
                        // uploads them.
                        List<ImageBean> list = new ArrayList<>();
                        for (LocalMedia media : mSelectList) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(MyApplication.selectPhotoShow(mContext, media));
                            list.add(imageBean);
                        }
                        // Appends to the adapter's current data so earlier pictures stay.
                        List<ImageBean> photos = mPhotoAdapter.getData();
                        photos.addAll(list);
                        mPhotoAdapter.setList(photos);
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                    isChange = true;
                    break;
                // Collection cover pick: the create popup previews the compressed path of the
                // first entry.
                case SELECT_PIC:
                    mCreateList = PictureSelector.obtainMultipleResult(data);
                    mCreatCollectionPopup.setPic(mCreateList.get(0).getCompressPath());
                    isChange = true;
                    break;
            }
        }
    }

    /**
     * Uploads the collection cover as multipart "file[]" parts to the app server. The first
     * returned image becomes imgNewCol, and then addCollection runs.
     */
    private void uploadImg(String title) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.UPLOADE_PHTOE);
        for (int i = 0; i < mCreateList.size(); i++) {
            builder.addFile("file[]",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mCreateList.get(i))).getName());
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("TAG", "图片上传" + result);
                        List<ImageBean> list = JSONUtils.jsonString2Beans(result, ImageBean.class);
                        // An empty response ends here: the dialog closes and no collection is
                        // created.
                        if (list == null || list.size() == 0) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            return;
                        }
                        mCreatCollectionPopup.setPic(mCreateList.get(0).getCompressPath());
                        imgNewCol = list.get(0);
                        addCollection(title);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("TAG", "网络请求失败");
                    }
                });
    }

    /**
     * The back key goes through the save prompt instead of closing the screen directly.
     */
    @Override
    public void onBackPressed() {
        showBackTips();
    }

    private void showBackTips() {
        // Closes at once when nothing was picked or chosen and both text fields are empty.
        if (!isChange && StringUtils.isEmpty(tvDiaryTitle.getText().toString()) && StringUtils.isEmpty(etDiaryContent.getText().toString())) {
            finish();
            return;
        }
        // The prompt is built once. Cancel closes the screen without saving.
        if (mSaveTipPop == null) {
            mSaveTipPop = new SaveTipPop(mContext);
            mSaveTipPop.setOnClickListener(new SaveTipPop.onClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onSave() {
                    // isSave is set before saveDraft is called.
                    isSave = true;
                    saveDraft();
                }
            });
        }
        mSaveTipPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Both event types carry the chosen ID in time and the display name in day. Each marks the
        // form as changed and switches the button to the cancel-link label.
        if (event.type == Constants.teacherChoose) {
            teacherId = event.time;
            tvTeacherName.setText("名师 · " + event.day);
            tvTeacherShow.setText("取消关联");
            isChange = true;
        }
        if (event.type == Constants.schoolChoose) {
            schoolId = event.time;
            tvSdudioName.setText("画室 · " + event.day);
            tvSdudioShow.setText("取消关联");
            isChange = true;
        }
    }
}
