/*
 * Shows a list of courses from the course list endpoint and opens the course details when a row is
 * tapped. A single request asks for page 1 with 20 items, and the parsed data is handed to the
 * adapter. A server error toasts its message, while a network failure is ignored.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.SearchCoursesAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 热门课程：课程列表，点开看课程详情
 */
public class PopularCoursesActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("热门课程");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SearchCoursesAdapter adapter = new SearchCoursesAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchCourseBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, HomeSearchCourseBean.DataBean data) {
                // course_id is passed as a string, built by appending an empty string to the
                // numeric id; for example, id 42 becomes "42".
                startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("course_id", data.getId() + ""));
            }

            @Override
            public void onItemLongClick(View v, int position, HomeSearchCourseBean.DataBean data) {
            }
        });
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_LIST)
                .addParam("page", 1)
                .addParam("page_size", 20)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HomeSearchCourseBean bean = JSONUtils.jsonString2Bean(result, HomeSearchCourseBean.class);
                // If parsing yields no bean, null is passed on, leaving it to refreshList to
                // handle null.
                adapter.refreshList(bean == null ? null : bean.getData());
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
