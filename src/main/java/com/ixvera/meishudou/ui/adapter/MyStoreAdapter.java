/*
 * Card list of shop goods. Each card shows the name, the price together with the sales count, and
 * a thumbnail that falls back to a wide default image. Tapping a card looks up the item at that
 * position and passes its id to the listener as a string. getList returns the adapter's own data
 * list.
 */
package com.ixvera.meishudou.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.MyShopGoodsListBean;

import java.util.List;

/**
 * 分类下的商品，点一项回调商品 id
 */
public class MyStoreAdapter extends BaseQuickAdapter<MyShopGoodsListBean.DataBean, BaseViewHolder> {

    private onClickListener mOnClickListener;

    public MyStoreAdapter(Activity activity) {
        super(R.layout.item_goods_card);
        // The listener has to be set before the first tap. Adding "" turns the numeric id into
        // text, so 42 becomes "42".
        setOnItemClickListener((adapter, view, position) -> mOnClickListener.onClick(getItem(position).getId() + ""));
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public List<MyShopGoodsListBean.DataBean> getList() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyShopGoodsListBean.DataBean item) {
        // Example: shop_price 12.5 with sales_sum 3 shows "¥12.5  销量 3", with two spaces before
        // the sales count.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getShop_price() + "  销量 " + item.getSales_sum());
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.getView(R.id.iv_thumb), getContext(), R.mipmap.ic_default_wide);
    }

    public interface onClickListener {
        void onClick(String id);
    }
}
