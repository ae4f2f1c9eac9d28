/*
 * Keeps the logged-in user as Gson JSON under the "userInfo" key in shared preferences. The key's
 * presence alone means logged in: saveUserInfo creates it and clearUserInfo removes it.
 */
package com.ellanix.wallet.util;

import com.ellanix.wallet.App;
import com.ellanix.wallet.bean.UserInfoResponse;

public class UserUtil {

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        return SharedPreferencesUtils.contains(App.getInstance(), "userInfo");
    }

    /**
     * 获取本地用户信息
     */
    public static UserInfoResponse getUserInfo() {
        // Returns null when logged out.
        if (!isLogin()) return null;
        String jsonString = (String) SharedPreferencesUtils.get(App.getInstance(), "userInfo", "");
        return GsonUtil.getInstance().fromJson(jsonString, UserInfoResponse.class);
    }

    /**
     * 存储用户信息
     */
    public static void saveUserInfo(UserInfoResponse user) {
        // Overwrites any previously saved user.
        SharedPreferencesUtils.put(App.getInstance(), "userInfo", GsonUtil.getInstance().toJson(user));
    }

    /**
     * 退出登录
     */
    public static void clearUserInfo() {
        SharedPreferencesUtils.remove(App.getInstance(), "userInfo");
    }


}
