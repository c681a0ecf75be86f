/*
 * Holds the evaluation tags, each with an id, the shown value and how many evaluations carry that
 * tag.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 评价的标签和数量
 */
public class EevaluateTabsBean {
    /**
     * Stays null if never filled, so check it before iterating.
     */
    private List<Label> label;

    public List<Label> getLabel() {
        return label;
    }

    public static class Label {
        private String id;
        private String value;
        private int num;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public int getNum() {
            return num;
        }
    }
}
