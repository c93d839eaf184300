/*
 * Kotlin builder-lambda helpers that let an Epoxy ModelCollector create, set up and add each model
 * in one call.
 */
package com.garvaria.activities.zlk.upload

import com.airbnb.epoxy.ModelCollector

/**
 * JvmSynthetic hides these inline helpers from Java callers.
 */
@JvmSynthetic
inline fun ModelCollector.bookPhoto(modelInitializer: BookPhotoModelBuilder.() -> Unit) {
  add(BookPhotoModel_().apply(modelInitializer))
}

@JvmSynthetic
inline fun ModelCollector.bookPhotoAdd(modelInitializer: BookPhotoAddModelBuilder.() -> Unit) {
  add(BookPhotoAddModel_().apply(modelInitializer))
}

@JvmSynthetic
inline fun ModelCollector.bookUploadTop(modelInitializer: BookUploadTopModelBuilder.() -> Unit) {
  add(BookUploadTopModel_().apply(modelInitializer))
}
