/*
 * Maps low-level network, parsing and HTTP errors to exceptions with fixed, user-facing messages.
 * Each result is wrapped in a failed Single so it can feed an RxJava error-resume step. Throwables
 * that match no case pass through unchanged.
 */
package com.garvaria.data.remote.exception;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class HttpExceptionUtils {

    /**
     * None of the checked exception types is a subclass of another, so the order of the instanceof
     * checks does not change the outcome. ConnectException and JsonSyntaxException become
     * IllegalArgumentException, and the other matched cases become IOException, with the HTTP
     * message looked up by status code.
     */
    public static <T> Single<T> applyError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return Single.error(new IOException("无法连接服务器，请检查网络"));
        } else if (throwable instanceof SocketTimeoutException) {
            return Single.error(new IOException("连接服务器超时，请检查网络"));
        } else if (throwable instanceof ConnectException) {
            return Single.error(new IllegalArgumentException("连接服务器失败，请检查网络"));
        } else if (throwable instanceof JsonSyntaxException) {
            return Single.error(new IllegalArgumentException("服务端返回数据异常"));
        } else if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            int code = e.code();
            String msg = HttpStatusCode.getMsgByCode(code);
            return Single.error(new IOException(msg));
        } else {
            return Single.error(throwable);
        }
    }

}
