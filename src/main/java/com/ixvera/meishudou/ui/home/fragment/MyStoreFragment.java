/*
 * Shows the goods of one category in a two-column grid, with an empty-state view when the first
 * page has nothing. The category is parsed from the "GoodsTypesBean" JSON argument, and its id is
 * sent as cid on every GET. refreshData lets the owner set a brand filter and reload. The first
 * page replaces the grid, and any later page is appended to it. Tapping a product opens
 * GoodsDetailActivity with its id.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.bean.response.GoodsTypesBean;
import com.ixvera.meishudou.bean.response.MyShopGoodsListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.adapter.MyStoreAdapter;
import com.ixvera.meishudou.ui.home.activity.GoodsDetailActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 商城 -> 我的Fragment
 */
public class MyStoreFragment extends LazyBaseFragments {
    @BindView(R.id.rec_my_store)
    RecyclerView recMyStore;

    /**
     * Shown in place of the grid when page 1 comes back empty or fails to parse.
     */
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private GestureDetector gestureDetector;

    private MyStoreAdapter storeAdapter;
    /**
     * 1-based page sent as page; 1 replaces the grid and any higher value appends to it.
     */
    private int indexPage = 1;
    /**
     * -1 means no brand filter; only a value above 0 adds brand_id, so 0 also means no filter.
     */
    private int brand_id = -1;

    private GoodsTypesBean goodsTypesBean;


    @Override
    public void initView() {
        // Two equal columns per row.
        recMyStore.setLayoutManager(new GridLayoutManager(mContext, 2));

        storeAdapter = new MyStoreAdapter(mContext);
        storeAdapter.setOnClickListener(new MyStoreAdapter.onClickListener() {
            @Override
            public void onClick(String id) {
                // The tapped item's id goes to the detail screen under the key "goodsID".
                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", id));
            }
        });
        recMyStore.setAdapter(storeAdapter);

        //分类信息
        goodsTypesBean = new Gson().fromJson(getArguments().getString("GoodsTypesBean"), GoodsTypesBean.class);

        // Initial load using the default brand_id of -1, which sends no brand filter.
        getDataList();
    }

    /**
     * Stores the filter and reloads without changing indexPage; for example, refreshData(3) sends
     * brand_id=3, and refreshData(-1) drops the filter.
     */
    public void refreshData(int brand_id) {
        this.brand_id = brand_id;
        getDataList();
    }

    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {

        mRootView = inflater.inflate(R.layout.fragment_my_store, null);
        return mRootView;
    }

    private void getDataList() {
        // GET request with a fixed page size.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_LIST)
                .addParam("cid", goodsTypesBean.getId())
                .addParam("sort", "1")
                .addParam("pagesize", NetUrlUtils.PAGE_SIZE)
                .addParam("page", indexPage)
                .addParam("order", "asc");
        // Example: with brand_id 7 the request gains brand_id=7; with -1 or 0 it carries only cid,
        // sort, pagesize, page and order.
        if (brand_id > 0) {
            builder.addParam("brand_id", brand_id);
        }
        builder.get().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList result = " + result + " msg = " + msg);
                        MyShopGoodsListBean itemBeans = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);
                        if (indexPage == 1) {
                            // A null parse and an empty list are treated the same: the no-data
                            // view is shown and the grid is hidden.
                            if (itemBeans == null || itemBeans.getData().size() == 0) {
                                //无数据
                                llytNoData.setVisibility(View.VISIBLE);
                                recMyStore.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                recMyStore.setVisibility(View.VISIBLE);
                                // Replaces the adapter's items with this page.
                                storeAdapter.setList(itemBeans.getData());
                            }
                        } else {
                            // Adds the new page after the existing items and hands the combined
                            // list back to the adapter.
                            List<MyShopGoodsListBean.DataBean> dataBeanList = storeAdapter.getList();
                            dataBeanList.addAll(itemBeans.getData());
                            storeAdapter.setList(dataBeanList);
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList onError = " + error + " msg = " + msg);
                        // The server's message is logged and shown; the grid keeps its current
                        // items.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is only logged; nothing on screen changes.
                        LogUtils.e("zhefu_TAG********", "getDataList onFailure ");
                    }
                });
    }
}
