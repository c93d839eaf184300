/*
 * Maps an HTTP status code to a short Chinese message ending in the code in parentheses; nine
 * codes have fixed texts, and any other code, such as 418, yields the generic text with that
 * number, "网络错误(418)".
 */
package com.garvaria.data.remote.exception;

/**
 * HTTP 状态码对应的提示文字。
 */
public class HttpStatusCode {

    public static String getMsgByCode(int code) {
        switch (code) {
            case 400:
                return "请求错误(400)";
            case 401:
                return "登录已过期，请重新登录(401)";
            case 403:
                return "拒绝访问(403)";
            case 404:
                return "请求的资源不存在(404)";
            case 408:
                return "请求超时(408)";
            case 500:
                return "服务器错误(500)";
            case 502:
                return "网关错误(502)";
            case 503:
                return "服务不可用(503)";
            case 504:
                return "网关超时(504)";
            default:
                return "网络错误(" + code + ")";
        }
    }
}
