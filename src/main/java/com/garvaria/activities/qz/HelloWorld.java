/*
 * Declares an empty public class with no fields or methods.
 */
package com.garvaria.activities.qz;

public class HelloWorld {
}
