package com.ly.tool.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.common.vo.LoginVO;

import java.util.List;
import java.util.Map;

/**
 * 登录数据、账号密码、服务器配置的缓存（SpUtils 中以 JSON 保存）
 */
public class CacheUtils {

    private static final String LOGIN_DATA_KEY = "LOGIN_DATA";
    private static final String USER_NAME_KEY = "USER_NAME";
    private static final String PASSWORD_KEY = "USER_PASSWORD";
    /**
     * Config entry that marks the whole app as free to use (no purchase needed).
     */
    private static final String FREE_CONFIG_KEY = "isFree";

    private static final Gson gson = new Gson();
    /**
     * In-memory copy loaded from SpUtils once. Every later read uses it, and writes go to both.
     */
    private static LoginVO loginData;

    /**
     * The cached login answer; without a login it holds only the configs, and with nothing stored
     * it is an empty LoginVO, never null.
     */
    public static synchronized LoginVO getLoginData() {
        if (loginData == null) {
            String json = (String) SpUtils.get(LOGIN_DATA_KEY, "");
            LoginVO vo = null;
            if (!TextUtils.isEmpty(json)) {
                // Unreadable JSON is logged and treated as nothing stored, i.e. logged out.
                try {
                    vo = gson.fromJson(json, LoginVO.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loginData = vo == null ? new LoginVO() : vo;
        }
        return loginData;
    }

    public static synchronized void setLoginData(LoginVO vo) {
        // null becomes an empty LoginVO, so getLoginData never returns null.
        loginData = vo == null ? new LoginVO() : vo;
        SpUtils.put(LOGIN_DATA_KEY, gson.toJson(loginData));
    }

    /**
     * Stores the server configs in the cached login data, keeping the rest of it.
     */
    public static synchronized void setConfigs(Map<String, String> configs) {
        // Read-modify-write under the class lock, so it cannot interleave with setLoginData or
        // exitLogin.
        LoginVO vo = getLoginData();
        vo.setConfigs(configs);
        setLoginData(vo);
    }

    /**
     * The credentials of the last successful login, read by the welcome screen's auto-login.
     */
    public static void setUserPassword(String userName, String password) {
        // Not synchronized; the two keys are written one after the other.
        SpUtils.put(USER_NAME_KEY, userName);
        SpUtils.put(PASSWORD_KEY, password);
    }

    public static UserPassword getUserPassword() {
        // Each part is "" when nothing is stored.
        return new UserPassword((String) SpUtils.get(USER_NAME_KEY, ""), (String) SpUtils.get(PASSWORD_KEY, ""));
    }

    /**
     * The logged-in account's name; "" when logged out.
     */
    public static String getUserName() {
        // A cached name is ignored while logged out.
        if (!isLogin()) {
            return "";
        }
        String name = getLoginData().getUserName();
        return name == null ? "" : name;
    }

    public static String getConfig(SysConfigEnum config) {
        // The enum constant's name is the config key; a missing key gives "".
        return getLoginData().getConfig(config.name(), "");
    }

    /**
     * A config read as a number; 0 when absent or not a number.
     */
    public static int getConfigInt(SysConfigEnum config) {
        try {
            // Trimmed, so " 5 " gives 5. "", "abc" and values beyond the int range all give 0.
            return Integer.parseInt(getConfig(config).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isLogin() {
        // A null or empty token both mean logged out.
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    /**
     * Drops the account (token, name, features) and the stored password so no auto-login follows;
     * the configs and the last user name stay.
     */
    public static synchronized void exitLogin() {
        LoginVO vo = new LoginVO();
        // The configs are carried over so they survive the logout.
        vo.setConfigs(getLoginData().getConfigs());
        setLoginData(vo);
        SpUtils.remove(PASSWORD_KEY);
    }

    /**
     * Whether the logged-in account holds the feature (the server lists only unexpired ones).
     */
    public static boolean canUse(FeatureEnum feature) {
        if (!isLogin()) {
            return false;
        }
        List<?> features = getLoginData().getUserFeatures();
        if (features == null) {
            return false;
        }
        for (Object f : features) {
            // Compared through toString, so any element type whose toString is the code matches.
            // The match is exact and case-sensitive.
            if (f != null && feature.name().equals(f.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the server configs make the app free for everyone.
     */
    public static boolean isFree() {
        return getLoginData().getConfigBoolean(FREE_CONFIG_KEY, false);
    }

    public static boolean isFreeOrCanUse(FeatureEnum feature) {
        // isFree is checked first, so in a free app no login is needed.
        return isFree() || canUse(feature);
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
