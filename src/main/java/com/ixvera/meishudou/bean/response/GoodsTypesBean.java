/*
 * Category with id and name. chosed is local selection state with a setter, so a list can mark
 * which categories are picked.
 */
package com.ixvera.meishudou.bean.response;

/**
 * 商品分类
 */
public class GoodsTypesBean {
    private int id;
    private String name;
    private boolean chosed;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
