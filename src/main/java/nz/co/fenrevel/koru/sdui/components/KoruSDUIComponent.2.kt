package nz.co.fenrevel.koru.sdui.components

import java.util.Objects
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel

fun KoruSDUIComponent.id(): String = asModel().id

/**
 * This `when` has no `else`, so adding a new `KoruSDUIComponent` subtype will not compile until it
 * gets a branch here and in the other exhaustive `when`s below.
 */
fun KoruSDUIComponent.asModel(): UIComponent {
    return when (this) {
        is KoruSDUIComponent.Bool -> this.model
        is KoruSDUIComponent.MethodSelection -> this.model
        is KoruSDUIComponent.MultiSelect -> this.model
        is KoruSDUIComponent.Number -> this.model
        is KoruSDUIComponent.PaymentMethodSelect -> this.model
        is KoruSDUIComponent.Photos -> this.model
        is KoruSDUIComponent.Text -> this.model
        is KoruSDUIComponent.SingleSelect -> this.model
        is KoruSDUIComponent.OldCategorySelect -> this.model
        is KoruSDUIComponent.BasicMarketplaceSearchCard -> this.model
        is KoruSDUIComponent.SingleSelectNavigation -> this.model
        is KoruSDUIComponent.MultiSelectNavigation -> this.model
        is KoruSDUIComponent.TreeNavigation -> this.model
        is KoruSDUIComponent.FeaturedMarketplaceSearchCard -> this.model
        is KoruSDUIComponent.FeatureComboMarketplaceSearchCard -> this.model
        is KoruSDUIComponent.LocationInput -> this.model
        is KoruSDUIComponent.DeliveryOptionsGroup -> this.model
        is KoruSDUIComponent.FeeSummary -> this.model
        is KoruSDUIComponent.PackageSelectionComponent -> this.model
        is KoruSDUIComponent.SectionGroupComponent -> this.model
        is KoruSDUIComponent.ListingEndTimeSelectInputComponent -> this.model
        is KoruSDUIComponent.SellStepComponent -> this.model
        is KoruSDUIComponent.ShippingOptionsInputComponent -> this.model
        is KoruSDUIComponent.KeywordInput -> this.model
        is KoruSDUIComponent.InfoBoxComponent -> this.model
    }
}

/**
 * Returns null for the display-only and container types, whose models are not
 * `MutableUIComponent`. Callers use null to mean "this component holds no user input".
 */
fun KoruSDUIComponent.asMutableModel(): MutableUIComponent<*>? {
    return when (this) {
        is KoruSDUIComponent.Bool -> this.model
        is KoruSDUIComponent.MethodSelection -> this.model
        is KoruSDUIComponent.MultiSelect -> this.model
        is KoruSDUIComponent.Number -> this.model
        is KoruSDUIComponent.PaymentMethodSelect -> this.model
        is KoruSDUIComponent.Photos -> this.model
        is KoruSDUIComponent.Text -> this.model
        is KoruSDUIComponent.SingleSelect -> this.model
        is KoruSDUIComponent.OldCategorySelect -> this.model
        is KoruSDUIComponent.LocationInput -> this.model
        is KoruSDUIComponent.PackageSelectionComponent -> this.model
        is KoruSDUIComponent.ListingEndTimeSelectInputComponent -> this.model
        is KoruSDUIComponent.ShippingOptionsInputComponent -> this.model
        is KoruSDUIComponent.KeywordInput -> this.model
        is KoruSDUIComponent.BasicMarketplaceSearchCard,
        is KoruSDUIComponent.SingleSelectNavigation,
        is KoruSDUIComponent.MultiSelectNavigation,
        is KoruSDUIComponent.TreeNavigation,
        is KoruSDUIComponent.FeaturedMarketplaceSearchCard,
        is KoruSDUIComponent.FeatureComboMarketplaceSearchCard,
        is KoruSDUIComponent.DeliveryOptionsGroup,
        is KoruSDUIComponent.FeeSummary,
        is KoruSDUIComponent.SectionGroupComponent,
        is KoruSDUIComponent.SellStepComponent,
        is KoruSDUIComponent.InfoBoxComponent -> null
    }
}

/**
 * Returns the user-facing message of the first error found, or null. Only `SingleSelect` and
 * `DeliveryOptionsGroup` look into nested components.
 */
fun KoruSDUIComponent.getErrorMessage(): String? {
    return when (this) {
        is KoruSDUIComponent.Bool -> this.model.error?.userMessage
        is KoruSDUIComponent.MethodSelection -> this.model.error?.userMessage
        is KoruSDUIComponent.MultiSelect -> this.model.error?.userMessage
        is KoruSDUIComponent.Number -> this.model.error?.userMessage
        is KoruSDUIComponent.PaymentMethodSelect -> this.model.error?.userMessage
        is KoruSDUIComponent.Photos -> this.model.error?.userMessage
        is KoruSDUIComponent.Text -> this.model.error?.userMessage
        is KoruSDUIComponent.SingleSelect -> {
            // The select's own error wins. Otherwise it takes the first option with an erroring
            // child, then that option's first erroring child. The nested `getErrorMessage` runs
            // again on the match, so it must stay free of side effects.
            this.model.error?.userMessage
                ?: this.model.options.firstOrNull { it.components.any { it.getErrorMessage() != null } }
                    ?.components?.find { it.getErrorMessage() != null }?.getErrorMessage()
        }
        is KoruSDUIComponent.OldCategorySelect -> this.model.error?.userMessage
        is KoruSDUIComponent.LocationInput -> this.model.error?.userMessage
        is KoruSDUIComponent.DeliveryOptionsGroup -> this.model.components.find { it.getErrorMessage() != null }
            ?.getErrorMessage()
        is KoruSDUIComponent.BasicMarketplaceSearchCard,
        is KoruSDUIComponent.SingleSelectNavigation,
        is KoruSDUIComponent.MultiSelectNavigation,
        is KoruSDUIComponent.TreeNavigation,
        is KoruSDUIComponent.FeaturedMarketplaceSearchCard,
        is KoruSDUIComponent.FeatureComboMarketplaceSearchCard,
        is KoruSDUIComponent.FeeSummary,
        is KoruSDUIComponent.PackageSelectionComponent,
        is KoruSDUIComponent.SectionGroupComponent,
        is KoruSDUIComponent.ListingEndTimeSelectInputComponent,
        is KoruSDUIComponent.SellStepComponent,
        is KoruSDUIComponent.ShippingOptionsInputComponent,
        is KoruSDUIComponent.KeywordInput,
        is KoruSDUIComponent.InfoBoxComponent -> null
    }
}

/**
 * Mirrors `getErrorMessage` for nesting. A `SingleSelect` counts as erroring when any child of any
 * option errors, not only the selected one.
 */
fun KoruSDUIComponent.hasError(): Boolean {
    return when (this) {
        is KoruSDUIComponent.Bool -> this.model.hasError()
        is KoruSDUIComponent.MethodSelection -> this.model.hasError()
        is KoruSDUIComponent.MultiSelect -> this.model.hasError()
        is KoruSDUIComponent.Number -> this.model.hasError()
        is KoruSDUIComponent.PaymentMethodSelect -> this.model.hasError()
        is KoruSDUIComponent.Photos -> this.model.hasError()
        is KoruSDUIComponent.Text -> this.model.hasError()
        is KoruSDUIComponent.SingleSelect -> {
            // This checks every option's children, so an error inside an option the user has not
            // picked still makes the select report an error.
            this.model.hasError() ||
                this.model.options.any { option -> option.components.any { it.hasError() } }
        }
        is KoruSDUIComponent.OldCategorySelect -> this.model.hasError()
        is KoruSDUIComponent.LocationInput -> this.model.hasError()
        is KoruSDUIComponent.DeliveryOptionsGroup -> this.model.components.any { it.hasError() }
        else -> (this as? MutableUIComponent<*>)?.hasError() == true
    }
}

/**
 * Walks the step and section containers recursively and focuses only the leaf whose id equals
 * `componentId`. All other leaves get `shouldFocus = false`. A null `componentId` never matches
 * the non-null id, so every leaf is unfocused.
 */
fun KoruSDUIComponent.updateFocusState(componentId: String?): KoruSDUIComponent {
    return when (this) {
        is KoruSDUIComponent.SellStepComponent -> {
            this.copy(
                model = this.model.copy(
                    components = this.model.components.map {
                        it.updateFocusState(componentId)
                    },
                ),
            )
        }
        is KoruSDUIComponent.SectionGroupComponent -> {
            this.copy(
                model = this.model.copy(
                    components = this.model.components.map {
                        it.updateFocusState(componentId)
                    },
                ),
            )
        }
        else -> this.scrollToView(shouldFocus = this.id() == componentId)
    }
}

/**
 * Sets the error's `focus` flag to `shouldFocus`. `canBeDisplayed` only ever turns on: focusing
 * makes the error displayable, and unfocusing leaves it as it was. Components without an error
 * come back with a null error and are otherwise unchanged.
 */
fun KoruSDUIComponent.scrollToView(shouldFocus: Boolean): KoruSDUIComponent {
    val mutatedComponent = when (this) {
        is KoruSDUIComponent.Bool -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            // `copy` only carries constructor properties, so the binding is assigned again to keep
            // the new model attached to the same binding as the old one.
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.MethodSelection -> {
            // Only the first erroring price field, in the order start, reserve, buy-now, gets its
            // error state updated. For example, if start is fine and both reserve and buy-now have
            // errors, only reserve is focused and buy-now is left as it was.
            val startPriceHasError = this.model.startPriceComponent?.hasError() == true
            val reservePriceHasError = !startPriceHasError && this.model.reservePriceComponent?.hasError() == true
            val buyNowPriceHasError = !(startPriceHasError || reservePriceHasError) &&
                this.model.buyNowPriceComponent?.hasError() == true
            // The parent's own error takes focus only when no price field has an error, so focus
            // lands on at most one place.
            val hasErrorsInChildren = startPriceHasError || reservePriceHasError || buyNowPriceHasError
            val updatedModel = this.model.copy(
                startPriceComponent = if (startPriceHasError) {
                    this.model.startPriceComponent?.copyWithUpdatingErrorState(shouldFocus = shouldFocus)
                } else {
                    this.model.startPriceComponent
                },
                reservePriceComponent = if (reservePriceHasError) {
                    this.model.reservePriceComponent?.copyWithUpdatingErrorState(shouldFocus = shouldFocus)
                } else {
                    this.model.reservePriceComponent
                },
                buyNowPriceComponent = if (buyNowPriceHasError) {
                    this.model.buyNowPriceComponent?.copyWithUpdatingErrorState(shouldFocus = shouldFocus)
                } else {
                    this.model.buyNowPriceComponent
                },
                error = this.model.error?.copy(
                    focus = !hasErrorsInChildren && shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error?.canBeDisplayed == true,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.MultiSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.Number -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.PaymentMethodSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.Text -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.SingleSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.OldCategorySelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.LocationInput -> this
        is KoruSDUIComponent.DeliveryOptionsGroup -> {
            // Unlike the input models above, no binding is reassigned on this copy.
            this.copy(model = this.model.copy(
                error = this.model.error?.copy(
                    focus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            ))
        }
        is KoruSDUIComponent.PackageSelectionComponent,
        is KoruSDUIComponent.BasicMarketplaceSearchCard,
        is KoruSDUIComponent.SingleSelectNavigation,
        is KoruSDUIComponent.MultiSelectNavigation,
        is KoruSDUIComponent.TreeNavigation,
        is KoruSDUIComponent.FeaturedMarketplaceSearchCard,
        is KoruSDUIComponent.FeatureComboMarketplaceSearchCard,
        is KoruSDUIComponent.FeeSummary,
        is KoruSDUIComponent.SectionGroupComponent,
        is KoruSDUIComponent.SellStepComponent,
        is KoruSDUIComponent.ListingEndTimeSelectInputComponent,
        is KoruSDUIComponent.ShippingOptionsInputComponent,
        is KoruSDUIComponent.KeywordInput,
        is KoruSDUIComponent.InfoBoxComponent -> this
    }

    return mutatedComponent
}

/**
 * The same focus and display rule as in `scrollToView`, applied to a single price field. `apply`
 * copies the binding across because `copy` does not carry it.
 */
private fun NumberInputModel.copyWithUpdatingErrorState(shouldFocus: Boolean): NumberInputModel =
    this.copy(
        error = this.error?.copy(
            focus = shouldFocus,
            canBeDisplayed = shouldFocus || this.error!!.canBeDisplayed,
        ),
    ).apply { binding = this@copyWithUpdatingErrorState.binding }

/**
 * Gives a hash of the fields that identify the component and the fields whose changes should count
 * as new content. Input components hash only their id, so edits to their values leave the hash the
 * same.
 */
fun KoruSDUIComponent.contentHash(): Int {
    // Mutable components are identified by their id alone
    asMutableModel()?.let { return Objects.hash(it.id) }
    // The remaining types hash their id together with the fields they display. A change in
    // listing, buy-now price, current auction price, label, total or balance therefore produces a
    // different hash for the same id.
    return when (this) {
        is KoruSDUIComponent.Text -> Objects.hash(model.id)
        is KoruSDUIComponent.Number -> Objects.hash(model.id)
        is KoruSDUIComponent.Bool -> Objects.hash(model.id)
        is KoruSDUIComponent.SingleSelect -> Objects.hash(model.id)
        is KoruSDUIComponent.MultiSelect -> Objects.hash(model.id)
        is KoruSDUIComponent.OldCategorySelect -> Objects.hash(model.id)
        is KoruSDUIComponent.PackageSelectionComponent -> Objects.hash(model.id)
        is KoruSDUIComponent.ListingEndTimeSelectInputComponent -> Objects.hash(model.id)
        is KoruSDUIComponent.LocationInput -> Objects.hash(model.id)
        is KoruSDUIComponent.KeywordInput -> Objects.hash(model.id)
        is KoruSDUIComponent.ShippingOptionsInputComponent -> Objects.hash(model.id)
        is KoruSDUIComponent.Photos -> Objects.hash(model.id)
        is KoruSDUIComponent.MethodSelection -> Objects.hash(model.id)
        is KoruSDUIComponent.PaymentMethodSelect -> Objects.hash(model.id)
        is KoruSDUIComponent.SingleSelectNavigation -> Objects.hash(model.id)
        is KoruSDUIComponent.MultiSelectNavigation -> Objects.hash(model.id)
        is KoruSDUIComponent.TreeNavigation -> Objects.hash(model.id)
        is KoruSDUIComponent.BasicMarketplaceSearchCard -> Objects.hash(
            model.id,
            model.tmListingId,
            model.buyNowPrice.price,
            model.bidPrice.currentAuctionPrice,
        )
        is KoruSDUIComponent.FeaturedMarketplaceSearchCard -> Objects.hash(
            model.id,
            model.tmListingId,
            model.buyNowPrice.price,
            model.bidPrice.currentAuctionPrice,
        )
        is KoruSDUIComponent.FeatureComboMarketplaceSearchCard -> Objects.hash(
            model.id,
            model.tmListingId,
            model.buyNowPrice.price,
            model.bidPrice.currentAuctionPrice,
        )
        is KoruSDUIComponent.FeeSummary -> Objects.hash(model.id, model.label, model.total, model.balance)
        is KoruSDUIComponent.InfoBoxComponent -> Objects.hash(model.id, model.label)
        is KoruSDUIComponent.DeliveryOptionsGroup -> Objects.hash(model.id, model.label)
        is KoruSDUIComponent.SectionGroupComponent -> Objects.hash(model.id, model.label)
        is KoruSDUIComponent.SellStepComponent -> Objects.hash(model.id, model.label)
    }
}
