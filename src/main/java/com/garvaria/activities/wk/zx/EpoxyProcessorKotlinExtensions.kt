/*
 * Lets Epoxy building code create a ZXListItemA or ZXListItemB model, configure it through a
 * lambda and add it in one call.
 */
package com.garvaria.activities.wk.zx

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.zXListItemA(modelInitializer: ZXListItemAModelBuilder.() -> Unit) {
    add(ZXListItemAModel_().apply(modelInitializer))
}

fun ModelCollector.zXListItemB(modelInitializer: ZXListItemBModelBuilder.() -> Unit) {
    add(ZXListItemBModel_().apply(modelInitializer))
}
