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

/**
 * Each subtype wraps a single model, so a when over this sealed class can be exhaustive. Adding a
 * subtype makes every exhaustive when fail to compile until it handles the new case.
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
     * Shares MarketplaceSearchCardModel with BasicMarketplaceSearchCard. Because data class equals
     * checks the class, a Featured and a Basic card with the same model are never equal.
     */
    data class FeaturedMarketplaceSearchCard(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent()

    data class BasicMarketplaceSearchCard(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent()

    /**
     * The private constructor means no code outside this class can create an instance, so outside
     * code can't call copy either. Equality is by reference, because equals and hashCode are not
     * overridden.
     */
    class FeatureComboMarketplaceSearchCard private constructor(val model: MarketplaceSearchCardModel) :
        KoruSDUIComponent() {
        /**
         * Builds a new card around the given model. Unlike a data class copy, the parameter has no
         * default, so a model must always be passed.
         */
        fun copy(model: MarketplaceSearchCardModel): FeatureComboMarketplaceSearchCard {
            return FeatureComboMarketplaceSearchCard(model)
        }
    }

    /**
     * Behaves like a data class for equality, hashing and printing. Two instances are equal
     * exactly when their models are equal, so this depends on KeywordComponentModel having value
     * equality.
     */
    class KeywordInput(val model: KeywordComponentModel) : KoruSDUIComponent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KeywordInput) return false

            // Relies on the model's own equals. If the model uses reference equality, two
            // components built from equal-looking models compare unequal.
            if (model != other.model) return false

            return true
        }

        override fun hashCode(): Int {
            // Must stay consistent with equals, which compares only model, so only model may feed
            // the hash.
            return model.hashCode()
        }

        override fun toString(): String {
            return "KeywordInput(model=$model)"
        }
    }

    /**
     * Uses the same hand-written pattern as KeywordInput: equality, hash and toString come from
     * model alone. Any field added here must also be added to these three methods.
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
     * Equal exactly when the models are equal. Each equals also checks the exact subtype, so
     * components of different types never compare equal.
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
    * Same model-only equality contract as the other hand-written components above.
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
     * Same model-only equality contract. toString prints the class name followed by the model.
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
