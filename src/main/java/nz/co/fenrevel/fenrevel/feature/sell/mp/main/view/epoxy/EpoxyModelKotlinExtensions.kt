package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a default button, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.defaultButtonEpoxy(modelInitializer: DefaultButtonEpoxyModelBuilder.() -> Unit) {
    add(DefaultButtonEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a list item row, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.listItemEpoxy(modelInitializer: ListItemEpoxyModelBuilder.() -> Unit) {
    add(ListItemEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a spacer, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.spacerEpoxy(modelInitializer: SpacerEpoxyModelBuilder.() -> Unit) {
    add(SpacerEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a start button, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.startButtonEpoxy(modelInitializer: StartButtonEpoxyModelBuilder.() -> Unit) {
    add(StartButtonEpoxyModel_().apply { modelInitializer() })
}
