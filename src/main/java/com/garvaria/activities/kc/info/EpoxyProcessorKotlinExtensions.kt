/*
 * Kotlin DSL helpers for an Epoxy ModelCollector, for example inside buildModels. Each helper
 * creates the matching generated course-video model, applies the caller's builder lambda to set
 * its attributes, then adds the model.
 */
package com.garvaria.activities.kc.info

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.kCVideoDivider(modelInitializer: KCVideoDividerModelBuilder.() -> Unit) {
  add(KCVideoDividerModel_().apply(modelInitializer))
}

fun ModelCollector.kCVideoItemA(modelInitializer: KCVideoItemAModelBuilder.() -> Unit) {
  add(KCVideoItemAModel_().apply(modelInitializer))
}

fun ModelCollector.kCVideoItemB(modelInitializer: KCVideoItemBModelBuilder.() -> Unit) {
  add(KCVideoItemBModel_().apply(modelInitializer))
}

fun ModelCollector.kCVideoTitle(modelInitializer: KCVideoTitleModelBuilder.() -> Unit) {
  add(KCVideoTitleModel_().apply(modelInitializer))
}
