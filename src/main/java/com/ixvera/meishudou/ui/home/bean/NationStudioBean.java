/*
 * Holds the nationwide studio list nested as org_list.data, each studio with id, picture, name,
 * praise rate, registration count and address. Read it through getOrg_list().getData(); either
 * level may be null.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 全国画室
 */
public class NationStudioBean {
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
            private String pic;
            private String name;
            /**
             * The praise rate is text while the registration count is an int.
             */
            private String praise_rate;
            private int register_num;
            private String address;

            public int getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getPraise_rate() {
                return praise_rate;
            }

            public int getRegister_num() {
                return register_num;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
