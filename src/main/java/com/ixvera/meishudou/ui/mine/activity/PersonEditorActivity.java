/*
 * Profile editor. initData shows the stored uid, then fetches the user's profile and fills the
 * avatar, nickname and sex. onViewClicked toggles sex, opens the address screen or calls save(),
 * which posts the nickname field with the current sex and closes on success. The sex field is
 * shared by the load callback, the toggle and save, and each of them sets it only to 1 or 2.
 */
package com.ixvera.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.mine.bean.UserInformationBean;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 编辑资料：昵称和性别，保存后返回
 */
public class PersonEditorActivity extends BaseActivity {

    /**
     * These fields stay null until the views are bound, and initData and the callbacks below use
     * several of them.
     */
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * 1 is shown as 男 and 2 as 女. It starts at 1, so a save made before the profile loads sends 1.
     */
    private int sex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_editor;
    }

    @Override
    protected void initData() {
        initTitle("编辑资料");
        // The ID line comes from the preference provider rather than from the response, so it is
        // shown even if the fetch fails.
        tvId.setText("ID：" + MyApplication.mPreferenceProvider.getUId());
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_USER_INFORMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                UserInformationBean bean = JSONUtils.jsonString2Bean(result, UserInformationBean.class);
                if (bean == null) {
                    return;
                }
                // The stored head_img is loaded into the avatar, with ic_default_header passed as
                // the fallback image.
                ImageUtils.getLocalPic(bean.getHead_img(), ivHeader, mContext, R.mipmap.ic_default_header);
                edtName.setText(bean.getUser_nickname());
                // Only the text "2" maps to 2; any other value, including null, maps to 1. For
                // example "2" gives 2 and "0" gives 1.
                sex = "2".equals(bean.getSex()) ? 2 : 1;
                tvSex.setText(sex == 2 ? "女" : "男");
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                // Flips 1 to 2 or 2 to 1 and updates the label to match; nothing is sent to the
                // server until save.
                sex = sex == 1 ? 2 : 1;
                tvSex.setText(sex == 2 ? "女" : "男");
                break;
            case R.id.tv_receiver_address:
                MyApplication.openActivity(mContext, AddressActivity.class);
                break;
            case R.id.right_title:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // The nickname is trimmed but not checked, so an empty field is sent as an empty
        // user_nickname.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_MINE_INFOMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("user_nickname", edtName.getText().toString().trim())
                .addParam("sex", sex)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // On success the server message is shown and the screen closes, with no result
                // passed back.
                toast(msg);
                finish();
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
