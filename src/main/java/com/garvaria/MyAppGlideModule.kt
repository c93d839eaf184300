/*
 * Marks the app-level module that Glide's annotation processing picks up.
 */
package com.garvaria

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
