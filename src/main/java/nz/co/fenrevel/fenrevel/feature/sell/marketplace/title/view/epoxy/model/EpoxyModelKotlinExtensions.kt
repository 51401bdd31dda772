package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a category row, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.categoryEpoxyModel(modelInitializer: CategoryEpoxyModelBuilder.() -> Unit) {
    add(CategoryEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a divider, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.dividerEpoxyModel(modelInitializer: DividerEpoxyModelBuilder.() -> Unit) {
    add(DividerEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the second category label, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.secondCategoryLabelEpoxyModel(modelInitializer: SecondCategoryLabelEpoxyModelBuilder.() -> Unit) {
    add(SecondCategoryLabelEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the select category row, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.selectCategoryEpoxyModel(modelInitializer: SelectCategoryEpoxyModelBuilder.() -> Unit) {
    add(SelectCategoryEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the select second category row, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.selectSecondCategoryEpoxyModel(modelInitializer: SelectSecondCategoryEpoxyModelBuilder.() -> Unit) {
    add(SelectSecondCategoryEpoxyModel_().apply { modelInitializer() })
}
