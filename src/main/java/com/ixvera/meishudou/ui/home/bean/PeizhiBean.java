/*
 * Wraps one nested IssueBean, which holds thirteen String settings. Each setting is reached
 * through a matching getter and setter, with no parsing or validation. A caller reads a setting by
 * first getting the IssueBean and then calling that field's getter.
 */
package com.ixvera.meishudou.ui.home.bean;

public class PeizhiBean {

    /**
     * Starts null and is returned as is, so callers must check getIssue() for null before reading
     * any setting.
     */
    private IssueBean issue;

    public IssueBean getIssue() {
        return issue;
    }

    public void setIssue(IssueBean issue) {
        this.issue = issue;
    }

    /**
     * Static nested, so it can be created without an outer PeizhiBean; it has no logic beyond
     * field access.
     */
    public static class IssueBean {

        /**
         * Every field starts null and no setter replaces null or empty input with a default, so a
         * getter returns exactly what was last set, or null if nothing was set.
         */
        private String issue_icon;
        private String enter;
        private String list_out;
        private String appraise;
        private String diary_icon;
        private String diary_big;
        private String diary_small;
        private String teacher_explain;
        private String dynamic_small;
        private String dynamic_big;
        private String dynamic_icon;
        /**
         * Field names keep their snake_case spelling, which a mapper that matches JSON keys to
         * field names would rely on; renaming one would leave that value null after such a
         * mapping.
         */
        private String measurement_instructions;
        private String purchase_information;

        /**
         * The getters and setters follow their own order rather than the field order; each one
         * touches only its own field.
         */
        public String getPurchase_information() {
            return purchase_information;
        }

        public void setPurchase_information(String purchase_information) {
            this.purchase_information = purchase_information;
        }

        public String getMeasurement_instructions() {
            return measurement_instructions;
        }

        public void setMeasurement_instructions(String measurement_instructions) {
            this.measurement_instructions = measurement_instructions;
        }

        public String getDynamic_small() {
            return dynamic_small;
        }

        public void setDynamic_small(String dynamic_small) {
            this.dynamic_small = dynamic_small;
        }

        public String getTeacher_explain() {
            return teacher_explain;
        }

        public void setTeacher_explain(String teacher_explain) {
            this.teacher_explain = teacher_explain;
        }

        public String getDiary_small() {
            return diary_small;
        }

        public void setDiary_small(String diary_small) {
            this.diary_small = diary_small;
        }

        public String getDiary_big() {
            return diary_big;
        }

        public void setDiary_big(String diary_big) {
            this.diary_big = diary_big;
        }

        public String getDiary_icon() {
            return diary_icon;
        }

        public void setDiary_icon(String diary_icon) {
            this.diary_icon = diary_icon;
        }

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getList_out() {
            return list_out;
        }

        public void setList_out(String list_out) {
            this.list_out = list_out;
        }

        public String getDynamic_big() {
            return dynamic_big;
        }

        public void setDynamic_big(String dynamic_big) {
            this.dynamic_big = dynamic_big;
        }

        public String getDynamic_icon() {
            return dynamic_icon;
        }

        public void setDynamic_icon(String dynamic_icon) {
            this.dynamic_icon = dynamic_icon;
        }

        public String getEnter() {
            return enter;
        }

        public void setEnter(String enter) {
            this.enter = enter;
        }

        public String getIssue_icon() {
            return issue_icon;
        }

        public void setIssue_icon(String issue_icon) {
            this.issue_icon = issue_icon;
        }
    }
}
