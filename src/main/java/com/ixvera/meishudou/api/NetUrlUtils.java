/*
 * Holds the server base address and every API endpoint as static strings, each built by appending
 * a path to HOST. HOST comes from the meishudou.host system property, with a built-in fallback. A
 * page size constant of 10 sits alongside.
 */
package com.ixvera.meishudou.api;

/**
 * 接口地址。服务器地址是一个设置：系统属性 meishudou.host，默认本机
 */
public class NetUrlUtils {

    /**
     * HOST comes from a method call, so neither it nor any endpoint built from it is a
     * compile-time constant. All are computed once when the class initializes, so setting the
     * property later changes nothing. The value must end in a slash because paths are appended
     * directly after it.
     */
    public static final String HOST = System.getProperty("meishudou.host", "http://127.0.0.1:8080/");

    /**
     * A compile-time constant, so Java copies its value into the classes that use it; changing it
     * means recompiling them.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Every endpoint here follows one rule: HOST, then api/, then the constant's name in lower
     * case. For example, LOGIN maps to HOST plus api/login.
     */
    public static final String LOGIN = HOST + "api/login";
    /** 热门话题 */
    public static final String HOT_TOPIC_LIST = HOST + "api/hot_topic_list";
    /** 我的合辑 */
    public static final String MY_COLLECTION_LIST = HOST + "api/my_collection_list";
    /** 发布日记时可关联的名师、画室 */
    public static final String SELECT_TEACHER_LIST = HOST + "api/select_teacher_list";
    public static final String SELECT_SCHOOL_LIST = HOST + "api/select_school_list";
    /** 个人主页的日记 */
    public static final String USER_DIARY_LIST = HOST + "api/user_diary_list";
    /** 合辑里的日记、话题下的日记 */
    public static final String COLLECTION_DIARY_LIST = HOST + "api/collection_diary_list";
    public static final String TOPIC_DIARY_LIST = HOST + "api/topic_diary_list";
    /** 城市列表 */
    public static final String CITY_LIST = HOST + "api/city_list";
    /** 商城：品牌、购物车 */
    public static final String BRAND_LIST = HOST + "api/brand_list";
    /**
     * No endpoint ends in a slash, so anything appended as a further path segment needs its own
     * leading slash.
     */
    public static final String SHOPPING_CAR_LIST = HOST + "api/shopping_car_list";
    /** 全部评价 */
    public static final String ALL_COMMENT_LIST = HOST + "api/all_comment_list";
    /** 公告详情 */
    public static final String NOTICE_DETAIL = HOST + "api/notice_detail";
    /** 课程详情 */
    public static final String COURSE_DETAIL = HOST + "api/course_detail";
    /** 领取优惠券、我领取的优惠券 */
    public static final String RECEIVE_COUPON = HOST + "api/receive_coupon";
    public static final String MY_COUPON_LIST = HOST + "api/my_coupon_list";
    /** 关注和粉丝、为你推荐 */
    public static final String FANS_LIST = HOST + "api/fans_list";
    public static final String RECOMMEND_USERS = HOST + "api/recommend_users";
    /** 画室主页、画室评价、画室报名、评价的回复 */
    public static final String STUDIO_HOME = HOST + "api/studio_home";
    public static final String STUDIO_REVIEWS = HOST + "api/studio_reviews";
    public static final String STUDIO_SIGN_UPS = HOST + "api/studio_sign_ups";
    public static final String REVIEW_REPLIES = HOST + "api/review_replies";
    /** 院校中心、产品评测 */
    public static final String INSTITUTION_CENTER = HOST + "api/institution_center";
    public static final String EVALUATION_ITEMS = HOST + "api/evaluation_items";
    /**
     * The constants from here on have no grouping comment. Each path still copies its constant's
     * name letter for letter in lower case, so renaming a constant must leave its string as it is.
     */
    public static final String ACTIVITY_DETAIL = HOST + "api/activity_detail";
    public static final String ADD_COLLECTION = HOST + "api/add_collection";
    public static final String ADD_SHOPPING_CAR = HOST + "api/add_shopping_car";
    public static final String AGENCY_WORK = HOST + "api/agency_work";
    public static final String ATTENTION_PERSON = HOST + "api/attention_person";
    public static final String AUTHEBTICATION_VALIAATION = HOST + "api/authebtication_valiaation";
    public static final String CHANGE_DIARY_DETAIL = HOST + "api/change_diary_detail";
    public static final String COLLECT_CLASS = HOST + "api/collect_class";
    public static final String COURSE_COMMENT_PRISE = HOST + "api/course_comment_prise";
    public static final String COURSE_LIST = HOST + "api/course_list";
    public static final String DIALORY_LIST = HOST + "api/dialory_list";
    public static final String DIARY_ADD_COLLECT = HOST + "api/diary_add_collect";
    public static final String DIARY_COMMENT = HOST + "api/diary_comment";
    public static final String DIARY_DETAIL = HOST + "api/diary_detail";
    public static final String DIARY_LIKES = HOST + "api/diary_likes";
    public static final String DONGDAI_LIST = HOST + "api/dongdai_list";
    public static final String DYNAMIC_DELETION = HOST + "api/dynamic_deletion";
    public static final String DYNAMIC_REPLY_COMMENT = HOST + "api/dynamic_reply_comment";
    public static final String DYNAMIC_THUMB_CANCEL = HOST + "api/dynamic_thumb_cancel";
    public static final String FAMOUSE_SORT = HOST + "api/famouse_sort";
    public static final String GEREN_ZHUYE_PAGE = HOST + "api/geren_zhuye_page";
    public static final String GETCOMMENT_TAB_NUM = HOST + "api/getcomment_tab_num";
    public static final String GET_ACTIVE_LIST = HOST + "api/get_active_list";
    public static final String GET_ACTIVITY_LIST = HOST + "api/get_activity_list";
    public static final String GET_CLASS = HOST + "api/get_class";
    public static final String GET_CUSTOMER_SERVICE = HOST + "api/get_customer_service";
    public static final String GET_DISCOUNT_LIST = HOST + "api/get_discount_list";
    public static final String GET_GOODS_DETAIL = HOST + "api/get_goods_detail";
    public static final String GET_GOODS_LIST = HOST + "api/get_goods_list";
    public static final String GET_GOODS_TYPE = HOST + "api/get_goods_type";
    public static final String GET_HUASHI_JIGOU = HOST + "api/get_huashi_jigou";
    public static final String GET_LUNBO = HOST + "api/get_lunbo";
    public static final String GET_MINE_STUDENT = HOST + "api/get_mine_student";
    public static final String GET_MYSHOP_LIST = HOST + "api/get_myshop_list";
    public static final String GET_USER_INFORMATION = HOST + "api/get_user_information";
    public static final String GONGGAO_JIEKOU = HOST + "api/gonggao_jiekou";
    public static final String HOMNE_PAGE_DYNAMIC = HOST + "api/homne_page_dynamic";
    public static final String IS_FOUFOUS = HOST + "api/is_foufous";
    public static final String LIKE_DIARY_CONNTE = HOST + "api/like_diary_connte";
    public static final String LIKE_SETE = HOST + "api/like_sete";
    /**
     * This constant sits out of name order among the L and M entries. Order has no effect, because
     * each constant is independent.
     */
    public static final String FAMOUS_TEACHER_LIST = HOST + "api/famous_teacher_list";
    public static final String MARK_PERSON = HOST + "api/mark_person";
    public static final String NUMBER_OF_REGISTRATIONS = HOST + "api/number_of_registrations";
    public static final String OR_CODE = HOST + "api/or_code";
    public static final String PUBLISH_DIARY = HOST + "api/publish_diary";
    public static final String RECOMMENT_SEARCH = HOST + "api/recomment_search";
    public static final String REPORT_ACTIVITY = HOST + "api/report_activity";
    public static final String REPORT_JOURNAL = HOST + "api/report_journal";
    public static final String SETTING_TOP = HOST + "api/setting_top";
    public static final String TEACHER_REVIEW_LIST = HOST + "api/teacher_review_list";
    public static final String THUMB_DYNAMIC_COMMENT = HOST + "api/thumb_dynamic_comment";
    public static final String UPLOADE_MINE_INFOMATION = HOST + "api/uploade_mine_infomation";
    public static final String UPLOADE_PHTOE = HOST + "api/uploade_phtoe";
    public static final String USER_GET_OSS = HOST + "api/user_get_oss";
}
