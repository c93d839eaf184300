/*
 * Every logging method has an empty body, so calls print nothing whatever DEBUG holds.
 */
package com.garvaria.utils;

public class L {
    private static final boolean DEBUG = false;

    public static void d(String info){
    }

    public static void e(String info){
    }

    public static void i(String info){
    }

    public static void v(String info){
    }
}
