/*
 * Shows the courses whose teacher_id equals the logged-in user's stored uid, in a two-column
 * staggered grid. One POST is made when the screen opens, for page 1 only. Nothing here asks for
 * further pages or reloads the list later.
 */
package com.ixvera.meishudou.ui.mine.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.CourseFragmentAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 课程管理：自己的课程
 */
public class CourseManagementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("课程管理");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Local adapter captured by the callback; no other method needs it because the list is
        // filled only once.
        CourseFragmentAdapter adapter = new CourseFragmentAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // teacher_id comes from the preference provider, so an empty stored uid is sent as it is.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_LIST)
                .addParam("teacher_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("page", 1)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HomeSearchCourseBean bean = JSONUtils.jsonString2Bean(result, HomeSearchCourseBean.class);
                // When parsing yields null the grid stays empty.
                if (bean != null) {
                    adapter.refreshList(bean.getData());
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
}
