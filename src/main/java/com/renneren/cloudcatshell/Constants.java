/*
 * Shared string values: the WeChat app ID, the page address, the login status codes and the
 * preference keys under which the login status and the auth code are saved.
 */
package com.renneren.cloudcatshell;

/**
 *
 * 常量类
 *
 */
public class Constants {

    //微信开放平台上申请的APPID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    //网页地址
    public static final String WEB_URL = "http://localhost:8080/";

    //未登录，登录中，登录成功，登录取消，登录拒绝
    public static final String WX_UN_LOGIN = "2";
    /**
     * Statuses are strings because they are written with putString and read back as strings.
     */
    public static final String WX_LOGINING = "1";
    public static final String WX_LOGIN_OK = "0";
    public static final String WX_LOGIN_CANCEL = "-1";
    public static final String WX_LOGIN_REFUSE = "-2";

    //本地存储key
    public static final String WX_STATUS_KEY = "wx_login_status";
    public static final String WX_CODE_KEY = "wx_login_code";

}
