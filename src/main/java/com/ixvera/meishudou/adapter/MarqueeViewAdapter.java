/*
 * Feeds ShopLampBean titles to an XMarqueeView. Each item view is a single TextView inflated from
 * item_pop_text. Binding sets the title of the item at the given position in the base adapter's
 * mDatas list.
 */
package com.ixvera.meishudou.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.bean.ShopLampBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * 商城公告滚动条
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<ShopLampBean> {

    private final Activity mContext;

    public MarqueeViewAdapter(List<ShopLampBean> datas, Activity context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        return LayoutInflater.from(mContext).inflate(R.layout.item_pop_text, parent, false);
    }

    /**
     * The cast requires the root of item_pop_text to be a TextView.
     */
    @Override
    public void onBindView(View parent, View view, int position) {
        ((TextView) view).setText(mDatas.get(position).getTitle());
    }
}
