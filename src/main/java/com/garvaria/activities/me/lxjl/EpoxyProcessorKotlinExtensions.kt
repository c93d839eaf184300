/*
 * Epoxy DSL helpers: each creates a generated model, applies the initializer, then adds it.
 */
package com.garvaria.activities.me.lxjl

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.lxjl(modelInitializer: LxjlModelBuilder.() -> Unit) {
    add(LxjlModel_().apply(modelInitializer))
}

fun ModelCollector.lxjlTop(modelInitializer: LxjlTopModelBuilder.() -> Unit) {
    add(LxjlTopModel_().apply(modelInitializer))
}
