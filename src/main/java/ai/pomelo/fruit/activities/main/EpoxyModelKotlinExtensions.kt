package ai.pomelo.fruit.activities.main

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a [MeActionModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.meAction(modelInitializer: MeActionModelBuilder.() -> Unit) {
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
