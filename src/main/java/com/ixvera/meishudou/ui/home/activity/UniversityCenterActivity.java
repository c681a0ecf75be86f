/*
 * Shows the institution center as two vertical lists, strengths and majors, each with its own
 * adapter. A single POST with no parameters returns both. On success each adapter is refreshed
 * from its own array key in that one response. Server errors show a toast, and network failures
 * leave both lists empty.
 */
package com.ixvera.meishudou.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.MajorBean;
import com.ixvera.meishudou.bean.response.StrengthBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.InstitutionMajorAdapter;
import com.ixvera.meishudou.ui.home.adapter.InstitutionSchollAdapter;

import java.io.IOException;

import okhttp3.Call;

/**
 * 院校中心：院校实力和专业
 */
public class UniversityCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_center;
    }

    @Override
    protected void initData() {
        initTitle("院校中心");
        RecyclerView strength = findViewById(R.id.rv_strength);
        strength.setLayoutManager(new LinearLayoutManager(mContext));
        InstitutionSchollAdapter strengthAdapter = new InstitutionSchollAdapter(mContext);
        strength.setAdapter(strengthAdapter);
        RecyclerView majors = findViewById(R.id.rv_major);
        majors.setLayoutManager(new LinearLayoutManager(mContext));
        InstitutionMajorAdapter majorAdapter = new InstitutionMajorAdapter(mContext);
        majors.setAdapter(majorAdapter);
        // One call feeds both lists, so they always update together from the same response.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INSTITUTION_CENTER).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Each list is read from the same raw result string, strength here and major on
                // the next line, under its own key.
                strengthAdapter.refreshList(JSONUtils.parserArray(result, "strength", StrengthBean.class));
                majorAdapter.refreshList(JSONUtils.parserArray(result, "major", MajorBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // No retry or message on a network failure, so both lists stay empty.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
