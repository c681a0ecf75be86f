/*
 * Lists one teacher's dynamics in a vertical list. onInitView wires the adapter, stores the
 * teacher id from the arguments and makes one request through onDongTai. That request's response
 * replaces the adapter contents. There is no refresh or paging, so the list changes only when the
 * fragment's view is initialised again.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.DynamicFragmentAdapter;
import com.ixvera.meishudou.ui.home.bean.DynamicFragmentBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 讲师主页 -> 动态
 */

public class DynamicFragment extends LazyBaseFragments {

    /**
     * Bound from R.id.rec_square by DynamicFragment_ViewBinding and nulled on unbind.
     */
    @BindView(R.id.rec_square)
    RecyclerView rlvDy;

    private DynamicFragmentAdapter dynamicFragmentAdapter;


    private List<String> strings = new ArrayList<>();
    /**
     * Set in onInitView before onDongTai runs, because onDongTai reads this field instead of
     * taking a parameter.
     */
    private String teacher_id;

    @Override
    public void initView() {



    }

    @Override
    public void initData() {

    }
    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Vertical single-column list.
        rlvDy.setLayoutManager(new LinearLayoutManager(mContext));
        dynamicFragmentAdapter = new DynamicFragmentAdapter(mContext);
        rlvDy.setAdapter(dynamicFragmentAdapter);
         // getArguments() must be non-null here; a missing key leaves teacher_id null, and that
         // null is sent as user_id.
         teacher_id = getArguments().getString("teacher_id");
        onDongTai();
    }

    /**
     * Always requests page 1 of the teacher's dynamics with type 0 and empty search and
     * to_pic_id, so only a single page is ever shown.
     */
    private void onDongTai() {

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DONGDAI_LIST)
                .addParam("search", "")//搜索内容
                .addParam("type", 0)
                .addParam("user_id", teacher_id)//搜索的用户ID
                .addParam("to_pic_id", "")//搜索的动态ID
                .addParam("page",1)//请求第几页
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        // Logs the whole raw response at error level on every success.
                        Log.e("测试的数据:",result);

                        DynamicFragmentBean dynamicFragmentBean = JSONUtils.jsonString2Bean(result, DynamicFragmentBean.class);
                        if(dynamicFragmentBean!=null)
                        {
                            // Replaces the whole adapter list; if parsing returns null, the list
                            // shown before is left unchanged.
                            dynamicFragmentAdapter.refreshList(dynamicFragmentBean.getData());

                        }

                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Only the server's message is shown; the list is left as it was.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {

        // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
        // container.
        mRootView = inflater.inflate(R.layout.fragment_dynamic, null);
        return mRootView;
    }


}
