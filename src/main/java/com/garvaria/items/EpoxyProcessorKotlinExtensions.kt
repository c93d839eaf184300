/*
 * Kotlin builder functions for a ModelCollector. Each one creates a new generated model, runs the
 * caller's initializer on it and adds it to the collector.
 */
package com.garvaria.items

import com.airbnb.epoxy.ModelCollector

// Extension functions for the model builders that are more convenient to use from Kotlin

public fun ModelCollector.text(modelInitializer: TextModelBuilder.() -> Unit): Unit {
  // apply runs the initializer before add, so every attribute is set by the time the model is
  // collected.
  add(TextModel_().apply(modelInitializer))
}

public fun ModelCollector.empty(modelInitializer: EmptyModelBuilder.() -> Unit): Unit {
  add(EmptyModel_().apply(modelInitializer))
}

public fun ModelCollector.letter(modelInitializer: LetterModelBuilder.() -> Unit): Unit {
  add(LetterModel_().apply(modelInitializer))
}

public fun ModelCollector.selectItem(modelInitializer: SelectItemModelBuilder.() -> Unit): Unit {
  add(SelectItemModel_().apply(modelInitializer))
}

public fun ModelCollector.selectTitle(modelInitializer: SelectTitleModelBuilder.() -> Unit): Unit {
  add(SelectTitleModel_().apply(modelInitializer))
}
