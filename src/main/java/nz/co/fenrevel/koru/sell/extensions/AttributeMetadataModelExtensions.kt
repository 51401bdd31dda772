package nz.co.fenrevel.koru.sell.extensions

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.fragment.AttributeMetadataModel
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruBoolValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDateTimeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruIntegerValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruPhotoValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedProductIds
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput

/*
 * Determine whether or not an Attribute is Editable. By default return true.
 */
val AttributeMetadataModel.isEditableByUser: Boolean
    get() {
        // A missing configuration flag counts as editable.
        return this.configuration.attributeConfigurationValue.isEditableByUser ?: true
    }

/*
 * Determine whether or not an item can be removed in ArrayType or DeliveryOptionType Attributes. By default, return true.
 */
val AttributeMetadataModel.canRemoveItemsOnEdit: Boolean
    get() {
        val deliveryOptionConfig = this.configuration.attributeConfigurationValue.onDeliveryOptionAttributeConfiguration

        // The delivery-option setting wins over the array setting; each is inverted because the
        // configuration stores the negative flag, and an unset flag falls through to the next
        // source and finally to true.
        return deliveryOptionConfig?.cannotRemoveItemsOnEdit?.let { !it }
            ?: this.configuration.onArrayAttributeConfiguration?.cannotRemoveItemsOnEdit?.let { !it }
            ?: true
    }

/*
 * Fetch and return allowedStringValues of a String Attribute
 */
private val AttributeMetadataModel.allowedStringValues: List<String>
    get() {
        // An empty list is returned when the attribute has no string configuration.
        return this.configuration.attributeConfigurationValue.onStringAttributeConfiguration?.allowedStringValues
            ?: listOf()
    }

/*
 * Fetch and return allowedStringValues of a Array<String> Attribute
 */
private val AttributeMetadataModel.allowedStringArrayValues: List<String>
    get() {
        return this.configuration.onArrayAttributeConfiguration?.itemAttributeConfiguration?.attributeConfigurationValue?.onStringAttributeConfiguration?.allowedStringValues
            ?: listOf()
    }

/*
 * Fetch and return allowedIntegerValues of a Int Attribute
 */
private val AttributeMetadataModel.allowedIntegerValues: List<Long>
    get() {
        return this.configuration.attributeConfigurationValue.onIntegerAttributeConfiguration?.allowedIntegerValues
            ?: listOf()
    }

/*
 * Fetch and return allowedFixedPrecisionValues of a Float Attribute
 */
private val AttributeMetadataModel.allowedFixedPrecisionValues: List<Double>
    get() {
        return this.configuration.attributeConfigurationValue.onFixedPrecisionAttributeConfiguration?.allowedFixedPrecisionValues
            ?: listOf()
    }

/*
 * Determine the correct value type and return allowedValues when appropriate.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AttributeMetadataModel.allowedValues(): List<T>? {
    // The cast is unchecked: the element type T is not verified, so callers must ask for the type
    // matching the valueType (String for STRING and ARRAY, Long for INTEGER, Double for
    // FIXED_PRECISION) or a ClassCastException surfaces later on element access.
    return when (this.configuration.valueType) {
        // DELIVERY_OPTION attribute does not need to know the delivery options
        AttributeValueType.DELIVERY_OPTIONS -> null
        // Non-list String
        AttributeValueType.STRING -> this.allowedStringValues
        // Non List Int
        AttributeValueType.INTEGER -> this.allowedIntegerValues
        // Non List Float
        AttributeValueType.FIXED_PRECISION -> this.allowedFixedPrecisionValues
        // List String
        AttributeValueType.ARRAY -> this.allowedStringArrayValues
        // These do not need to be unwrapped
        AttributeValueType.DATE_TIME -> listOf()
        // No allowed values for these
        AttributeValueType.PHOTO -> null
        // Null means there are no allowed values to apply, which callers treat differently from an
        // empty list.
        AttributeValueType.BOOLEAN -> null
        // Unrecognised Attributes
        else -> null
    } as List<T>?
}

/**
 * Fetch and return the UI configuration of the attribute's taxonomy configuration.
 */

internal val AttributeMetadataModel.uiConfiguration: TaxonomyAttributeConfiguration.UiConfiguration?
    get() = this.taxonomyAttributeConfiguration.taxonomyAttributeConfiguration.uiConfiguration

/**
 * Holds the source for the label to display to users.
 */

internal val AttributeMetadataModel.valueToDisplayMapping: Map<String, String>
    get() {
        val uiConfig = this.uiConfiguration?.onOneOfUIConfiguration

        // If a key appears more than once in the mapping, the last entry wins.
        return uiConfig?.valueToDisplayMapping?.associate { it.key to it.value } ?: mapOf()
    }

/*
 * Fetch and return the valid Delivery Options for a DeliveryOption Attribute
 */
val AttributeMetadataModel.validDeliveryOptions: List<DeliveryOptionType>
    get() {
        return configuration.attributeConfigurationValue.onDeliveryOptionAttributeConfiguration?.validOptions
            ?: listOf()
    }

/*
 * Fetch and return the array of payment options
 */
val AttributeMetadataModel.paymentOptionConfigurations: List<TaxonomyAttributeConfiguration.PaymentOption>
    get() {
        return this.taxonomyAttributeConfiguration.childTaxonomyAttributeConfiguration?.taxonomyAttributeConfiguration?.uiConfiguration?.onPaymentOptionsUIConfiguration?.paymentOptions
            ?.filter {
                // When no allowed-value list applies (a null result), every payment option is
                // kept; otherwise an option survives only if its name appears in the list, so an
                // empty list filters out all options.
                if (this.allowedValues<String?>() == null) {
                    true
                } else {
                    this.allowedValues<String>()?.contains(it.name) == true
                }
            }
            ?: listOf()
    }

/*
 * Fetch and return a List<String> from an array<String> type Attribute from a List<Attribute>
 */
fun List<KoruAttributeValueInput>.stringArrayValuesForId(id: String): List<String> {
    // Items with no string value are dropped, so the result can be shorter than the array; a
    // missing attribute gives an empty list.
    return this.attributeForId(id)?.getArrayValue()?.mapNotNull { it.strValue.getOrNull() }
            ?: listOf()
}

/*
 * Fetch and return a single Attribute from a List<Attribute> using the correct raw value of the ID
 */
fun List<KoruAttributeValueInput>.attributeForId(id: String) = this.firstOrNull {
    // If several inputs share the key, only the first is returned.
    it.attributeKey == id
}

/*
 * Fetch and return a single Attribute from a List<Attribute> using the Hardcoded Enum
 */
fun List<KoruAttributeValueInput>.attributeForId(id: HardcodedAttributeIds): KoruAttributeValueInput? {
    return attributeForId(id.rawValue)
}

/*
 * Fetch and return a single Attribute from a List<AttributeMetaModel> using the Hardcoded Enum
 */
fun List<AttributeMetadataModel>.attributeForId(id: HardcodedAttributeIds) = this.firstOrNull {
    it.id == id.rawValue
}

/*
 * Fetch and return a single Aproduct from a List<ProductOffering> using the Hardcoded ProductID Enum
 */
fun List<ListingMetadata.ProductOffering>.productForId(id: HardcodedProductIds) = this.firstOrNull {
    it.productTypeId == id.rawValue
}

/*
 * Convert the attribute input to a KeyedAttributeValueInput
 */
fun KoruAttributeValueInput.toKeyedAttributeValueInput(): KeyedAttributeValueInput {
    // Only the key is set here; each branch below copies this and fills in one value field.
    val emptyInput = KeyedAttributeValueInput(Optional.present(this.attributeKey))

    // The when must stay exhaustive over the input subtypes; each branch fills only the one value
    // field matching its type, leaving the others as they are in the key-only emptyInput, and a
    // null value yields an absent field rather than an explicit null.
    return when (this) {
        is KoruIntegerValueInput -> emptyInput.copy(numValue = Optional.presentIfNotNull(this.value?.toDouble()))
        is KoruNumberValueInput -> emptyInput.copy(numValue = Optional.presentIfNotNull(this.value))
        is KoruBoolValueInput -> emptyInput.copy(boolValue = Optional.presentIfNotNull(this.value))
        is KoruPhotoValueInput -> emptyInput.copy(photoValue = Optional.presentIfNotNull(this.value))
        is KoruStringValueInput -> emptyInput.copy(strValue = this.value.presentIfNotNullOrBlank())
        is KoruArrayValueInput -> emptyInput.copy(arrayValue = Optional.presentIfNotNull(this.value))
        is KoruDeliveryOptionsValueInput -> emptyInput.copy(deliveryOptions = Optional.presentIfNotNull(this.value?.map { it.item }))
        is KoruDateTimeValueInput -> emptyInput.copy(dateTimeValue = Optional.presentIfNotNull(this.value))
    }
}

/*
 * Blank strings are sent as absent values
 */
private fun String?.presentIfNotNullOrBlank(): Optional<String> {
    // A whitespace-only string such as "  " is sent as absent, the same as null.
    return if (!this.isNullOrBlank()) Optional.Present(this) else Optional.absent()
}
