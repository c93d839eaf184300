package com.garvaria.items

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a [LetterModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.letter(modelInitializer: LetterModelBuilder.() -> Unit) {
    // The initializer runs first because Epoxy can reject edits to a model once added to the
    // controller.
    LetterModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [SelectTitleModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.selectTitle(modelInitializer: SelectTitleModelBuilder.() -> Unit) {
    SelectTitleModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [TextModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.text(modelInitializer: TextModelBuilder.() -> Unit) {
    TextModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [EmptyModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.empty(modelInitializer: EmptyModelBuilder.() -> Unit) {
    // Rows appear in the order these builders are called, since addTo appends to the controller's
    // models.
    EmptyModel_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Builds a [SelectItemModel_], applies [modelInitializer] to it and adds it to this controller.
 */
fun EpoxyController.selectItem(modelInitializer: SelectItemModelBuilder.() -> Unit) {
    SelectItemModel_().apply {
        modelInitializer()
    }.addTo(this)
}
