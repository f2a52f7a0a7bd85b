/*
 * Shared keys for preferences and intent extras, request and result codes, and storage paths used
 * across the app.
 */
package com.ly.tool.constants;

import android.os.Environment;

/**
 * 常量配置
 */
public class Constant {

    public final static String disableAlipay_KEY = "disableAlipay";

    public final static String IS_FIRST_USER="IS_FIRST_USER";

    public final static String IS_PROTOCOL_AGREE="IS_PROTOCOL_AGREE";

    public final static String WXAPPID_KEY = "wxappId";


    /**
     * These two are not final: both paths are read from Environment once, when this class is first
     * loaded, and can be reassigned later.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String DEFAULT_CACHE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    public final static String EXTRA_TYPE="EXTRA_TYPE";

    public final static String EXTRA_CONTENT="EXTRA_CONTENT";

    public final static String APP_DOWNLOAD_URL="app_download_url";

    //返回
    public static final int RESULT_CODE = 1001;
    //请求
    public static final int REQUEST_CODE = 1002;

    public final static int TOKEN_CODE = 900;

    public final static String IS_FIRST_IN_ADDRESS = "IS_FIRST_IN_MAIN";

    /**
     * Extra keys are plain names, so the side that stores a value and the side that reads it must
     * use the same constant.
     */
    public final static String EXTRA_ID="EXTRA_ID";
    public final static String EXTRA_DATA="EXTRA_DATA";

    /**
     * 日期选择最大天数
     */
    public final static int DATE_MAX_SELECT_DAY=15;



    public final static String EXTRA_TITLE="EXTRA_TITLE";
    public final static String EXTRA_URL="EXTRA_URL";
}
