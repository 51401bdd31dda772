package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a premium option row, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.premiumOption(modelInitializer: PremiumOptionEpoxyModelBuilder.() -> Unit) {
    add(PremiumOptionEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the row shown when there are no premium options, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.premiumOptionEmpty(modelInitializer: PremiumOptionEmptyEpoxyModel_.() -> Unit) {
    add(PremiumOptionEmptyEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a premium title, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.premiumTitle(modelInitializer: PremiumTitleEpoxyModelBuilder.() -> Unit) {
    add(PremiumTitleEpoxyModel_().apply { modelInitializer() })
}
