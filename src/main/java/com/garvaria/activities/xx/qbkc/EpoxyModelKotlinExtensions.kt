package com.garvaria.activities.xx.qbkc

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a [XXItemAModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.xXItemA(modelInitializer: XXItemAModelBuilder.() -> Unit) {
    // Each builder here configures its model fully before addTo; Epoxy can reject edits to a model
    // after it is added.
    XXItemAModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [XXItemCModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.xXItemC(modelInitializer: XXItemCModelBuilder.() -> Unit) {
    XXItemCModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [XXItemBModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.xXItemB(modelInitializer: XXItemBModelBuilder.() -> Unit) {
    // Models are added in call order, so the order of these calls when building sets row order.
    XXItemBModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [XXItemDModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.xXItemD(modelInitializer: XXItemDModelBuilder.() -> Unit) {
    XXItemDModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [XXitemEmptyModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.xXitemEmpty(modelInitializer: XXitemEmptyModelBuilder.() -> Unit) {
    XXitemEmptyModel_().apply {
        modelInitializer()
    }.addTo(this)
}
