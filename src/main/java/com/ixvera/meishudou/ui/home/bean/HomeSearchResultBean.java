/*
 * Holds studio search results nested as org_list.data, each with id, name, praise rate, cover and
 * address. Callers step through getOrg_list() before getData(), and either level stays null if
 * never filled.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 搜索到的画室
 */
public class HomeSearchResultBean {
    private OrgListBean org_list;

    public OrgListBean getOrg_list() {
        return org_list;
    }

    public static class OrgListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String name;
            /**
             * The praise rate is text; parse it before comparing.
             */
            private String praise_rate;
            private String thumb;
            private String address;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPraise_rate() {
                return praise_rate;
            }

            public String getThumb() {
                return thumb;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
