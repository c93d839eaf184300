// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project's build and tests: no QQ app or QQ service is reached.
package com.tencent.connect.common;

public class Constants {
    /** Request code of the QQ sign-in activity result. */
    public static final int REQUEST_LOGIN = 11101;
}
