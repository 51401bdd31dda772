/*
 * Turns the sell-process metadata returned by a listing query into a flat, ordered list of screen
 * items for one page of the sell flow. The companion entry point `fromQuery` hands the structure
 * to a private builder. That builder adds the header and title, flattens grouped items, and
 * converts each item with a second list builder. The second builder picks a converter for each
 * item by its display component and looks up the matching attribute, taxonomy or product offering
 * by case-insensitive id. Product cards call that same list builder again for their extras, so
 * nested items pass through the same rules. `withFeeSummarySection` can be called afterwards to
 * append a fee summary page.
 */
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
import com.apollographql.apollo.api.Optional
import java.util.Locale
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.fragment.AttributeMetadataModel
import nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem
import nz.co.fenrevel.koru.fragment.ProductSellProcessItem
import nz.co.fenrevel.koru.fragment.TaxonomyOptionModel
import nz.co.fenrevel.koru.sell.extensions.allowedValues
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.extensions.canRemoveItemsOnEdit
import nz.co.fenrevel.koru.sell.extensions.isEditableByUser
import nz.co.fenrevel.koru.sell.extensions.paymentOptionConfigurations
import nz.co.fenrevel.koru.sell.extensions.productForId
import nz.co.fenrevel.koru.sell.extensions.uiConfiguration
import nz.co.fenrevel.koru.sell.extensions.validDeliveryOptions
import nz.co.fenrevel.koru.sell.extensions.valueToDisplayMapping
import nz.co.fenrevel.koru.sell.extensions.toCurrencyString
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.AUCTION_RESERVE_PRICE
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.AUCTION_RESERVE_PRICE_INITIAL
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.BUY_NOW_PRICE
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.DELIVERY_OPTIONS
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.OTHER_PAYMENT_OPTIONS
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.PAYMENT_OPTIONS
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds.STARTING_BID
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedPaymentOptions
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedProductIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxInputType
import nz.co.fenrevel.koru.sell.view.method.ReservePriceLabelBuilder
import nz.co.fenrevel.koru.sell.viewmodel.fees.FeeSummary
import nz.co.fenrevel.koru.sell.viewmodel.timespan.getConfigurationForDateTime
import nz.co.fenrevel.koru.sell.viewmodel.timespan.getSelectedListingEndDateFromAttributes
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType

/**
 * One page of the sell flow: the page name taken from the structure's page value, plus the items
 * in display order. Items are header and title first, converted items next and the footer last.
 */
@Instrumented
data class KoruSellProcessSection(
    val page: String,
    val sectionItems: List<SectionItemType>
) {

    /**
     * Closed set of items a page can hold; each converter below returns one of these subtypes, or
     * null when the item should not be shown.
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

    /**
     * End-date picker built by `toDateTimePicker`. Both bounds come from the calendar
     * configuration. `selectedDateTime` falls back to the drop-down configuration's latest date
     * when no end date can be read from the inputs.
     */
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

    /**
     * Sell-method block with start, reserve and Buy Now price fields. Values are the user's
     * numeric inputs as strings, or empty when there is no input. Each editability flag is true
     * unless the attribute metadata says otherwise.
     */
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

    /**
     * Cards of one radio group, in the order of the group's items; items that yield no card are
     * left out.
     */
    @Instrumented
    data class SellProductOfferings(
        val products: List<Product>,
    ) : SectionItemType() {

        // One card. `children` are the product's extras, converted with the same rules as page
        // items. `extraIDs` holds the raw ids of those extras. Display-only cards have no price,
        // and `isPurchasable` is false once a sibling product has been bought.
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

    /**
     * Formatted fee block appended by `withFeeSummarySection`; both text fields are already
     * currency strings.
     */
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

    /**
     * Category picker, built only for the CATEGORY taxonomy. `parentCategory` is the first entry
     * of the taxonomy's parents, and `selectedCategory` is null when no node is selected.
     */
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

    /**
     * Choice list used when an attribute has more than four allowed values, or for PICKER items.
     * `options` are raw values; `valueToDisplayMapping` maps them to labels.
     */
    @Instrumented
    data class DropDown(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean,
        val options: List<String>,
        val valueToDisplayMapping: Map<String, String>
    ) : SectionItemType()

    /**
     * Single-line or multiline text entry. Multiline boxes show 7 to 16 lines, single-line boxes
     * exactly 1, and the input type and affixes come from the attribute's value type and number UI
     * configuration.
     */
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

    /**
     * Chip row used instead of a drop-down when an attribute has four or fewer allowed values, and
     * for the CONDITION attribute.
     */
    @Instrumented
    data class Chips(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean,
        val options: List<String>,
        val valueToDisplayMapping: Map<String, String>,
    ) : SectionItemType()

    /**
     * On/off item, from an attribute or from a product offering without attributes. Only offering
     * toggles get claims and a price.
     */
    @Instrumented
    data class Toggle(
        val name: String,
        val attributeId: String,
        val isEnabled: Boolean = true,
        val claims: List<String> = emptyList(),
        val price: MoneyValue? = null,
    ) : SectionItemType()

    /**
     * Payment options with the user's current selection. The selection has the OTHER marker
     * replaced by the text typed into the other-option box, and the mandatory values come from the
     * array configuration.
     */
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

    /**
     * Delivery options. The selected types are derived from which field of each input entry is
     * present; see `toDeliveryOptions`.
     */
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
     * Photo picker; it has no data because it is emitted for every PHOTO_PICKER item without any
     * lookup.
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

    /**
     * Fallback item for attributes with no richer converter, or whose configuration could not be
     * read (no allowed values, no date configuration).
     */
    @Instrumented
    data class TodoSection(
        val name: String,
        val attributeId: String,
    ) : SectionItemType()

    companion object {
        /**
         * Single public way to build a section; all the arguments are passed unchanged to the
         * private builder, and `now` is used only by the date-time picker.
         */
        fun fromQuery(
            structure: ListingMetadata.SellProcessStructure,
            taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
            attributeOptions: List<ListingMetadata.AttributesMetadatum>,
            attributesInput: List<KoruAttributeValueInput>,
            productOfferings: List<ListingMetadata.ProductOffering>,
            selectedProducts: List<ListingMetadata.SelectedProduct>,
            now: Instant,
        ): KoruSellProcessSection = structure.toSellProcessSection(taxonomyOptions, attributeOptions, attributesInput, productOfferings, selectedProducts, now)
    }
}

/**
 * Builds one section from a sell-process structure. Header and title come first, then the
 * converted items in their original order, then the footer; blank texts add nothing.
 */
private fun ListingMetadata.SellProcessStructure.toSellProcessSection(
    taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    selectedProducts: List<ListingMetadata.SelectedProduct>,
    now: Instant
): KoruSellProcessSection {
    val sectionItems = mutableListOf<KoruSellProcessSection.SectionItemType>()

    // A header is added when either text is non-blank, so a blank header can still appear next to
    // a non-blank blurb.
    if (!header.isBlank() || !blurb.isBlank()) {
        sectionItems += KoruSellProcessSection.SectionHeader(header, blurb)
    }
    if (title.isNotBlank()) sectionItems += KoruSellProcessSection.SectionTitle(title)

    // First flattening pass. A GROUP item is replaced by its product item's attribute entries, and
    // every other item is kept as is. A GROUP with no product item or no attributes contributes
    // nothing.
    val sellProcessItems: List<ListingMetadataItem> = items
        .flatMap {
            when (it.displayComponent) {
                // Each attribute entry is wrapped as a new item with the same id, type and display
                // component. It gets an empty NONE section, no info box and empty display-only and
                // product parts, so it cannot expand again in the second pass.
                DisplayComponent.GROUP -> it.productSellProcessItem
                    .onProductSellProcessItem
                    ?.attributes?.mapNotNull { attribute ->
                        attribute.simpleSellProcessItem.onSellProcessItemBase
                    }
                    ?.map { item ->
                        ListingMetadata.Item(
                            "",
                            item.id,
                            item.type,
                            item.displayComponent,
                            null,
                            ListingMetadata.OnSectionSellProcessItem(
                                "",
                                item.type,
                                "",
                                DisplayComponent.NONE,
                                emptyList()
                            ),
                            DisplayOnlySellProcessItem("", null),
                            ProductSellProcessItem("", null)
                        )
                    }.orEmpty()
                else -> listOf(it)
            }
        }
        .map {
            // Reduce each item to the fields the converters read; the info box survives only for
            // items that were not inside a GROUP.
            ListingMetadataItem(
                id = it.id,
                type = it.type,
                displayComponent = it.displayComponent,
                onSectionSellProcessItem = it.onSectionSellProcessItem,
                onDisplayOnlySellProcessItem = it.displayOnlySellProcessItem.onDisplayOnlySellProcessItem,
                infoBox = it.infoBox
            )
        }

    // Converted items may be fewer than the source items, because the list builder drops
    // everything that converts to null.
    sectionItems += sellProcessItems.toSellProcessSection(
        attributeOptions,
        taxonomyOptions,
        attributesInput,
        productOfferings,
        selectedProducts,
        now
    )

    if (footer.isNotBlank()) sectionItems += KoruSellProcessSection.SectionFooter(footer)

    // The page enum's raw string becomes the section's page name; `withFeeSummarySection` reuses
    // it.
    return KoruSellProcessSection(page.rawValue, sectionItems)
}

/**
 * Second flattening pass, then conversion. A GROUP item is replaced by its section's child items,
 * each converted with `toListingMetadata`. Then every item is mapped through the display-component
 * switch and null results are dropped. Product cards call this function again for their extras,
 * which is how nested items get the same treatment.
 */
private fun List<ListingMetadataItem>.toSellProcessSection(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    selectedProducts: List<ListingMetadata.SelectedProduct>,
    now: Instant
): List<KoruSellProcessSection.SectionItemType> = flatMap {
    when (it.displayComponent) {
        DisplayComponent.GROUP -> it.onSectionSellProcessItem?.items
            ?.map(ListingMetadata.Item1::toListingMetadata)
            .orEmpty()
        else -> listOf(it)
    }
}.mapNotNull {
    // Top-level attribute options come before product-offering attributes, so when both have the
    // same id the top-level one is found first.
    val attributeOptionModels = attributeOptions.map { option -> option.attributeMetadataModel }
    val productOfferingAttributes =
        productOfferings.flatMap { offering -> offering.attributesMetadata.map { it.attributeMetadataModel } }
    val attributes = attributeOptionModels + productOfferingAttributes
    val taxonomies = taxonomyOptions.map { option -> option.taxonomyOptionModel }
    // Only offerings with no attribute metadata of their own can back a toggle directly; offerings
    // with attributes are reached through those attributes instead.
    val productOfferingWithoutAttributeInfo = productOfferings.filter { it.attributesMetadata.isEmpty() }

    // Each of the three lookups matches ids case-insensitively and takes the first hit. Example:
    // an item id "Colour" matches an attribute "colour". Any lookup that finds nothing leaves its
    // branch with null, which drops the item.
    val attribute = attributes.firstOrNull { attr -> it.id.idMatches(attr.id) }
    val taxonomy = taxonomies.firstOrNull { taxonomy -> it.id.idMatches(taxonomy.id) }
    val productOffering = productOfferingWithoutAttributeInfo.firstOrNull { offering -> it.id.idMatches(offering.productTypeId) }

    when (it.displayComponent) {
        DisplayComponent.GROUP -> attribute?.toTodo()
        DisplayComponent.DROPDOWN -> {
            when (attribute?.configuration?.valueType) {
                // Time spans need the listing end-time attribute as well. It is found by exact id,
                // not by the case-insensitive match used above.
                AttributeValueType.TIME_SPAN -> {
                    val endDateAttribute = attributes.firstOrNull { attributeModel ->
                        attributeModel.id == HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue
                    }
                    attribute?.toDateTimePicker(attributesInput, now, endDateAttribute)
                }
                // DATE_TIME attributes are never shown on their own.
                AttributeValueType.DATE_TIME -> null
                else -> {
                    (attribute?.allowedValues<Any>()?.size ?: 0).let { totalValues ->
                        if (totalValues > 4) {
                            attribute?.toDropDown()
                        } else {
                            attribute?.toChips()
                        }
                    }
                }
            }
        }
        DisplayComponent.TOGGLE -> {
            // An attribute toggle wins. Only when no attribute matches does an attribute-less
            // product offering with that id become a toggle carrying the item's claims.
            attribute?.toToggle() ?: productOffering?.toToggle(it)
        }
        DisplayComponent.PHOTO_PICKER -> KoruSellProcessSection.Photo
        DisplayComponent.TEXT_BOX -> attribute?.toTextBox(isMultiline = false)
        DisplayComponent.MULTILINE_TEXT_BOX -> attribute?.toTextBox(isMultiline = true)
        DisplayComponent.PICKER -> attribute?.toDropDown()
        DisplayComponent.DELIVERY_OPTIONS -> attribute?.toDeliveryOptions(attributesInput)
        // Each child of the radio group becomes a product card, and children without a card are
        // skipped. The whole sibling list is passed along so display-only cards can check whether
        // any sibling product was bought. A group with no section children yields nothing.
        DisplayComponent.RADIO_GROUP -> it.onSectionSellProcessItem?.items?.mapNotNull { productOfferingItem ->
            productOfferingItem
                .toProductCard(
                    it,
                    attributeOptions,
                    taxonomyOptions,
                    attributesInput,
                    productOfferings,
                    selectedProducts,
                    now,
                    productOfferingItems = it.onSectionSellProcessItem.items
                )
        }?.let { KoruSellProcessSection.SellProductOfferings(it) }
        DisplayComponent.STEPPER -> attribute?.toTodo()
        DisplayComponent.RADIO_BUTTON -> null
        DisplayComponent.MODAL -> null
        DisplayComponent.CATEGORY_PICKER -> taxonomy?.toCategoryPicker()
        DisplayComponent.TAXONOMY -> {
            // Only the METHOD taxonomy is turned into the sell-method block; any other taxonomy
            // under TAXONOMY is dropped.
            if (taxonomy?.id == HardcodedTaxonomyIds.METHOD.rawValue) {
                taxonomy.toMethod(attributeOptions, productOfferings, attributesInput)
            } else {
                null
            }
        }
        // The info box passed here is the item's own, which is null for items that came out of a
        // GROUP.
        DisplayComponent.PAYMENT_OPTIONS -> attribute?.toPaymentOptions(attributesInput, attributes, it.infoBox)
        DisplayComponent.INFO -> it.toInfoSection()
        DisplayComponent.CHECKBOX -> null
        DisplayComponent.SECTION -> attribute?.toTodo()
        DisplayComponent.UNKNOWN__ -> null
        DisplayComponent.NONE -> null
    }
}

/**
 * Turns a group child into a plain item. It gets an empty NONE section and no info box, so a GROUP
 * or RADIO_GROUP child finds no nested items and does not expand further.
 */
private fun ListingMetadata.Item1.toListingMetadata() = ListingMetadataItem(
    id = id,
    type = type,
    displayComponent = displayComponent,
    onDisplayOnlySellProcessItem = displayOnlySellProcessItem.onDisplayOnlySellProcessItem,
    onSectionSellProcessItem = ListingMetadata.OnSectionSellProcessItem(
        "",
        type,
        "",
        DisplayComponent.NONE,
        emptyList()
    ),
    infoBox = null
)

/**
 * Only display-only items with body text give an info section; an item without text is dropped.
 */
private fun ListingMetadataItem.toInfoSection(): KoruSellProcessSection.SectionItemType? =
    this.onDisplayOnlySellProcessItem?.bodyText?.let {
        KoruSellProcessSection.InfoSection(it)
    }

/**
 * Builds one card for a radio-group child. PRODUCT children are matched to an offering by
 * case-insensitive id and built from it. DISPLAY_ONLY children are built from their own label,
 * subtitle and claims. Any other type, or a missing offering or display-only part, yields null.
 */
private fun ListingMetadata.Item1.toProductCard(
    sectionItem: ListingMetadataItem,
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    selectedProducts: List<ListingMetadata.SelectedProduct>,
    now: Instant,
    productOfferingItems: List<ListingMetadata.Item1>
): KoruSellProcessSection.SellProductOfferings.Product? {
    return when (type) {
        SellProcessItemType.PRODUCT -> {
            productOfferings.firstOrNull { it.productTypeId.idMatches(id) }
                ?.toProductCard(
                    sectionItem,
                    attributeOptions,
                    taxonomyOptions,
                    attributesInput,
                    productOfferings,
                    selectedProducts,
                    now
                )
        }
        SellProcessItemType.DISPLAY_ONLY -> {
            val displayOnlyProduct =
                displayOnlySellProcessItem.onDisplayOnlySellProcessItem ?: return null

            // Ids of the PRODUCT siblings in the same radio group, used only for the lock check
            // below.
            val productIds = productOfferingItems
                .filter { productSelection ->
                    productSelection.type == SellProcessItemType.PRODUCT
                }.map {
                    it.id
                }

            // The display-only card is locked when any sibling product has a selected entry marked
            // as purchased. This lookup compares ids exactly, not case-insensitively. Example:
            // siblings A and B with B purchased give isLocked true, so the card is not
            // purchasable.
            val isLocked = productIds.any { productId ->
                selectedProducts.find { product ->
                    product.productTypeId == productId
                }?.hasBeenPurchased == true
            }

            KoruSellProcessSection.SellProductOfferings.Product(
                productTypeId = id,
                name = displayOnlyProduct.label.orEmpty(),
                subtitle = displayOnlyProduct.subtitle,
                price = null,
                claims = displayOnlyProduct.displayOnlyClaims?.map { claim -> claim.value }.orEmpty(),
                isDisplayOnly = true,
                isPurchasable = !isLocked
            )
        }
        else -> null
    }
}

/**
 * Builds a card from a product offering. It first finds the offering's own entry among the section
 * item's children, since claims and extras live there, and returns null when there is none. Extras
 * become child items with their claims and are converted by the list builder, so an attribute-less
 * extra offering turns into a toggle.
 */
private fun ListingMetadata.ProductOffering.toProductCard(
    sectionItem: ListingMetadataItem,
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    taxonomyOptions: List<ListingMetadata.TaxonomyOption>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    selectedProducts: List<ListingMetadata.SelectedProduct>,
    now: Instant,
): KoruSellProcessSection.SellProductOfferings.Product? {
    val productOffering =
        sectionItem.onSectionSellProcessItem?.items?.firstOrNull { product ->
            product.id.idMatches(productTypeId)
        } ?: return null
    // Selected-product entry for this offering, matched case-insensitively, used only to keep a
    // bought product purchasable.
    val selectedProduct = selectedProducts.firstOrNull { it.productTypeId.idMatches(productTypeId) }

    // A product already bought stays purchasable even when the offering itself reports it is not.
    // Example: isPurchasable false with hasBeenPurchased true gives true.
    return KoruSellProcessSection.SellProductOfferings.Product(
        productTypeId = productTypeId,
        name = name,
        children = productOffering
            .productSellProcessItem
            .onProductSellProcessItem
            ?.extras
            .orEmpty()
            .map { item ->
                ListingMetadataItem(
                    id = item.id,
                    type = item.type,
                    displayComponent = item.displayComponent,
                    onDisplayOnlySellProcessItem = null,
                    onSectionSellProcessItem = null,
                    claims = item.claims?.map { it.value } ?: emptyList(),
                    infoBox = null
                )
            }
            .toSellProcessSection(
                attributeOptions,
                taxonomyOptions,
                attributesInput,
                productOfferings,
                selectedProducts,
                now
            ),
        claims = productOffering
            .productSellProcessItem
            .onProductSellProcessItem
            ?.claims
            .orEmpty()
            .map { it.value },
        extraIDs = productOffering
            .productSellProcessItem
            .onProductSellProcessItem
            ?.extras
            ?.map { item -> item.id }.orEmpty(),
        price = yourPrice?.price,
        isPurchasable = isPurchasable.or(selectedProduct?.hasBeenPurchased == true)
    )
}

/**
 * Appends a fee page after the given sections and returns a new list; the receiver is not changed.
 */
fun List<KoruSellProcessSection>.withFeeSummarySection(
    feeSummary: FeeSummary
): List<KoruSellProcessSection> {
    // If any line item amount is NaN, the summary is left out entirely. A null line-item list does
    // not trigger this and still produces a summary.
    if (feeSummary.lineItems?.any { it.value.amount.isNaN() } == true) {
        return this
    }
    val section = lastOrNull()
    // The fee page shares the page name of the last section, and uses "FEE_SUMMARY" only when the
    // list is empty.
    val page = section?.page ?: "FEE_SUMMARY"
    return this + KoruSellProcessSection(
        page = page,
        sectionItems = listOf(
            KoruSellProcessSection.SectionTitle(title = "Fee Summary"),
            KoruSellProcessSection.FeeSummary(
                lineItems = feeSummary.lineItems,
                totalValueText = feeSummary.totalPrice.amount.toCurrencyString(),
                creditBalanceValueText = CurrencyFormatter.formatWithCents(feeSummary.memberCreditBalance)
            )
        )
    )
}

/**
 * Builds the sell-method block. Start, reserve and Buy Now fields each read an attribute's
 * metadata for label, placeholder and editability, and the user's input for the current value. The
 * reserve field prefers AUCTION_RESERVE_PRICE and falls back to AUCTION_RESERVE_PRICE_INITIAL.
 */
private fun TaxonomyOptionModel.toMethod(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    attributesInput: List<KoruAttributeValueInput>,
): KoruSellProcessSection.SectionItemType {
    // Attribute metadata is gathered from the top-level options and from every product offering,
    // so price attributes defined by an offering are found too.
    val attributeModels = attributeOptions
        .map { it.attributeMetadataModel } + productOfferings
        .flatMap { it.attributesMetadata }
        .map { it.attributeMetadataModel }
    val initialReservePrice =
        attributeModels.attributeForId(AUCTION_RESERVE_PRICE_INITIAL)
    val initialReservePriceInput =
        attributesInput.attributeForId(AUCTION_RESERVE_PRICE_INITIAL)

    // Set only when reserve price metadata exists; it decides which reserve attribute id the block
    // reports.
    var shouldUseUserReservePrice = false
    val reservePrice =
        attributeModels.attributeForId(AUCTION_RESERVE_PRICE)?.also { shouldUseUserReservePrice = true }
    val reservePriceInput =
        attributesInput.attributeForId(AUCTION_RESERVE_PRICE)

    val reserveAttributeId = if (shouldUseUserReservePrice) {
        AUCTION_RESERVE_PRICE
    } else {
        AUCTION_RESERVE_PRICE_INITIAL
    }

    val startingBid = attributeModels.attributeForId(STARTING_BID)
    val startingBidInput = attributesInput.attributeForId(STARTING_BID)

    // Reserve price product metadata drives the reserve label through `ReservePriceLabelBuilder`
    // rather than through the attribute name.
    val reservePriceMeta = productOfferings.productForId(HardcodedProductIds.RESERVE_PRICE)

    val buyItNow = attributeModels.attributeForId(BUY_NOW_PRICE)
    val buyItNowInput = attributesInput.attributeForId(BUY_NOW_PRICE)

    return KoruSellProcessSection.SellMethodTaxonomy(
        taxonomyId = this.id,
        selectedMethod = this.selectedNode?.id?.uppercase(Locale.ROOT)?.let { methodId -> SellMethod.values().firstOrNull { it.name == methodId } }
            ?: SellMethod.ROOT,
        startPriceValue = startingBidInput?.getNumValue()?.toString().orEmpty(),
        startPriceLabel = startingBid?.name ?: "Start price",
        startPriceInputPlaceholder = startingBid?.placeholder.orEmpty(),
        reservePriceValue = reservePriceInput?.getNumValue()?.toString()
            ?: initialReservePriceInput?.getNumValue()?.toString().orEmpty(),
        reservePriceLabel = ReservePriceLabelBuilder(
            reservePriceMeta
        ).buildLabel(),
        reservePriceInputPlaceholder = reservePrice?.placeholder
            ?: initialReservePrice?.placeholder.orEmpty(),
        buyNowPriceValue = buyItNowInput?.getNumValue()?.toString().orEmpty(),
        buyNowPriceLabel = buyItNow?.name ?: "Buy Now price",
        buyNowPriceInputPlaceholder = buyItNow?.placeholder.orEmpty(),
        isEnabled = configuration?.isEditableByUser ?: true,
        canEditStartPrice = startingBid?.isEditableByUser ?: true,
        canEditReservePrice = when {
            // Editability follows the same preference as the reserve value: reserve metadata
            // first, then initial reserve metadata, and true when neither gives an answer.
            reservePrice != null -> reservePrice.isEditableByUser
            initialReservePrice != null -> initialReservePrice.isEditableByUser
            else -> null
        } ?: true,
        canEditBuyNowPrice = buyItNow?.isEditableByUser ?: true,
        reservePriceAttribute = reserveAttributeId
    )
}

/**
 * Builds delivery options. The allowed types come from the attribute configuration, and the
 * selected types are read from the DELIVERY_OPTIONS input. A missing input gives an empty
 * selection.
 */
private fun AttributeMetadataModel.toDeliveryOptions(attributesInput: List<KoruAttributeValueInput>): KoruSellProcessSection.SectionItemType {
    return KoruSellProcessSection.DeliveryOptionsAttribute(
        name = name,
        attributeId = id,
        allowedDeliveryOptions = validDeliveryOptions,
        selectedDeliveryOptions = attributesInput.attributeForId(DELIVERY_OPTIONS)?.getDeliveryOptions()?.map {
            it.item.run {
                // Each input entry is classified by the first present field in this fixed order,
                // so an entry with several present fields takes the earliest type. An entry with
                // none becomes UNKNOWN__.
                when {
                    freeShipping is Optional.Present -> DeliveryOptionType.FREE_SHIPPING
                    combinedShipping is Optional.Present -> DeliveryOptionType.COMBINED_SHIPPING
                    toBeArranged is Optional.Present -> DeliveryOptionType.TO_BE_ARRANGED
                    pickup is Optional.Present -> DeliveryOptionType.PICKUP
                    singleItem is Optional.Present -> DeliveryOptionType.SINGLE_ITEM
                    multiQuantityFee is Optional.Present -> DeliveryOptionType.MULTI_QUANTITY
                    else -> DeliveryOptionType.UNKNOWN__
                }
            }
        } ?: emptyList(),
        canRemoveItemsOnEdit = canRemoveItemsOnEdit,
        isEnabled = isEditableByUser
    )
}

/**
 * Builds payment options. The selection is read from the PAYMENT_OPTIONS array input, and the
 * free-text other option is merged into it. The OTHER_PAYMENT_OPTIONS metadata becomes a nested
 * text box.
 */
private fun AttributeMetadataModel.toPaymentOptions(
    attributesInput: List<KoruAttributeValueInput>,
    attributes: List<AttributeMetadataModel>,
    infoBox: ListingMetadata.InfoBox?
): KoruSellProcessSection.SectionItemType {
    // Array entries without a string value are skipped.
    val paymentOptions =
        attributesInput.attributeForId(PAYMENT_OPTIONS)?.getArrayValue()?.mapNotNull { it.strValue.getOrNull() }
    val otherPaymentOptionsInput =
        attributesInput.attributeForId(OTHER_PAYMENT_OPTIONS)
    val otherPaymentOptions =
        attributes.attributeForId(OTHER_PAYMENT_OPTIONS)

    val paymentOptionsWithoutOther =
        paymentOptions?.filter { it != HardcodedPaymentOptions.OTHER.rawValue }
    // The OTHER marker is replaced by the typed text. Example: ["A", "OTHER"] with other text "x"
    // gives ["A", "x"]. Without a PAYMENT_OPTIONS input, the result is empty even if other text
    // exists.
    val updatedPaymentOptions = paymentOptionsWithoutOther
        ?.plus(listOfNotNull(otherPaymentOptionsInput?.getStrValue()))
        .orEmpty()

    return KoruSellProcessSection.PaymentOptionsAttribute(
        name = name,
        attributeId = id,
        isEnabled = isEditableByUser,
        canRemoveItemsOnEdit = canRemoveItemsOnEdit,
        paymentOptions = paymentOptionConfigurations,
        otherPaymentOptionAttribute = otherPaymentOptions?.toTextBox(isMultiline = false, isChild = true),
        selectedPaymentOptions = updatedPaymentOptions,
        mandatoryPaymentOptions = configuration.onArrayAttributeConfiguration?.mandatoryValues?.filterNotNull() ?: emptyList(),
        infoBox = infoBox
    )
}

/**
 * Builds a text box, or returns null for ignored attributes that are not children and for value
 * types other than integer, string and fixed precision.
 */
private fun AttributeMetadataModel.toTextBox(
    isMultiline: Boolean,
    isChild: Boolean = false
): KoruSellProcessSection.TextBox? {
    // Ignored ids are hidden only at the top level; the payment section still builds them as
    // nested boxes.
    if (!isChild && HardcodedAttributeIds.isIgnoredFromSellProcessSection(id)) return null
    return KoruSellProcessSection.TextBox(
        name = name,
        attributeId = id,
        description = tooltip,
        placeholder = placeholder,
        isEnabled = isEditableByUser,
        minVisibleLines = if (isMultiline) 7 else 1,
        maxVisibleLines = if (isMultiline) 16 else 1,
        uiConfiguration = TextBoxFormatConfiguration(
            inputType = when (configuration.valueType) {
                AttributeValueType.INTEGER -> TextBoxInputType.Integer
                AttributeValueType.STRING -> TextBoxInputType.String
                AttributeValueType.FIXED_PRECISION -> TextBoxInputType.FixedPrecision
                else -> return null
            },
            prefix = uiConfiguration?.onNumberUIConfiguration?.prefix?.value.orEmpty(),
            suffix = uiConfiguration?.onNumberUIConfiguration?.suffix?.value.orEmpty()
        )
    )
}

private fun TaxonomyOptionModel.toCategoryPicker(): KoruSellProcessSection.SectionItemType? {
    // Only the CATEGORY taxonomy becomes a category picker; other taxonomies give null.
    return if (this.id == HardcodedTaxonomyIds.CATEGORY.rawValue) {
        KoruSellProcessSection.SellCategoryTaxonomy(
            taxonomyId = id,
            name = name,
            description = description,
            childCategories = children.map {
                KoruSellProcessSection.SellCategoryTaxonomy.Category(
                    id = it.id,
                    name = it.name,
                    description = it.description
                )
            },
            selectedCategory = selectedNode?.let {
                KoruSellProcessSection.SellCategoryTaxonomy.Category(
                    id = it.id,
                    name = it.name,
                    description = it.description
                )
            },
            parentCategory = parents.firstOrNull()?.let {
                KoruSellProcessSection.SellCategoryTaxonomy.Category(
                    id = it.id,
                    name = it.name,
                    description = it.description
                )
            },
            isEnabled = configuration?.isEditableByUser != false
        )
    } else {
        null
    }
}

private fun AttributeMetadataModel.toChips(): KoruSellProcessSection.SectionItemType? {
    // Both a missing and an empty list of allowed values give null, which drops the item.
    val validOptions = allowedValues<String>()?.takeIf { it.isNotEmpty() } ?: return null
    return KoruSellProcessSection.Chips(
        name = name,
        attributeId = id,
        isEnabled = isEditableByUser,
        options = validOptions,
        valueToDisplayMapping = valueToDisplayMapping
    )
}

private fun AttributeMetadataModel.toDropDown(): KoruSellProcessSection.SectionItemType {
    val validOptions = allowedValues<String>()
        ?: return KoruSellProcessSection.TodoSection(
            name = name,
            attributeId = id
        )

    return KoruSellProcessSection.DropDown(
        name = name,
        attributeId = id,
        isEnabled = isEditableByUser,
        options = validOptions,
        valueToDisplayMapping = valueToDisplayMapping
    )
}

private fun AttributeMetadataModel.toDateTimePicker(
    attributesInput: List<KoruAttributeValueInput>,
    now: Instant,
    endTimeAttribute: AttributeMetadataModel?,
): KoruSellProcessSection.SectionItemType {
    val (dropDownConfiguration, calendarConfiguration) =
        getConfigurationForDateTime(this, endTimeAttribute, now)

    return if (dropDownConfiguration == null || calendarConfiguration == null) {
        KoruSellProcessSection.TodoSection(
            name = this.name,
            attributeId = this.id
        )
    } else {
        KoruSellProcessSection.DateTimePicker(
            dateTitle = this.name,
            timeTitle = endTimeAttribute?.name,
            productNotice = attributesInput.firstOrNull {
                it.attributeKey == endTimeAttribute?.id && it.hasValue
            }?.run {
                endTimeAttribute?.tooltip
            },
            isDateEnabled = this.isEditableByUser,
            isTimeEnabled = endTimeAttribute?.isEditableByUser ?: false,
            minTime = calendarConfiguration.minValidDate,
            maxTime = calendarConfiguration.maxValidDate,
            selectedDateTime = getSelectedListingEndDateFromAttributes(
                dateAttribute = this,
                timeAttribute = endTimeAttribute,
                attributesInput = attributesInput
            ) ?: dropDownConfiguration.maxValidDate,
            validNonProductOptions = dropDownConfiguration.validOptions
        )
    }
}

/**
 * Toggle for an attribute-less product offering. It is always enabled, keyed by the offering's
 * product type id, and carries the item's claims and the offering's price amount when there is
 * one.
 */
private fun ListingMetadata.ProductOffering.toToggle(item: ListingMetadataItem): KoruSellProcessSection.Toggle {
    return KoruSellProcessSection.Toggle(
        name = name,
        attributeId = productTypeId,
        isEnabled = true,
        claims = item.claims,
        price = yourPrice?.price?.amount?.moneyValue
    )
}

private fun AttributeMetadataModel.toToggle(): KoruSellProcessSection.SectionItemType? {
    return when {
        this.id == HardcodedAttributeIds.CONDITION.rawValue -> {
            val chips = allowedValues<Any>()
            if (chips == null) {
                KoruSellProcessSection.TodoSection(
                    name = name,
                    attributeId = this.id
                )
            } else {
                this.toChips()
            }
        }
        else -> {
            KoruSellProcessSection.Toggle(
                name = name,
                attributeId = id,
                isEnabled = isEditableByUser,
                claims = emptyList()
            )
        }
    }
}

private fun AttributeMetadataModel.toTodo(): KoruSellProcessSection.TodoSection {
    return KoruSellProcessSection.TodoSection(
        name = name,
        attributeId = id
    )
}

// Case-insensitive id comparison: receiver.idMatches(other)
private val String.idMatches: (String) -> Boolean
    get() = { id -> id.lowercase(Locale.ROOT) == this.lowercase(Locale.ROOT) }
