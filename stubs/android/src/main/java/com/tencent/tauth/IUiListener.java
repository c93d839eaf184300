// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project's build and tests: no QQ app or QQ service is reached.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
