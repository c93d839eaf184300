/*
 * Epoxy model-building extensions: each adds a new DHSCActivity item model, configured by the
 * caller's builder block, to the collector.
 */
package com.garvaria.activities.me.jfsc

/**
 * Keep marks these functions so they are not removed when code is minified.
 */
@androidx.annotation.Keep
fun com.airbnb.epoxy.ModelCollector.dHSCActivityItem(modelInitializer: com.garvaria.activities.me.jfsc.DHSCActivity_ItemModelBuilder.() -> kotlin.Unit) {
   add(`DHSCActivity$ItemModel_`().apply(modelInitializer))
}

@androidx.annotation.Keep
fun com.airbnb.epoxy.ModelCollector.dHSCActivityItemTop(modelInitializer: com.garvaria.activities.me.jfsc.DHSCActivity_ItemTopModelBuilder.() -> kotlin.Unit) {
   add(`DHSCActivity$ItemTopModel_`().apply(modelInitializer))
}
