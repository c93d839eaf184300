package com.garvaria.activities.me.lxjl

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a [LxjlModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.lxjl(modelInitializer: LxjlModelBuilder.() -> Unit) {
    // Settings are applied before addTo, as Epoxy can reject edits to a model already added.
    LxjlModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [LxjlTopModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.lxjlTop(modelInitializer: LxjlTopModelBuilder.() -> Unit) {
    LxjlTopModel_().apply {
        modelInitializer()
    }.addTo(this)
}
