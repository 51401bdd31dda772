/*
 * Converts listing-metadata attribute fragments into Koru attribute-value inputs. Both
 * ListingMetadata entry points wrap their fragment parts in an AttributeValueInput and pass them
 * to one converter. The converter takes the first variant that yields a value, in this order:
 * array, boolean, time span, date-time, delivery options, number, photo, string. Delivery options
 * are mapped kind by kind through private toInput helpers. Nullable fields go through asOptional,
 * so a missing value becomes Optional.Absent instead of an explicit null.
 */
package nz.co.fenrevel.koru.sell.extensions

import com.apollographql.apollo.api.Optional
import java.time.Instant
import nz.co.fenrevel.koru.fragment.AttributeValue
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruBoolValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDateTimeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruPhotoValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.co.fenrevel.koru.type.CombinedShippingDeliveryOptionInput
import nz.co.fenrevel.koru.type.DeliveryOptionInput
import nz.co.fenrevel.koru.type.FreeShippingDeliveryOptionInput
import nz.co.fenrevel.koru.type.MoneyValueInput
import nz.co.fenrevel.koru.type.MultiQuantityFeeDeliveryOptionInput
import nz.co.fenrevel.koru.type.PhotoInput
import nz.co.fenrevel.koru.type.PickupDeliveryOptionInput
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput
import nz.co.fenrevel.koru.type.ToBeArrangedDeliveryOptionInput

/**
 * Returns null when the attribute has no key or when none of its variants carries a usable value.
 */
internal fun ListingMetadata.Attribute.toKoruAttributeValueInput(): KoruAttributeValueInput? {
    return AttributeValueInput(
        attributeValue,
        onArrayAttributeValue?.arrayAttributeValue
    ).toKoruAttributeValueInput()
}

internal fun ListingMetadata.ProductAttribute.toKoruAttributeValueInput(): List<KoruAttributeValueInput> {
    // mapNotNull drops values the converter rejects, so the result can be shorter than value or
    // even empty.
    return value.mapNotNull {
        AttributeValueInput(
            it.attributeValue,
            it.onArrayAttributeValue?.arrayAttributeValue
        ).toKoruAttributeValueInput()
    }
}

internal fun AttributeValueInput.toKoruAttributeValueInput(): KoruAttributeValueInput? {
    // A missing key stops conversion for every variant, including delivery options, even though
    // that branch never uses the key.
    val key = attributeValue.key ?: return null
    // Each ?: falls through only on null, so the first branch that produces a result wins and
    // later variants are not checked.
    return onArrayAttributeValue?.let { arrayAttributeValue ->
        val arrayAttributeValues = arrayAttributeValue.items?.map {
            // Each array item keeps all of its scalar variants as separate Optionals. If items is
            // null, the null list is passed on as the array value.
            AttrValueInput(
                boolValue = Optional.presentIfNotNull(it.attributeValue.onBooleanAttributeValue?.boolValue),
                strValue = Optional.presentIfNotNull(it.attributeValue.onStringAttributeValue?.strValue),
                numValue = Optional.presentIfNotNull(it.attributeValue.onNumberAttributeValue?.numValue),
                dateTimeValue = Optional.presentIfNotNull(it.attributeValue.onDateTimeAttributeValue?.dateTimeValue),
                photoValue = Optional.presentIfNotNull(it.attributeValue.onPhotoAttributeValue?.photoValue?.let { photoAttributeValue ->
                    PhotoInput(photoAttributeValue.id)
                })
            )
        }
        // This branch is non-null whenever an array value is present, so an array attribute never
        // reaches the scalar branches below.
        KoruArrayValueInput(
            key = key,
            value = arrayAttributeValues
        )
    } ?: attributeValue.onBooleanAttributeValue?.boolValue?.let {
        // A false boolValue still produces an input here; only a null boolValue falls through.
        KoruBoolValueInput(
            key = key,
            value = it
        )
    } ?: attributeValue.onTimeSpanAttributeValue?.let { timeSpanAttributeValue ->
        val dateTime = if (timeSpanAttributeValue.absoluteValue != null) {
            // An absolute time takes precedence over a relative span.
            timeSpanAttributeValue.absoluteValue
        } else {
            // A span is resolved against the clock at conversion time. For example, a 7-day span
            // converted now yields now plus 7 days, so repeated calls give different instants.
            timeSpanAttributeValue.spanValue?.duration?.let { Instant.now().plus(it) }
        }
        // With neither an absolute value nor a span duration, this returns null and the date-time
        // branch is tried next.
        dateTime?.let {
            KoruDateTimeValueInput(
                key = key,
                value = dateTime
            )
        }
    } ?: attributeValue.onDateTimeAttributeValue?.dateTimeValue?.let {
        // Reached only when the time-span branch produced nothing.
        KoruDateTimeValueInput(
            key = key,
            value = it
        )
    } ?: attributeValue.onDeliveryOptionsAttributeValue?.options?.let { options ->
        KoruDeliveryOptionsValueInput(
            value = options.map {
                // Each delivery-option kind the option does not match becomes Absent in its
                // DeliveryOptionInput slot.
                DeliveryOptionWrapper(
                    item = DeliveryOptionInput(
                        combinedShipping = it.onCombinedShippingOption?.toInput()
                            .asOptional(),
                        pickup = it.onPickupOption?.toInput().asOptional(),
                        toBeArranged = it.onToBeArrangedOption?.toInput().asOptional(),
                        singleItem = it.onSingleItemOption?.toInput().asOptional(),
                        freeShipping = it.onFreeShippingOption?.toInput().asOptional(),
                        multiQuantityFee = it.onMultiQuantityFeeOption?.toInput()
                            .asOptional()
                    )
                )
            }
        )
    } ?: attributeValue.onNumberAttributeValue?.numValue?.let {
        KoruNumberValueInput(
            key = key,
            value = it.toDouble()
        )
    } ?: attributeValue.onPhotoAttributeValue?.photoValue?.let { photoAttributeValue ->
        KoruPhotoValueInput(
            key = key,
            value = PhotoInput(photoAttributeValue.id)
        )
    } ?: attributeValue.onStringAttributeValue?.strValue?.let {
        KoruStringValueInput(
            key = key,
            value = it
        )
    }
}

/**
 * A null receiver becomes Optional.Absent and a non-null one becomes Optional.Present.
 */
private fun <T> T?.asOptional(): Optional<T> {
    return Optional.presentIfNotNull(this)
}

/**
 * Cost is required here, and only its currency is optional.
 */
private fun AttributeValue.OnCombinedShippingOption.toInput(): CombinedShippingDeliveryOptionInput {
    return CombinedShippingDeliveryOptionInput(
        name = name,
        validForLocationNodeIds = validForLocationNodeIds,
        restrictions = restrictions.asOptional(),
        cost = MoneyValueInput(
            amount = cost.amount,
            currency = cost.currency.asOptional()
        )
    )
}

/**
 * Unlike the other kinds, pickup wraps the whole cost in an Optional, together with the location
 * ids.
 */
private fun AttributeValue.OnPickupOption.toInput(): PickupDeliveryOptionInput {
    return PickupDeliveryOptionInput(
        validForLocationNodeIds = validForLocationNodeIds.asOptional(),
        cost = MoneyValueInput(
            amount = cost.amount,
            currency = cost.currency.asOptional()
        ).asOptional(),
        handlingTime = handlingTime.asOptional()
    )
}

/**
 * Only the location ids are carried over for this kind.
 */
private fun AttributeValue.OnToBeArrangedOption.toInput(): ToBeArrangedDeliveryOptionInput {
    return ToBeArrangedDeliveryOptionInput(
        validForLocationNodeIds = validForLocationNodeIds.asOptional()
    )
}

/**
 * validForLocationNodeIds and cost are passed as they are, and every other field is wrapped with
 * asOptional.
 */
private fun AttributeValue.OnSingleItemOption.toInput(): SingleItemDeliveryOptionInput {
    return SingleItemDeliveryOptionInput(
        validForLocationNodeIds = validForLocationNodeIds,
        restrictions = restrictions.asOptional(),
        deliversFromLocationNodeId = deliversFromLocationNodeId.asOptional(),
        handlingTime = handlingTime.asOptional(),
        handlingTimeCutOff = handlingTimeCutOff.asOptional(),
        isOversized = isOversized.asOptional(),
        carrierName = carrierName.asOptional(),
        carrierServiceName = carrierServiceName.asOptional(),
        minimumDeliveryTime = minimumDeliveryTime.asOptional(),
        maximumDeliveryTime = maximumDeliveryTime.asOptional(),
        minQuantity = minQuantity.asOptional(),
        maxQuantity = maxQuantity.asOptional(),
        cost = MoneyValueInput(
            amount = cost.amount,
            currency = cost.currency.asOptional()
        )
    )
}

/**
 * A null minOrderValue becomes Absent instead of a MoneyValueInput without an amount.
 */
private fun AttributeValue.OnFreeShippingOption.toInput(): FreeShippingDeliveryOptionInput {
    return FreeShippingDeliveryOptionInput(
        validForLocationNodeIds = validForLocationNodeIds,
        handlingTime = handlingTime.asOptional(),
        restrictions = restrictions.asOptional(),
        minOrderValue = minOrderValue?.let {
            MoneyValueInput(
                amount = it.amount,
                currency = it.currency.asOptional()
            )
        }.asOptional(),
        minOrderItems = minOrderItems.asOptional()
    )
}

/**
 * Maps the same fields as the single-item option, plus a required extraItemCost.
 */
private fun AttributeValue.OnMultiQuantityFeeOption.toInput(): MultiQuantityFeeDeliveryOptionInput {
    return MultiQuantityFeeDeliveryOptionInput(
        extraItemCost = MoneyValueInput(
            amount = extraItemCost.amount,
            currency = extraItemCost.currency.asOptional()
        ),
        validForLocationNodeIds = validForLocationNodeIds,
        restrictions = restrictions.asOptional(),
        deliversFromLocationNodeId = deliversFromLocationNodeId.asOptional(),
        handlingTime = handlingTime.asOptional(),
        handlingTimeCutOff = handlingTimeCutOff.asOptional(),
        isOversized = isOversized.asOptional(),
        carrierName = carrierName.asOptional(),
        carrierServiceName = carrierServiceName.asOptional(),
        minimumDeliveryTime = minimumDeliveryTime.asOptional(),
        maximumDeliveryTime = maximumDeliveryTime.asOptional(),
        minQuantity = minQuantity.asOptional(),
        maxQuantity = maxQuantity.asOptional(),
        cost = MoneyValueInput(
            amount = cost.amount,
            currency = cost.currency.asOptional()
        )
    )
}
