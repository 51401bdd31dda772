package nz.co.fenrevel.fenrevel.feature.search.view

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a refinement chip, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.refinementEpoxyModel(modelInitializer: RefinementEpoxyModelBuilder.() -> Unit) {
    add(RefinementEpoxyModel_().apply { modelInitializer() })
}
