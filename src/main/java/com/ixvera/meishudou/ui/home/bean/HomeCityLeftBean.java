/*
 * Name and city list have getters only; the checked flag alone can change after construction, so
 * the selection state lives in these objects.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 城市选择左侧的一项：最近访问或一个省
 */
public class HomeCityLeftBean {
    private String name;
    private List<String> cities;
    private boolean checked;

    public String getName() {
        return name;
    }

    public List<String> getCities() {
        return cities;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
