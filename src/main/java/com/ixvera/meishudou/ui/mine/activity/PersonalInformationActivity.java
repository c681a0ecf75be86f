/*
 * Shows and edits the signed-in user's profile: it loads the user record, fills the header,
 * nickname, school, sex and signature views, and posts edits back in one form request. A new
 * header photo takes two requests in order: uploadeImg posts the file and stores the returned list
 * in photoBeans, then calls upLoadeMineInformation, which sends the first photo's id as head_img.
 * The isFinish flag is shared by the click handler, the picker result and the save callback. It
 * decides whether a save sends the text fields and closes the screen. The stored role decides
 * which rows and parameters apply.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.ClassSelectorPupo;
import com.ixvera.meishudou.ui.login.bean.AuthenticationValidationBean;
import com.ixvera.meishudou.ui.login.bean.ClassSelectorBean;
import com.ixvera.meishudou.ui.login.bean.PhotoBean;
import com.ixvera.meishudou.ui.mine.bean.UserInformationBean;
import com.ixvera.meishudou.utils.PhotoSelectSingleUtile;
import com.ixvera.meishudou.utils.PictureZoomUtiles;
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

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    EditText edtName;
    @BindView(R.id.tv_class_messg)
    TextView tvClassMessg;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.tv_schoole)
    TextView tvSchoole;
    @BindView(R.id.tv_schoole_messg)
    EditText tvSchooleMessg;
    @BindView(R.id.tv_sex_messg)
    TextView tvSexMessg;
    @BindView(R.id.tv_tags_mesg)
    EditText tvTagsMesg;
    @BindView(R.id.tv_account_number_and_security)
    TextView tvAccountNumberAndSecurity;
    @BindView(R.id.tv_master_data_certification_is_perfect)
    TextView tvMasterDataCertificationIsPerfect;
    /**
     * Rebuilt on each sex pick. Its callbacks dismiss through this field, which is assigned before
     * the popup is shown.
     */
    private ClassSelectorPupo sexSelectorPupo;
    /**
     * 0 means no sex was chosen in this session, and only 1 or 2 from the sex popup is ever sent.
     * The sex loaded from the server is only shown as text and is never copied here.
     */
    private int sex = 0;
    private String userNickname;
    private String autograph;
    private String graduate;
    /**
     * Null until the user info request succeeds. Both the header zoom and the nickname fallback
     * check it.
     */
    private UserInformationBean userInformationBean;
    private String headImg;
    private String userName = null;

    /**
     * Holds the picked header image, with the picker asked for at most one. While it is non-empty,
     * a save uploads the image and sends head_img. Nothing empties it after an upload, so a later
     * save uploads the same file again.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * When true, a save sends sex, nickname and signature and closes the screen on success. It is
     * set to false just before the header picker opens.
     */
    private boolean isFinish = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("个人信息");
        tvMasterDataCertificationIsPerfect = findViewById(R.id.tv_master_data_certification_is_perfect);
        // Roles 1 and 2 see the certification entry and any other role hides it. The null checks
        // allow for a layout without that view.
        if (MyApplication.mPreferenceProvider.getRole() == 1 || MyApplication.mPreferenceProvider.getRole() == 2) {
            if (tvMasterDataCertificationIsPerfect != null) {
                tvMasterDataCertificationIsPerfect.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvMasterDataCertificationIsPerfect != null) {
                tvMasterDataCertificationIsPerfect.setVisibility(View.GONE);
            }
        }

        // Role 0 gets a read-only school field. Disabling it, dropping its key listener and
        // removing focus together stop both typing and focusing.
        if (MyApplication.mPreferenceProvider.getRole() == 0) {
            Log.e("学校", "不可编辑");
            tvSchooleMessg.setEnabled(false);
            tvSchooleMessg.setKeyListener(null);
            tvSchooleMessg.setFocusable(false);
        }
        authenticationValidation();
    }


    /**
     * Posts a JSON request. A response whose isOk is false hides the certification entry, so the
     * entry stays visible only when both the role and this check allow it.
     */
    private void authenticationValidation() {
        //-- 认证验证接口
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.AUTHEBTICATION_VALIAATION)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "认证验证接口" + response);
                        AuthenticationValidationBean authenticationValidationBean = JSONUtils.jsonString2Bean(response, AuthenticationValidationBean.class);
                        if (!authenticationValidationBean.isOk()) {
                            tvMasterDataCertificationIsPerfect.setVisibility(View.GONE);
                        }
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


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // The user info request is started from here rather than from initData, so it runs
        // whenever the base class sets up the status bar.
        getUerInfomation();
    }


    private List<PhotoBean> photoBeans;

    /**
     * Every button on the screen comes through here and is told apart by id.
     */
    @OnClick({R.id.tv_commit, R.id.tv_addrese, R.id.tv_upload_header, R.id.tv_sex_messg, R.id.tv_master_data_certification_is_perfect
            , R.id.iv_header, R.id.tv_class_messg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                // The stored header can be zoomed once the user info has loaded.
                if (userInformationBean == null) {
                    return;
                }
                PictureZoomUtiles.getInstance(this).isShowOictureZoom(userInformationBean.getHead_img(), ivHeader, 0);
                break;
            case R.id.tv_commit:
                // Read at tap time into the fields that upLoadeMineInformation uses. An untouched
                // nickname field gives an empty string, because setData puts the server nickname
                // in the hint, not the text.
                userName = edtName.getText().toString();
                autograph = tvTagsMesg.getText().toString();
                graduate = tvSchooleMessg.getText().toString();
                // Saving with this button always sends the text fields and closes the screen, even
                // after a header pick that was cancelled.
                isFinish = true;
                // With a picked image, the info post waits until the upload returns the photo id.
                // Without one, it is sent at once.
                if (mSelectList.size() > 0) {
                    uploadeImg();
                } else {
                    upLoadeMineInformation();
                }
                //修改个人信息

                break;
            case R.id.tv_addrese:
                //地址管理
                MyApplication.openActivity(mContext, AddressActivity.class);
                break;
            case R.id.tv_class_messg:
                //学生的时候
                getClassSelector();
                break;
            case R.id.tv_sex_messg:
                //选择性别
                showSelecetSex();
                break;
            case R.id.tv_master_data_certification_is_perfect:
                //大师资料认证
                MyApplication.openActivity(mContext, MasteDdataCertificationIsPerfectActivity.class);
                break;

            case R.id.tv_upload_header:
                // Clearing the flag makes the upload that follows the pick send only head_img and
                // keep the screen open. A successful save, or a tap on the save button, sets it back
                // to true.
                isFinish = false;
                PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList, 1);
                //上传头像
                break;

        }
    }

    /**
     * The chosen item's id becomes the sex parameter. The popup closes on a choice and on cancel.
     */
    private void showSelecetSex() {
        sexSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
            @Override
            public void submit(ClassSelectorBean classSelectorBean) {
                tvSexMessg.setText(classSelectorBean.getGrade());
                sex = classSelectorBean.getId();
                sexSelectorPupo.dismiss();
            }

            @Override
            public void cancel() {
                sexSelectorPupo.dismiss();
            }
        });
        // Two fixed choices, ids 1 and 2. These are the same codes that setData reads from the
        // server's sex string.
        ArrayList<ClassSelectorBean> selectorBeans = new ArrayList<>();
        ClassSelectorBean classSelectorBean = new ClassSelectorBean();
        classSelectorBean.setGrade("男");
        classSelectorBean.setId(1);
        selectorBeans.add(classSelectorBean);


        ClassSelectorBean classSelectorBean2 = new ClassSelectorBean();
        classSelectorBean2.setGrade("女");
        classSelectorBean2.setId(2);
        selectorBeans.add(classSelectorBean2);
        sexSelectorPupo.initData(selectorBeans);
        sexSelectorPupo.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Posts the stored user id. An unparsed response leaves userInformationBean null and the form
     * unfilled, and network failures are silent.
     */
    private void getUerInfomation() {
        //-- 获取用户信息
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_INFORMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "普通用户/个人主页" + response);
                        userInformationBean = JSONUtils.jsonString2Bean(response, UserInformationBean.class);
                        if (userInformationBean == null) {
                            return;
                        }
                        setData(userInformationBean);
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

    private void setData(UserInformationBean userInformationBean) {

        ImageUtils.getLocalPic(userInformationBean.getHead_img(), ivHeader, PersonalInformationActivity.this, R.mipmap.ic_default_header);

        // Checks the server's role for this row, while the label change below uses the stored
        // role.
        if (userInformationBean.getRole() != 0) {
            viewLine1.setVisibility(View.GONE);
            tvClass.setVisibility(View.GONE);
            tvClassMessg.setVisibility(View.GONE);
        }

        if (MyApplication.mPreferenceProvider.getRole() == 1 || MyApplication.mPreferenceProvider.getRole() == 2) {
            tvSchoole.setText("毕业院校");
        }

        Log.e("UseRname", userInformationBean.getUser_name() + "");
        // Nickname and signature go into hints, so those fields stay empty unless typed, and the
        // save falls back to the hint or server value. School goes into the text, so it is sent
        // back unchanged when untouched.
        if (!StringUtils.isEmpty(userInformationBean.getUser_nickname())) {
            edtName.setHint(userInformationBean.getUser_nickname());
        } else {
            edtName.setHint("请输入昵称");
        }
        if (!StringUtils.isEmpty(userInformationBean.getClass_grade())) {
            tvClassMessg.setText(userInformationBean.getClass_grade());
        }
        if (!StringUtils.isEmpty(userInformationBean.getSchool())) {
            tvSchooleMessg.setText(userInformationBean.getSchool());
        }
        // Sex arrives as a string: "1" shows male, "2" female, and anything else leaves the
        // layout's text.
        if ("1".equals(userInformationBean.getSex())) {
            tvSexMessg.setText("男");

        }
        if ("2".equals(userInformationBean.getSex())) {
            tvSexMessg.setText("女");
        }


        if (!StringUtils.isEmpty(userInformationBean.getAutograph())) {
            tvTagsMesg.setHint(userInformationBean.getAutograph());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, so a cancelled pick changes nothing.
        switch (resultCode) {
            //选择照片
            case RESULT_OK:
                // Only the picker's request code is treated as its result.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Replaces the list rather than appending to it, so it holds only the latest
                    // pick.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Logs the whole list once for each item.
                    for (LocalMedia localMedia : mSelectList) {
                        Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    if (mSelectList.size() <= 0) {
                        return;
                    }
                    Log.e("TAG", "选择头像：" + mSelectList.get(0).getPath());
                    ImageUtils.getLocalPic(

                            mSelectList.get(0).getPath()
                            , ivHeader, mContext, R.mipmap.ic_default_header);
                    // Uploads right away. Because the header button cleared isFinish, the save
                    // that follows keeps the screen open.
                    uploadeImg();
                }
                break;
        }
    }

    //上传头像
    private void uploadeImg() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOADE_PHTOE);
        String shearPath;
        //处理图片路径
        shearPath = MyApplication.selectPhotoShow(mContext, mSelectList.get(0));
        // Sent as the multipart part file[], under the file's own name.
        builder.addFile("file[]", "" + new File(shearPath).getName(), new File(shearPath));
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                Log.e("TAG", "修改个人信息上传头像" + response);
                // photoBeans must be set before upLoadeMineInformation runs, because that method
                // reads the first entry's id. On error or failure, no profile post is made.
                photoBeans = JSONUtils.jsonString2Beans(response, PhotoBean.class);
                upLoadeMineInformation();
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("TAG", "修改个人信息上传头像" + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
            }
        });
    }

    public void upLoadeMineInformation() {
        // user_id, head_img, sex, user_nickname, autograph, graduate
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOADE_MINE_INFOMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        // head_img depends on mSelectList, not on whether an upload just finished, so every save
        // after a pick sends the id from the latest upload.
        if (mSelectList.size() > 0) {
            builder.addParam("head_img", photoBeans.get(0).getId());
        }
        // Example: a save with the nickname field empty, server nickname abc, no sex picked and
        // the signature untouched sends user_id, user_nickname=abc and the signature hint if it is
        // non-empty. Sex is left out because it is 0.
        if (isFinish) {
            if (sex > 0) {
                builder.addParam("sex", sex);
            }
            // An empty nickname falls back to the server nickname; before the user info has loaded
            // the nickname is left out.
            if (StringUtils.isEmpty(userName)) {
                if (userInformationBean != null) {
                    builder.addParam("user_nickname", userInformationBean.getUser_nickname());
                }
            } else {
                builder.addParam("user_nickname", userName);
            }
            if (StringUtils.isEmpty(autograph)) {
                // The hint is copied into autograph, so later saves reuse it.
                if (!StringUtils.isEmpty(autograph = tvTagsMesg.getHint().toString())) {
                    builder.addParam("autograph", autograph);
                }
            } else {
                builder.addParam("autograph", autograph);
            }
        }

        // graduate is sent for the roles that can edit it (role 0's field is read-only). An empty
        // field falls back to its hint, and an empty hint leaves the parameter out.
        if (MyApplication.mPreferenceProvider.getRole() != 0) {
            // This block also runs when isFinish is false, so a header-only save still sends
            // graduate for these roles.
            if (StringUtils.isEmpty(graduate)) {
                CharSequence hint = tvSchooleMessg.getHint();
                if (hint != null) {
                    graduate = hint.toString();
                }

                if (!StringUtils.isEmpty(graduate)) {
                    builder.addParam("graduate", graduate);
                }
            } else {
                builder.addParam("graduate", graduate);
            }
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        // Posts event code 292 on the event bus after every successful save,
                        // whether or not the screen closes.
                        EventBusUtils.post(new EventMessage(292));
                        if (isFinish) {
                            finish();
                        }
                        // Example: a header pick sets isFinish to false and the upload succeeds.
                        // This post then sends user_id, head_img and any graduate, and the screen
                        // stays open. The flag returns to true here.
                        isFinish = true;

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络请求失败");
                    }
                });
    }

    /**
     * Recreated on each class fetch.
     */
    private ClassSelectorPupo classSelectorPupo;

    //获取班级的选择
    private void getClassSelector() {


        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CLASS)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "获取班级" + response);
                        // A null list means the response did not parse, and no popup appears.
                        List<ClassSelectorBean> classSelectorBeans = JSONUtils.jsonString2Beans(response, ClassSelectorBean.class);
                        if (classSelectorBeans == null) {
                            return;
                        }
                        classSelectorPupo = new ClassSelectorPupo(mContext, new ClassSelectorPupo.OnWornCallback() {
                            @Override
                            public void submit(ClassSelectorBean classSelectorBean) {
                                // Only the label changes. The chosen class is not stored in a
                                // field and is not included in the profile post.
                                tvClassMessg.setText(classSelectorBean.getGrade());
                                classSelectorPupo.dismiss();
                            }

                            @Override
                            public void cancel() {
                                classSelectorPupo.dismiss();
                            }
                        });
                        classSelectorPupo.initData(classSelectorBeans);
                        classSelectorPupo.showAtLocation(clParent, Gravity.BOTTOM, 0, 0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // Network failures are silent here.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }
}
