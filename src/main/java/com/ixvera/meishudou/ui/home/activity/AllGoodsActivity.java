/*
 * Shows a two-column grid of shop goods for one entry chosen by the intent's type. That type
 * indexes three parallel arrays for the title, sort key and order of the request. Types 0 to 3
 * load the first page at once. Type 4 shows a search box and loads only when the keyboard's search
 * action is pressed. A tap on a product opens its detail screen.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.bean.response.MyShopGoodsListBean;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.adapter.MyStoreAdapter;

import java.io.IOException;

import okhttp3.Call;

/**
 * 商城的商品列表：type 0 精选，1 新品，2 热卖，3 创作，4 搜索商品
 */
public class AllGoodsActivity extends BaseActivity {

    /**
     * TITLES, SORTS and ORDERS are indexed by the same type, so they must keep five entries in the
     * same order, and type must be 0 to 4. For example, type 2 gives the title 热卖 with sort "2"
     * and order "desc".
     */
    private static final String[] TITLES = {"精选", "新品", "热卖", "创作", "搜索商品"};
    /** 各入口的排序：sort 1 综合，2 销量，3 价格 */
    private static final String[] SORTS = {"1", "1", "2", "3", "1"};
    private static final String[] ORDERS = {"asc", "desc", "desc", "asc", "asc"};

    private MyStoreAdapter adapter;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_goods;
    }

    @Override
    protected void initData() {
        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type", 0);
        initTitle(TITLES[type]);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MyStoreAdapter(mContext);
        adapter.setOnClickListener(id -> startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", id)));
        recyclerView.setAdapter(adapter);
        // Entries other than search load at once with an empty keyword and return before the
        // search box is set up.
        if (type != 4) {
            getGoods("");
            return;
        }
        // 搜索商品：输入关键词后搜索
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setVisibility(View.VISIBLE);
        // Only the keyboard's search action runs a query, with the text trimmed. Returning true
        // consumes that action, and any other action is left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getGoods(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Always asks for page 1 with the standard page size, using a GET request. Each search
     * replaces the adapter's list. An unparsable response keeps the current rows, and a network
     * failure is ignored.
     */
    private void getGoods(String search) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_LIST)
                .addParam("sort", SORTS[type])
                .addParam("order", ORDERS[type])
                .addParam("search", search)
                .addParam("page", 1)
                .addParam("pagesize", NetUrlUtils.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                MyShopGoodsListBean bean = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);
                if (bean != null) {
                    adapter.setList(bean.getData());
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
