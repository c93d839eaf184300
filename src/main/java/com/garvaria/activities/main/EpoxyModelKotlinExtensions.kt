package com.garvaria.activities.main

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a [QZModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.qZ(modelInitializer: QZModelBuilder.() -> Unit) {
    // The initializer runs before addTo, since Epoxy can reject changes made to a model once it is
    // added.
    QZModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [MeActionModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.meAction(modelInitializer: MeActionModelBuilder.() -> Unit) {
    // Same order as qZ: configure first, then add.
    MeActionModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [MeTopModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.meTop(modelInitializer: MeTopModelBuilder.() -> Unit) {
    MeTopModel_().apply {
        modelInitializer()
    }.addTo(this)
}
