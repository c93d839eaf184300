/*
 * Builder helpers for Epoxy's model DSL: each creates the generated model, runs the caller's
 * initializer on it, and adds it to the collector.
 */
package com.garvaria.activities.fl.tx

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.fLTXItemA(
    modelInitializer: FLTXItemAModelBuilder.() -> Unit
) {
    add(FLTXItemAModel_().apply { modelInitializer() })
}


inline fun ModelCollector.fLTXItemB(
    modelInitializer: FLTXItemBModelBuilder.() -> Unit
) {
    add(FLTXItemBModel_().apply { modelInitializer() })
}
