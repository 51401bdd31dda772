package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds the promotion screen's header, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.promotionHeaderEpoxy(modelInitializer: PromotionHeaderEpoxyModel_.() -> Unit) {
    add(PromotionHeaderEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a promotion option, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.promotionOptionEpoxy(modelInitializer: PromotionOptionEpoxyModelBuilder.() -> Unit) {
    add(PromotionOptionEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the thirty day listing period info box, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.listingPeriodInfoBoxEpoxy(modelInitializer: ListingPeriodInfoBoxEpoxyModel_.() -> Unit) {
    add(ListingPeriodInfoBoxEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the donate the difference toggle, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.charityToggleEpoxy(modelInitializer: CharityToggleEpoxyModel_.() -> Unit) {
    add(CharityToggleEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a fee line, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.feeItemEpoxy(modelInitializer: FeeItemEpoxyModel_.() -> Unit) {
    add(FeeItemEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the total fee line, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.totalFeeEpoxy(modelInitializer: TotalFeeEpoxyModelBuilder.() -> Unit) {
    add(TotalFeeEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds the success fee disclaimer, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.successDisclaimerEpoxy(modelInitializer: SuccessDisclaimerEpoxyModelBuilder.() -> Unit) {
    add(SuccessDisclaimerEpoxyModel_().apply { modelInitializer() })
}
