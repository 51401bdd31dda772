/*
 * Wraps each server-driven UI model in one variant of a sealed type and adds extension functions
 * that dispatch over the variants. These functions read ids, expose the model as a UIComponent or
 * MutableUIComponent, collect error state, move focus to one component and compute a content hash.
 * updateFocusState walks nested step and section groups and hands each leaf to scrollToView.
 * scrollToView returns a new wrapper around a copied model with rewritten error flags, carrying
 * the old binding across. getErrorMessage and hasError also look inside SingleSelect options and
 * DeliveryOptionsGroup children, so an error deep in the tree surfaces on its container.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.components.booleancomponent.BooleanModel
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsGroupModel
import nz.co.fenrevel.koru.sdui.components.feesummarycomponent.FeeSummaryComponentModel
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.InfoBoxModel
import nz.co.fenrevel.koru.sdui.components.listingendtimeinput.ListingEndTimeSelectInputModel
import nz.co.fenrevel.koru.sdui.components.locationInput.LocationInputModel
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodSelectionModel
import nz.co.fenrevel.koru.sdui.components.multiselect.MultiSelectModel
import nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent.KeywordComponentModel
import nz.co.fenrevel.koru.sdui.components.navigation.marketplace.MarketplaceSearchCardModel
import nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation.MultiSelectNavigationModel
import nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation.SingleSelectNavigationModel
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.TreeNavigationModel
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel
import nz.co.fenrevel.koru.sdui.components.oldcategory.OldCategorySelectorModel
import nz.co.fenrevel.koru.sdui.components.packageselection.PackageSelectionModel
import nz.co.fenrevel.koru.sdui.components.payments.PaymentMethodSelectModel
import nz.co.fenrevel.koru.sdui.components.photoselect.PhotosModel
import nz.co.fenrevel.koru.sdui.components.sectiongroup.SectionGroupModel
import nz.co.fenrevel.koru.sdui.components.sellstep.SellProcessStepModel
import nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent.ShippingOptionsInputModel
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectModel
import nz.co.fenrevel.koru.sdui.components.text.TextModel
import java.util.Objects

/**
 * Each variant holds exactly one model in a val, so any change produces a new wrapper. asModel,
 * asMutableModel, getErrorMessage, scrollToView and contentHash name every variant and won't
 * compile until a new one gets a branch in each. hasError uses an else branch instead, so it
 * compiles without one.
 */
sealed class KoruSDUIComponent {
    data class Text(val model: TextModel) : KoruSDUIComponent()
    data class Number(val model: NumberInputModel) : KoruSDUIComponent()
    data class OldCategorySelect(val model: OldCategorySelectorModel) : KoruSDUIComponent()

    data class DeliveryOptionsGroup(val model: DeliveryOptionsGroupModel) : KoruSDUIComponent()
    data class PaymentMethodSelect(val model: PaymentMethodSelectModel) : KoruSDUIComponent()
    data class Photos(val model: PhotosModel) : KoruSDUIComponent()
    data class Bool(val model: BooleanModel) : KoruSDUIComponent()
    data class SectionGroupComponent(val model: SectionGroupModel) : KoruSDUIComponent()
    data class SellStepComponent(val model: SellProcessStepModel) : KoruSDUIComponent()

    /**
     * Shares MarketplaceSearchCardModel with BasicMarketplaceSearchCard and
     * FeatureComboMarketplaceSearchCard, so only the variant tells the cards apart; contentHash
     * hashes the same listing fields for all three.
     */
    data class FeaturedMarketplaceSearchCard(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent()

    data class BasicMarketplaceSearchCard(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent()

    /**
     * No equals, hashCode or toString is overridden, so two instances compare by reference even
     * when their models are equal. The constructor is private, so in the shown code new instances
     * come from copy.
     */
    class FeatureComboMarketplaceSearchCard private constructor(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent() {
        /**
         * Builds a fresh instance around the given model. Unlike a data-class copy, the parameter
         * has no default and must always be passed.
         */
        fun copy(model: MarketplaceSearchCardModel): FeatureComboMarketplaceSearchCard {
            return FeatureComboMarketplaceSearchCard(model)
        }
    }

    /**
     * Hand-written equals, hashCode and toString compare, hash and print only the model, as a data
     * class would. Being a plain class, it has no copy or componentN functions, so a changed model
     * means calling the constructor.
     */
    class KeywordInput(val model: KeywordComponentModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The !is check also rejects null and every other variant, so equals(null) and
            // cross-variant comparisons return false.
            if (other !is KeywordInput) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            // Equal models give equal hashes, which keeps the equals/hashCode contract when
            // wrappers sit in sets or serve as map keys.
            return model.hashCode()
        }

        override fun toString(): String {
            return "KeywordInput(model=$model)"
        }
    }

    /**
     * Same model-only equality, hash and toString as KeywordInput; changes go through the
     * constructor, since there is no copy.
     */
    class TreeNavigation(val model: TreeNavigationModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TreeNavigation) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "TreeNavigation(model=$model)"
        }
    }

    /**
     * Same hand-written model-only equality as the other plain-class variants; asMutableModel
     * returns null for it.
     */
    class SingleSelectNavigation(val model: SingleSelectNavigationModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleSelectNavigation) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "SingleSelectNavigation(model=$model)"
        }
    }

    /**
     * Equality and hashing depend only on the model, so two wrappers around equal models are
     * interchangeable in collections.
     */
    class MultiSelectNavigation(val model: MultiSelectNavigationModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSelectNavigation) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "MultiSelectNavigation(model=$model)"
        }
    }

    data class SingleSelect(val model: SingleSelectModel) : KoruSDUIComponent()

    data class MultiSelect(val model: MultiSelectModel) : KoruSDUIComponent()

    data class MethodSelection(val model: MethodSelectionModel) : KoruSDUIComponent()

    /**
     * Model-only equality like KeywordInput; getErrorMessage returns null for it and scrollToView
     * returns it unchanged.
     */
    class InfoBoxComponent(val model: InfoBoxModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InfoBoxComponent) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "InfoBoxComponent(model=$model)"
        }
    }

    /**
     * Model-only equality. contentHash differs from equals here because it hashes only id, label,
     * total and balance rather than the whole model.
     */
    class FeeSummary(val model: FeeSummaryComponentModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeeSummary) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "FeeSummary(model=$model)"
        }
    }

    /**
     * Model-only equality; asMutableModel returns this model, so contentHash hashes only its id.
     */
    class PackageSelectionComponent(val model: PackageSelectionModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackageSelectionComponent) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "PackageSelectionComponent(model=$model)"
        }
    }

    /**
     * Same model-only equals, hashCode and toString as the other plain-class variants.
     */
    class ShippingOptionsInputComponent(
        val model: ShippingOptionsInputModel
    ) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShippingOptionsInputComponent) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "ShippingOptionsInputComponent(model=$model)"
        }
    }

   /**
    * Model-only equality. scrollToView returns this variant unchanged even though it has its own
    * error branches in getErrorMessage and hasError.
    */
   class LocationInput(val model: LocationInputModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationInput) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "LocationInput(model=$model)"
        }
    }

    /**
     * Model-only equality; the model is exposed as mutable, and getErrorMessage returns null for
     * this variant.
     */
    class ListingEndTimeSelectInputComponent(
        val model: ListingEndTimeSelectInputModel
    ) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListingEndTimeSelectInputComponent) return false

            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            return model.hashCode()
        }

        override fun toString(): String {
            return "ListingEndTimeSelectInputComponent(model=$model)"
        }
    }
}

/**
 * Reads the id through asModel, so it works for every variant and is never null; updateFocusState
 * compares it with the requested component id.
 */
fun KoruSDUIComponent.id(): String = asModel().id

/**
 * Widens each variant's model to UIComponent. The when covers all 25 variants with no else, so
 * adding a variant is a compile error here until it is mapped.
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
 * Returns the model for the 14 variants whose model is a MutableUIComponent and null for the other
 * 11. contentHash checks this result first to decide between id-only hashing and its per-variant
 * fields.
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
 * Returns the first user-facing message found, or null. Leaf variants read only their own
 * model.error. DeliveryOptionsGroup ignores its own error and returns the first message among its
 * child components, searching them recursively.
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
            // The select's own message wins. Otherwise it takes the first option holding any child
            // with a message, then the first such child's message. Example: option A with no
            // errors and option B with children c1 (none) and c2 ("Required") give "Required".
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
 * Follows the same traversal as getErrorMessage for the named variants. Every other variant
 * reaches else, which is true only when the receiver itself is a MutableUIComponent whose hasError
 * returns true.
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
            // True if the select errs itself or any component in any option does, checked
            // recursively; both any calls stop at the first hit.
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
 * Rebuilds the tree so that only the leaf whose id equals componentId is asked to focus. Sell
 * steps and section groups recurse into their children and are never targets themselves. Example:
 * with componentId "title", a Text with id "title" gets needFocus true and canBeDisplayed true,
 * while a Number with id "price" gets needFocus false and keeps its canBeDisplayed. A null
 * componentId matches no id, because id() is non-null, so every leaf just has needFocus cleared.
 */
fun KoruSDUIComponent.updateFocusState(componentId: String?): KoruSDUIComponent {
    return when (this) {
        is KoruSDUIComponent.SellStepComponent -> {
            // Copying the step's model swaps in the mapped child list and keeps its other fields
            // as they were.
            this.copy(
                model = this.model.copy(
                    components = this.model.components.map {
                        // Recursion handles groups nested at any depth, and map keeps the children
                        // in their original order.
                        it.updateFocusState(componentId)
                    },
                ),
            )
        }
        is KoruSDUIComponent.SectionGroupComponent -> {
            // Same recursion as for sell steps, applied to the section's children.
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
 * Returns a new wrapper whose model's error has needFocus set to shouldFocus. canBeDisplayed
 * becomes true when shouldFocus is true and otherwise keeps its old value, so losing focus never
 * hides an error already shown. A null error stays null: ?.copy skips its arguments in that case,
 * so the !! inside is only evaluated on a non-null error. Variants without a branch of their own
 * come back unchanged.
 */
fun KoruSDUIComponent.scrollToView(shouldFocus: Boolean): KoruSDUIComponent {
    val mutatedComponent = when (this) {
        is KoruSDUIComponent.Bool -> {
            // Only the error field is passed to copy; every other field of the model keeps its
            // current value.
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            // binding is not among copy's arguments, so it is reassigned from the model being
            // replaced. Each leaf branch below repeats this step except DeliveryOptionsGroup.
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.MethodSelection -> {
            // At most one price field is updated: start price first, then reserve, then buy-now,
            // each considered only if no earlier one has an error. Example: with a clean start
            // price and errors on both reserve and buy-now, reservePriceHasError is true and
            // buyNowPriceHasError is false, so only the reserve field changes.
            val startPriceHasError = this.model.startPriceComponent?.hasError() == true
            val reservePriceHasError = !startPriceHasError && this.model.reservePriceComponent?.hasError() == true
            val buyNowPriceHasError = !(startPriceHasError || reservePriceHasError) &&
                this.model.buyNowPriceComponent?.hasError() == true
            // When a child holds the error, the selection's own error keeps needFocus false, so
            // focus lands on that price field rather than on the container.
            val hasErrorsInChildren = startPriceHasError || reservePriceHasError || buyNowPriceHasError
            // Price fields without an error pass through as the same instances. The container's
            // canBeDisplayed reads the old value with a null-safe comparison rather than !!.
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
                    needFocus = !hasErrorsInChildren && shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error?.canBeDisplayed == true,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.MultiSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.Number -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.PaymentMethodSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.Text -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.SingleSelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.OldCategorySelect -> {
            val updatedModel = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            )
            updatedModel.binding = model.binding
            this.copy(model = updatedModel)
        }
        is KoruSDUIComponent.LocationInput -> this
        is KoruSDUIComponent.DeliveryOptionsGroup -> {
            // Only the group's own error flags change. Its child components are left as they are,
            // and no binding is reassigned here.
            this.copy(model = this.model.copy(
                error = this.model.error?.copy(
                    needFocus = shouldFocus,
                    canBeDisplayed = shouldFocus || this.model.error!!.canBeDisplayed,
                ),
            ))
        }
        is KoruSDUIComponent.Photos,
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
 * Applies the same flag update that scrollToView gives its leaves, for the NumberInputModel price
 * fields of MethodSelection. Inside apply, this is the new copy and the labelled
 * this@copyWithUpdatingErrorState is the original, whose binding is copied over.
 */
private fun NumberInputModel.copyWithUpdatingErrorState(shouldFocus: Boolean): NumberInputModel =
    this.copy(
        error = this.error?.copy(
            needFocus = shouldFocus,
            canBeDisplayed = shouldFocus || this.error!!.canBeDisplayed,
        ),
    ).apply { binding = this@copyWithUpdatingErrorState.binding }

/**
 * Mutable components get a hash that stays the same while their entered values change. Read-only
 * ones get a hash that changes when the listed fields change. Example: Objects.hash with one
 * argument returns 31 plus that argument's hashCode, so an id of "x" gives 31 + 120 = 151. Null
 * fields count as 0 inside Objects.hash rather than throwing.
 */
fun KoruSDUIComponent.contentHash(): Int {
    // Mutable components are identified by their id alone
    asMutableModel()?.let { return Objects.hash(it.id) }
    // The three card variants hash the listing id and both prices, so a price update yields a new
    // hash. FeeSummary adds its label, total and balance. InfoBoxComponent, DeliveryOptionsGroup
    // and the two container variants add their label, and the navigation variants use their id
    // alone.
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
