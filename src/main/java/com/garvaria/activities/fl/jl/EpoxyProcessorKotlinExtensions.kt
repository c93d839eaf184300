/*
 * Adds an FLSJItemModel_, configured by the given builder block, to a ModelCollector.
 */
package com.garvaria.activities.fl.jl

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.fLSJItem(modelInitializer: FLSJItemModelBuilder.() -> Unit) {
  add(FLSJItemModel_().apply(modelInitializer))
}
