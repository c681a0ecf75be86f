/*
 * Integer type codes for MessageEvent, so each value must stay distinct.
 */
package com.ixvera.meishudou.config;

public class Constants {
    /** MessageEvent 的类型 */
    public static final int siDiaryDraft = 1;
    public static final int teacherChoose = 2;
    public static final int schoolChoose = 3;
}
