package nz.co.fenrevel.koru.sell.viewmodel

import com.apollographql.apollo.api.Optional
import java.time.Instant
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.extensions.paymentOptionConfigurations
import nz.co.fenrevel.koru.sell.extensions.toKeyedAttributeValueInput
import nz.co.fenrevel.koru.sell.extensions.toKoruAttributeValueInput
import nz.co.fenrevel.koru.sell.extensions.defaultToBeArrangedOption
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput
import nz.co.fenrevel.koru.type.ListingProductInput
import nz.co.fenrevel.koru.type.SelectedTaxonomyInput

/**
 * Attribute ids are matched ignoring case, and the first offering containing the key is chosen
 * when several do.
 */
private fun List<ListingMetadata.ProductOffering>.productForAttributeWithKey(key: String) =
    firstOrNull { product ->
        product.attributesMetadata.any { it.attributeMetadataModel.id.equals(key, ignoreCase = true) }
    }

internal fun ListingMetadata.toSellProcessSections(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    now: Instant
): List<KoruSellProcessSection> {
    // Sections that end up with no items are dropped, so callers may receive fewer sections than
    // sellProcessStructure holds.
    return sellProcessStructure.map {
        KoruSellProcessSection.fromQuery(
            it,
            taxonomyOptions,
            attributeOptions,
            attributesInput,
            productOfferings,
            selectedProducts,
            now
        )
    }.filter { it.sectionItems.isNotEmpty() }
}

/**
 * taxonomyId must be present here; getOrThrow fails on an absent id.
 */
private fun List<SelectedTaxonomyInput>.updateOrCreate(taxonomy: SelectedTaxonomyInput) = updateOrCreate(
    taxonomy.taxonomyId.getOrThrow(),
    taxonomy.nodeId.getOrNull()
)

/**
 * Case where we want to update the value of a selected taxonomy at a certain key.
 * The taxonomyId is the ID for the specified taxonomy
 * The nodeId is the ID of the option chosen
 */
private fun List<SelectedTaxonomyInput>.updateOrCreate(
    key: String,
    value: String?
): List<SelectedTaxonomyInput> = filter { key != it.taxonomyId.getOrNull() } +
    SelectedTaxonomyInput(
        Optional.present(key),
        Optional.presentIfNotNull(value)
    )

/**
 * Order matters: payment defaults are applied before server attributes so that server values for
 * the same key replace them, and delivery defaults run last so they see the merged result.
 */
internal fun List<KoruAttributeValueInput>.updateAttributesInputFromMetadata(
    metadata: ListingMetadata
): List<KoruAttributeValueInput> = this
    .updatePaymentOptionsWithDefaultIfNecessary(metadata.attributesMetadata)
    .updateAttributesInputIfNecessary(metadata.attributes, metadata.productAttributes)
    .setDefaultDeliveryOptionsIfNecessary()

private fun List<KoruAttributeValueInput>.setDefaultDeliveryOptionsIfNecessary(): List<KoruAttributeValueInput> {
    val deliveryOptions =
        firstOrNull { it.attributeKey == HardcodedAttributeIds.DELIVERY_OPTIONS.rawValue }
    // Any existing non-empty delivery options are kept as they are; only a missing or empty entry
    // gets the single to-be-arranged default appended.
    if (!deliveryOptions?.deliveryOptions.isNullOrEmpty()) return this

    return this + KoruDeliveryOptionsValueInput(listOf(defaultToBeArrangedOption()))
}

private fun List<KoruAttributeValueInput>.updateAttributesInputIfNecessary(
    attributes: List<ListingMetadata.Attribute>,
    productAttributes: List<ListingMetadata.ProductAttribute>
): List<KoruAttributeValueInput> {
    // Product attributes are folded after plain attributes, so a product attribute with the same
    // key wins; inputs whose hasValue is false delete that key instead of being stored.
    return attributes
        .mapNotNull { attribute -> attribute.toKoruAttributeValueInput() }
        .plus(productAttributes.flatMap { productAttribute ->
            productAttribute.toKoruAttributeValueInput()
        }).fold(this) { input, element -> input.updateOrCreate(element) }
}

private fun List<KoruAttributeValueInput>.updatePaymentOptionsWithDefaultIfNecessary(
    attributeOptions: List<ListingMetadata.AttributesMetadatum>
): List<KoruAttributeValueInput> {
    val paymentOptions =
        attributeOptions.map { it.attributeMetadataModel }.firstOrNull { model ->
            model.id == HardcodedAttributeIds.PAYMENT_OPTIONS.rawValue
        }
    val defaultValues: List<String> = paymentOptions
        ?.paymentOptionConfigurations
        ?.filter { it.defaultToOn }
        ?.map { it.name }
        .orEmpty()

    val paymentOptionsInput =
        attributeForId(HardcodedAttributeIds.PAYMENT_OPTIONS)
    val values = paymentOptionsInput?.arrayValue.orEmpty()
    // A Present strValue in any array entry counts as a user choice, even when the array holds
    // only one value.
    val isUserMadeSelection = values.any { it.strValue is Optional.Present }
    // Don't override any user made payment options selection or
    // if there is no default value
    if (isUserMadeSelection || defaultValues.isEmpty()) {
        return this
    }
    // Each default name becomes its own array entry, e.g. defaults "a" and "b" give two
    // AttrValueInput items with strValue "a" and "b".
    val paymentOptionDefaultInput = KoruArrayValueInput(HardcodedAttributeIds.PAYMENT_OPTIONS.rawValue, defaultValues.map {
        AttrValueInput(strValue = Optional.present(it))
    })
    return updateOrCreate(paymentOptionDefaultInput)
}

fun List<KoruAttributeValueInput>.updateOrCreate(vararg values: KoruAttributeValueInput) =
    values.fold(this) { inputs, element -> inputs.updateOrCreate(element.attributeKey, element) }

private fun List<ListingProductInput>.updateOrCreate(values: List<ListingProductInput>) =
    values.fold(this) { inputs, element -> inputs.updateOrCreate(element.productTypeId, element) }

private fun List<ListingProductInput>.updateOrCreate(value: ListingProductInput?): List<ListingProductInput> {
    return updateOrCreate(value?.productTypeId, value)
}

/**
 * Replaces the product input for the listing.
 * The [key] is the product type ID of the product to replace.
 * The [value] is dropped when it has no attributes or any attribute without values.
 */
private fun List<ListingProductInput>.updateOrCreate(
    key: String?,
    value: ListingProductInput?
): List<ListingProductInput> {
    // Every entry already held under key is dropped first, so the result keeps at most one product
    // per productTypeId; a null key matches only entries whose productTypeId is null.
    val otherProducts = filter { key != it.productTypeId }
    value ?: return otherProducts  // Return the other products if value is null
    val productAttributes = value.productAttributes?.getOrNull() ?: return otherProducts

    // A product with any attribute whose every value is Optional.Absent is removed rather than
    // stored, so an empty update clears that product entirely instead of leaving a blank entry.
    return if (productAttributes.any { it.hasNoValues() }) otherProducts
    else otherProducts + value
}

/**
 * Update value of an attribute input for the listing.
 * Key is the attribute ID.
 * Value is the attribute input values; it is dropped when it holds no value.
 */
private fun List<KoruAttributeValueInput>.updateOrCreate(
    key: String,
    value: KoruAttributeValueInput?
): List<KoruAttributeValueInput> {
    val otherAttributeInputs = filter { key != it.attributeKey }
    // Removing the old entry before appending moves an updated attribute to the end of the list; a
    // null value or one without a value acts as a delete.
    return if (value?.hasValue == true) otherAttributeInputs + value else otherAttributeInputs
}

/**
 * Check if the values are empty
 */
private fun KeyedAttributeValueInput.hasNoValues(): Boolean = listOf(
    strValue,
    deliveryOptions,
    boolValue,
    numValue,
    dateTimeValue,
    arrayValue,
    photoValue
).all { it == Optional.Absent }

/**
 * Entries with a null key or null value are removed; if two keys were equal, toMap keeps the later
 * value.
 */
internal fun <K, V : Any> Map<out K?, V?>.filterNotNull(): Map<K, V> {
    return entries.mapNotNull { (key, value) ->
        if (key != null && value != null) key to value
        else null
    }.toMap()
}

/**
 * Returns products and their relevant input for all products within the listing input,
 * when updating with a list of new attributes
 */
internal fun KoruSellState.productInputsWithUpdatedAttributeValue(vararg attributesInput: KoruAttributeValueInput): List<ListingProductInput> =
    attributesInput.fold(productsInput) { currentProductInputs, attributeInput ->
        val relevantOffering = productOfferings.productForAttributeWithKey(attributeInput.attributeKey)
            ?: return@fold currentProductInputs

        // The new product input carries only this one attribute, and the replace-by-type-id update
        // discards whatever attributes that product held before; two attributes of the same
        // offering in one call leave only the last.
        currentProductInputs.updateOrCreate(
            ListingProductInput(
                productTypeId = relevantOffering.productTypeId,
                productAttributes = Optional.presentIfNotNull(
                    listOf(attributeInput.toKeyedAttributeValueInput())
                )
            )
        )
    }
