/*
 * Quick adapter for hot-selling goods rows that shows name, price and thumbnail. A row click turns
 * the goods id into text and passes it to the listener set through setOnClickListener.
 * setListBeans hands the list to the base adapter's setList.
 */
package com.ixvera.meishudou.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.response.HotGoodsListBean;

import java.util.List;

/**
 * 商城热卖，点一行回调商品 id
 */
public class MyShopHotListAdapter extends BaseQuickAdapter<HotGoodsListBean, BaseViewHolder> {

    private onClickListener mOnClickListener;

    public MyShopHotListAdapter(Activity activity) {
        super(R.layout.item_goods_row);
        // The handler is installed once here and reads the listener field at click time, so
        // setOnClickListener may be called after construction. The id becomes text through + "",
        // so 42 becomes "42".
        setOnItemClickListener((adapter, view, position) -> mOnClickListener.onClick(getItem(position).getId() + ""));
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public void setListBeans(List<HotGoodsListBean> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotGoodsListBean item) {
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_price, "¥" + item.getShop_price());
        // ic_default_wide is both the loading image and the failure image.
        ImageUtils.getPic(item.getThumb(), (ImageView) holder.getView(R.id.iv_thumb), getContext(), R.mipmap.ic_default_wide);
    }

    public interface onClickListener {
        void onClick(String goodsId);
    }
}
