/*
 * Popup for choosing a city, with provinces on the left and their cities on the right. The
 * constructor wires both lists and requests the city list; on success a name-only recent entry is
 * put first. Choosing a city saves it as the recent city. Both that and tapping the recent entry
 * end in choose, which closes the popup and posts event 305 with the city name or the RECENT
 * label.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.HomeCitySeletLeftAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeCityLeftBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 选择城市：左边省份，右边城市；选中后以事件 305 通知，并记作最近访问
 */
public class AllCityPopu extends PopupWindow {

    /**
     * Label of the first entry; choose(RECENT) posts this label itself as the city.
     */
    public static final String RECENT = "最近访问";
    /**
     * The left list holds HomeCityLeftBean provinces; the right list holds plain city name
     * Strings.
     */
    private final HomeCitySeletLeftAdapter leftAdapter = new HomeCitySeletLeftAdapter();
    private final BaseQuickAdapter<String, BaseViewHolder> cityAdapter =
            new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(R.id.tv_text, item);
                }
            };

    public AllCityPopu(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_all_city, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, is what lets a PopupWindow close on an
        // outside touch on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        RecyclerView rvLeft = view.findViewById(R.id.rv_left);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvLeft.setAdapter(leftAdapter);
        RecyclerView rvCity = view.findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setAdapter(cityAdapter);
        // A null cities list is treated as the recent entry: the popup closes with RECENT instead
        // of filling the right list.
        leftAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            HomeCityLeftBean chosen = leftAdapter.getItem(position);
            if (chosen.getCities() == null) {
                choose(RECENT);
                return;
            }
            // Checks only the tapped province, compared by reference, then redraws the list and
            // shows that province's cities.
            for (HomeCityLeftBean bean : leftAdapter.getData()) {
                bean.setChecked(bean == chosen);
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.setList(chosen.getCities());
        });
        cityAdapter.setOnItemClickListener((adapter, v, position) -> {
            String city = cityAdapter.getItem(position);
            // Only a real city is saved as recent; choosing the RECENT entry saves nothing.
            MyApplication.mPreferenceProvider.setRecentCityFamous(city);
            choose(city);
        });
        // Sent from the constructor, so the left list stays empty until the response arrives. An
        // error or failure leaves it empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CITY_LIST).post().build().enqueue(context, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<HomeCityLeftBean> list = JSONUtils.jsonString2Beans(result, HomeCityLeftBean.class);
                // A null parse result leaves the list unchanged.
                if (list != null) {
                    // Built from JSON with only a name and inserted at index 0, so it comes first.
                    list.add(0, JSONUtils.jsonString2Bean("{\"name\":\"" + RECENT + "\"}", HomeCityLeftBean.class));
                    leftAdapter.setList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void choose(String city) {
        // Dismisses first, then posts 305; subscribers decide how to treat the RECENT label.
        dismiss();
        EventBusUtils.post(new EventMessage<>(305, city));
    }
}
