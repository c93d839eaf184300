/*
 * Declares an empty class with no members or behavior.
 */
package com.garvaria.activities.kc

class HelloWorld
