/*
 * Kotlin DSL helpers that let an Epoxy ModelCollector create each of three item models, configure
 * it through its builder lambda, and add it.
 */
package com.garvaria.activities.main

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.mainFLItemSP(modelInitializer: MainFLItemSPModelBuilder.() -> Unit) {
    add(MainFLItemSPModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainFlItemKS(modelInitializer: MainFlItemKSModelBuilder.() -> Unit) {
    add(MainFlItemKSModel_().apply(modelInitializer))
}

inline fun ModelCollector.mainFlItemRW(modelInitializer: MainFlItemRWModelBuilder.() -> Unit) {
    add(MainFlItemRWModel_().apply(modelInitializer))
}
