/*
 * Abstract application base whose onCreate only calls BaseAPP's.
 */
package com.garvaria

abstract class APP : BaseAPP() {

	override fun onCreate() {
		super.onCreate()
	}
}
