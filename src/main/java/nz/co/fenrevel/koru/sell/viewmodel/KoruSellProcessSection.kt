package nz.co.fenrevel.koru.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Duration
import java.time.Instant

import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.MoneyValue
import nz.co.fenrevel.koru.fragment.Price
import nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxFormatConfiguration
import nz.co.fenrevel.koru.sell.view.method.SellMethod
import nz.co.fenrevel.koru.sell.viewmodel.fees.LineItem
import nz.co.fenrevel.koru.type.DeliveryOptionType

/**
 * Equality compares `page` and every item in order. Data-class items compare by value, while
 * `Photo` and `ArrayOptionsAttribute` compare by identity.
 */
@Instrumented
data class KoruSellProcessSection(
    val page: String,
    val sectionItems: List<SectionItemType>
) {

    /**
     * Sealed, so a `when` over section items can be exhaustive, and adding a subtype forces every
     * exhaustive `when` to handle it.
     */
    @Instrumented
    sealed class SectionItemType

    @Instrumented
    data class SectionHeader(
        val header: String,
        val blurb: String
    ) : SectionItemType()

    @Instrumented
    data class SectionFooter(
        val footer: String,
    ) : SectionItemType()

    @Instrumented
    data class SectionTitle(
        val title: String,
    ) : SectionItemType()

    @Instrumented
    data class DateTimePicker(
        val dateTitle: String,
        val timeTitle: String?,
        val productNotice: String?,
        val isDateEnabled: Boolean,
        val isTimeEnabled: Boolean,
        val minTime: Instant,
        val maxTime: Instant,
        val selectedDateTime: Instant,
        private val validNonProductOptions: List<Duration>,
    ) : SectionItemType()

    @Instrumented
    data class SellMethodTaxonomy(
        val taxonomyId: String,
        val selectedMethod: SellMethod,

        val startPriceValue: String,
        val startPriceLabel: String,
        val startPriceInputPlaceholder: String,

        val reservePriceValue: String,
        val reservePriceLabel: String,
        val reservePriceInputPlaceholder: String,

        val buyNowPriceValue: String,
        val buyNowPriceLabel: String,
        val buyNowPriceInputPlaceholder: String,

        val isEnabled: Boolean,
        val canEditStartPrice: Boolean,
        val canEditReservePrice: Boolean,
        val canEditBuyNowPrice: Boolean,

        val reservePriceAttribute: HardcodedAttributeIds,
    ) : SectionItemType()

    @Instrumented
    data class SellProductOfferings(
        val products: List<Product>,
    ) : SectionItemType() {

        @Instrumented
        data class Product(
            val productTypeId: String,
            val name: String,
            val subtitle: String? = null,
            val price: Price?,
            val claims: List<String>,
            val children: List<SectionItemType> = emptyList(),
            val extraIDs: List<String> = emptyList(),
            val isDisplayOnly: Boolean = false,
            val isPurchasable: Boolean = true,
        )
    }

    @Instrumented
    data class FeeSummary(
        val lineItems: List<LineItem>?,
        val totalValueText: String,
        val creditBalanceValueText: String
    ) : SectionItemType()

    @Instrumented
    data class InfoSection(
        val text: String
    ) : SectionItemType()

    @Instrumented
    data class SellCategoryTaxonomy(
        val taxonomyId: String,
        val name: String,
        val description: String,
        val childCategories: List<Category>,
        val selectedCategory: Category?,
        val parentCategory: Category?,
        val isEnabled: Boolean,
    ) : SectionItemType() {
        @Instrumented
        data class Category(
            val id: String,
            val name: String,
            private val description: String,
        )
    }

    @Instrumented
    data class DropDown(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean,
        val options: List<String>,
        val valueToDisplayMapping: Map<String, String>
    ) : SectionItemType()

    @Instrumented
    data class TextBox(
        val name: String,
        val attributeId: String,
        private val description: String,
        val placeholder: String,
        val isEnabled: Boolean,
        val minVisibleLines: Int,
        val maxVisibleLines: Int,
        val uiConfiguration: TextBoxFormatConfiguration
    ) : SectionItemType()

    @Instrumented
    data class Chips(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean,
        val options: List<String>,
        val valueToDisplayMapping: Map<String, String>,
    ) : SectionItemType()

    @Instrumented
    data class Toggle(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean = true,
        val claims: List<String> = emptyList(),
        val price: MoneyValue? = null,
    ) : SectionItemType()

    @Instrumented
    data class PaymentOptionsAttribute(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean,
        val canRemoveItemsOnEdit: Boolean,
        val paymentOptions: List<TaxonomyAttributeConfiguration.PaymentOption>,
        val otherPaymentOptionAttribute: TextBox?,
        val selectedPaymentOptions: List<String>,
        val mandatoryPaymentOptions: List<String>,
        val infoBox: ListingMetadata.InfoBox?
    ) : SectionItemType()

    @Instrumented
    data class DeliveryOptionsAttribute(
        val name: String,
        val attributeId: String,
        val allowedDeliveryOptions: List<DeliveryOptionType>,
        val selectedDeliveryOptions: List<DeliveryOptionType>,
        val canRemoveItemsOnEdit: Boolean,
        private val isEnabled: Boolean,
    ) : SectionItemType()

    /**
     * Holds no state, so all photo entries are the same instance and equal.
     */
    @Instrumented
    object Photo : SectionItemType()

    // Placeholder item type; its accessors always throw.
    @Instrumented
    class ArrayOptionsAttribute protected constructor() : SectionItemType() {

        val name: String
            get() {
                throw NullPointerException()
            }

        val attributeId: String
            get() {
                throw NullPointerException()
            }

        val allowedValues: List<String>
            get() {
                throw NullPointerException()
            }
    }

    @Instrumented
    data class TodoSection(
        val name: String,
        val attributeId: String,
    ) : SectionItemType()

    companion object {
        /**
         * `now` is a parameter rather than read here, so one build uses a single clock value
         * throughout and can be repeated with a fixed instant.
         */
        fun fromQuery(
            structure: ListingMetadata.SellProcessStructure,
            taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
            attributeOptions: List<ListingMetadata.AttributesMetadatum>,
            attributesInput: List<KoruAttributeValueInput>,
            productOfferings: List<ListingMetadata.ProductOffering>,
            selectedProducts: List<ListingMetadata.SelectedProduct>,
            now: Instant,
        ): KoruSellProcessSection = toSellProcessSection(structure, taxonomyOptions, attributeOptions, attributesInput, productOfferings, selectedProducts, now)
    }
}
