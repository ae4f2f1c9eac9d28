/*
 * Turns the codes BaseObserver assigns, and HTTP statuses, into user-facing text.
 */
package com.ellanix.wallet.util.http;

public class ErrorMessageFactory {

    public static String create(String code) {
        // Unlisted codes, such as 9999 or server codes, get the default; a null code throws
        // NullPointerException.
        switch (code) {
            case "404":
                return "请求的地址无效";
            case "5555":
                return "服务器连接超时,请稍后重试";
            case "500":
                return "服务器出错,请稍后重试";
            case "502":
                return "服务器出错,请稍后重试";
            case "4444":
                return "服务器连接失败,请稍后重试";
            case "6666":
                return "数据解析异常";
            case "3333":
                return "网络异常,请检查网络连接!";
            case "2222":
                return "网络异常,请检查网络连接!";
            default:
                return "未知异常";
        }
    }
}
