/*
 * Adds a ModelCollector extension for each item model type, so one call creates the model,
 * configures it through its builder interface with the given lambda, and adds it to the collector.
 */
package com.garvaria.activities.xx.qbkc

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.xXItemA(modelInitializer: XXItemAModelBuilder.() -> Unit) {
    add(XXItemAModel_().apply(modelInitializer))
}

inline fun ModelCollector.xXItemB(modelInitializer: XXItemBModelBuilder.() -> Unit) {
    add(XXItemBModel_().apply(modelInitializer))
}

inline fun ModelCollector.xXItemC(modelInitializer: XXItemCModelBuilder.() -> Unit) {
    add(XXItemCModel_().apply(modelInitializer))
}

inline fun ModelCollector.xXItemD(modelInitializer: XXItemDModelBuilder.() -> Unit) {
    add(XXItemDModel_().apply(modelInitializer))
}

inline fun ModelCollector.xXitemEmpty(modelInitializer: XXitemEmptyModelBuilder.() -> Unit) {
    add(XXitemEmptyModel_().apply(modelInitializer))
}
