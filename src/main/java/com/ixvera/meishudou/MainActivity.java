/*
 * Hosts four bottom tabs in one container. Each tab's fragment is created on first selection;
 * after that, fragments are only hidden and shown, so their state survives switching. onCreate
 * wires the tab clicks and the home header's location and search entries, then selects tab 0.
 * showTab keeps the pages array, the current index and the tab colors in step. The device city
 * from MyApplication.getStrLocation feeds the header, the search page and the home fragment.
 */
package com.ixvera.meishudou;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.meishudou.ui.chat.fragment.ChatMessageFragment;
import com.ixvera.meishudou.ui.home.HomeRecommendFragment;
import com.ixvera.meishudou.ui.home.activity.HomeDiaryHotSearchActivity;
import com.ixvera.meishudou.ui.home.activity.HomeLocationActivity;
import com.ixvera.meishudou.ui.mine.fragment.MineFragment;
import com.ixvera.meishudou.ui.square.SquareFragment;

/**
 * 启动页：底部 首页 / 广场 / 消息 / 我的 四个标签，每个标签一个页面
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Indexed like tabs: 0 home, 1 square, 2 message, 3 mine. An entry stays null until that tab
     * is first shown.
     */
    private final Fragment[] pages = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab yet, so the first showTab(0) neither returns early nor hides anything.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_square),
                findViewById(R.id.tab_message), findViewById(R.id.tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        TextView tvLocation = findViewById(R.id.tv_home_location);
        // Each getStrLocation call queries the system again. With no city, the label keeps the
        // text the layout gives it.
        if (MyApplication.getStrLocation() != null) {
            tvLocation.setText(MyApplication.getStrLocation().getCity());
        }
        tvLocation.setOnClickListener(v -> MyApplication.openActivity(this, HomeLocationActivity.class));
        findViewById(R.id.tv_home_search).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes null under provence when no city is known.
            bundle.putString("provence", MyApplication.getStrLocation() == null ? null : MyApplication.getStrLocation().getCity());
            MyApplication.openActivity(this, HomeDiaryHotSearchActivity.class, bundle);
        });
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Tab views are matched by identity to find the index to show.
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /** 每个标签的页面，由各自的模块接入 */
    private Fragment createPage(int index) {
        switch (index) {
            case 0:
                HomeRecommendFragment home = HomeRecommendFragment.newInstance();
                if (MyApplication.getStrLocation() != null) {
                    // The city goes into the fragment's arguments before the fragment is added to
                    // the manager.
                    home.getArguments().putString("location", MyApplication.getStrLocation().getCity());
                }
                return home;
            case 1:
                return new SquareFragment();
            case 2:
                return new ChatMessageFragment();
            case 3:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        // Selecting the tab that is already visible does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps the old page's views and state for when its tab is
        // chosen again.
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        // createPage runs only while the slot is empty; if it yields null, nothing is added, and
        // the next selection tries again.
        if (pages[index] == null) {
            pages[index] = createPage(index);
            if (pages[index] != null) {
                transaction.add(R.id.fl_main_content, pages[index]);
            }
        } else {
            transaction.show(pages[index]);
        }
        // Permits committing after state has been saved, accepting that this switch may not be
        // restored.
        transaction.commitAllowingStateLoss();
        // The location and search header belongs to the home tab only.
        findViewById(R.id.ll_home_top).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.theme : R.color.gray_999999));
        }
        current = index;
    }
}
