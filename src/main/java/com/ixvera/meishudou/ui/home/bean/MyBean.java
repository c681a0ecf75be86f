/*
 * Holds one review item: its type, title, the text typed so far and a list of named options with
 * checked flags. The typed text and each option's checked flag are the only mutable parts, so the
 * answers live in these objects.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 产品评测的一项：type 0 填写文字，其他是选项
 */
public class MyBean {
    private int type;
    private String title;
    private String currentContent;
    private List<RemarkBean> remark;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }

    public static class RemarkBean {
        private String name;
        /**
         * Nothing here clears other options, so several can be checked at once unless a caller
         * unchecks the rest.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
