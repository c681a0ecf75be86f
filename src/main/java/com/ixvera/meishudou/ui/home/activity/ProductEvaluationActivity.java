/*
 * Loads evaluation groups from the server into a list where the options in each group behave like
 * radio buttons. The items list is shared with the adapter, so the reply is appended to it in
 * place and the adapter is told to redraw. The click callback marks only the tapped option as
 * checked within its group.
 */
package com.ixvera.meishudou.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.ProductEvaluationEditAdapter;
import com.ixvera.meishudou.ui.home.bean.MyBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 产品评测：每组选一项，另有文字填写
 */
public class ProductEvaluationActivity extends BaseActivity {

    /**
     * Owned by the activity and handed to the adapter by reference. It must be changed in place,
     * not replaced, for the adapter to see new data.
     */
    private final List<MyBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTitle("产品评测");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ProductEvaluationEditAdapter adapter = new ProductEvaluationEditAdapter(mContext, items);
        adapter.setMyOnItemClick((remark, group) -> {
            // Compares by reference, so exactly the tapped object is checked and every other
            // option in the same group is unchecked. For example, tapping the second of three
            // options gives false, true, false.
            for (MyBean.RemarkBean bean : group) {
                bean.setChecked(bean == remark);
            }
            // A full refresh is used because the positions of the changed rows are not known here.
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.EVALUATION_ITEMS).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<MyBean> list = JSONUtils.jsonString2Beans(result, MyBean.class);
                if (list != null) {
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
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
