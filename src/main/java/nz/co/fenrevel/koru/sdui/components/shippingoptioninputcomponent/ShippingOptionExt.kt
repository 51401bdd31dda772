package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel

/**
 * Adds a delivery option to the list.
 *
 * @param shippingOption delivery option to add
 * @return new list of delivery options
 */
internal fun List<DeliveryOptionsState>.addNewShippingOption(
    shippingOption: DeliveryOptionsState,
): List<DeliveryOptionsState> {
    return plus(shippingOption)
}

/**
 * Deletes the selected delivery option from a list of options.
 *
 * @param shippingOption option to delete.
 * @return [List] of [DeliveryOptionsState].
 */
internal fun List<DeliveryOptionsState>.delete(shippingOption: DeliveryOptionsState): List<DeliveryOptionsState> {
    // Matches by id rather than equality, so every entry sharing that id is removed even if other
    // fields differ.
    return filter { option ->
        option.id != shippingOption.id
    }
}

/**
 * Update signature restriction of [DeliveryOptionsState.restrictions]
 *
 * @param shippingOption delivery option to update
 * @param signature True if signature is required, otherwise False
 * @return new list of delivery options
 */
internal fun List<DeliveryOptionsState>.updateSignature(
    shippingOption: DeliveryOptionsState,
    signature: Boolean,
): List<DeliveryOptionsState> =
    map { option ->
        if (option.id == shippingOption.id) {
            // Only the option with a matching id changes; a missing id leaves the list as it was.
            option.copy(
                restrictions = option.restrictions.updateSignature(signature),
            )
        } else {
            option
        }
    }

/**
 * Update rural type of [DeliveryOptionsState.restrictions]
 *
 * @param shippingOption delivery option to update
 * @param ruralType Type of rural
 * @return new list of delivery options.
 */
internal fun List<DeliveryOptionsState>.updateRuralType(
    shippingOption: DeliveryOptionsState,
    ruralType: RuralType,
): List<DeliveryOptionsState> =
    map { option ->
        if (option.id == shippingOption.id) {
            option.copy(
                restrictions = option.restrictions.updateRural(ruralType),
            )
        } else {
            option
        }
    }

/**
 * Update signature restriction of list of [String]
 */
private fun List<String>.updateSignature(signature: Boolean): List<String> {
    return if (signature) {
        // distinct stops a repeated call from adding a second "signature"; it also drops any other
        // duplicate entries in the list.
        plus("signature").distinct()
    } else {
        // minus removes only the first "signature" entry.
        minus("signature")
    }
}

/**
 * Update rural restriction of list of [String]
 */
private fun List<String>.updateRural(newType: RuralType): List<String> {
    if (newType == RuralType.ANY) {
        // Clears both rural markers, so the option is valid for any area.
        return filter { it != RuralType.Rural.id && it != RuralType.Urban.id }
    }

    // Cannot throw here, because ANY is the only type with a null id and it returned above.
    val id = newType.id ?: throw IllegalArgumentException("Id can't be null here")

    // Quick add new type
    if (!this.contains(RuralType.Rural.id) && !this.contains(RuralType.Urban.id)) {
        // Appends the new id at the end when no rural marker is present yet.
        return this + id
    }

    // Replaces an existing marker in place, so switching Rural to Urban keeps the list order and
    // never adds a second marker.
    return this.map {
        if (it == RuralType.Rural.id || it == RuralType.Urban.id) {
            id
        } else {
            it
        }
    }
}

/**
 * Update locationNodeId a [DeliveryOptionsState.shippingCode] in list of [DeliveryOptionsState]
 *
 * @param shippingOption option to update locationNodeId.
 * @param shippingCode new location node id in string.
 * @return new list of delivery options.
 */
internal fun List<DeliveryOptionsState>.updateLocationNodeId(
    shippingOption: DeliveryOptionsState,
    shippingCode: String,
): List<DeliveryOptionsState> {
    return map { option ->
        if (option.id == shippingOption.id) {
            option.copy(validForLocationNodeIds = shippingCode)
        } else {
            option
        }
    }
}

/**
 * Update cost in list of [DeliveryOptionsState]
 *
 * @param shippingOption delivery option to be updated.
 * @param newCost updated cost.
 * @return new list of delivery options.
 */
internal fun List<DeliveryOptionsState>.updateCost(
    shippingOption: DeliveryOptionsState,
    newCost: Double,
): List<DeliveryOptionsState> {
    return map { option ->
        if (option.id == shippingOption.id) {
            option.copy(cost = newCost)
        } else {
            option
        }
    }
}

/**
 * Get rural type from list of string restrictions.
 */
internal fun List<String>.getRuralType(): RuralType {
    // The first rural marker found wins; with no marker, the result is ANY.
    return firstOrNull { it == RuralType.Rural.id || it == RuralType.Urban.id }?.let { id ->
        if (id == RuralType.Rural.id) {
            RuralType.Rural
        } else {
            RuralType.Urban
        }
    } ?: RuralType.ANY
}

/**
 * Return true if required signature else false
 */
internal fun List<String>.isSigned(): Boolean = this.contains("signature")

/**
 * Gets location from list of [LocationModel].
 *
 * @param validForLocationNodeIds String location node id to match.
 * @return [LocationModel] matches with given string locationNodeId.
 */
internal fun List<LocationModel>.getForLocation(validForLocationNodeIds: String): LocationModel? {
    // Returns the first match by shipping code, or null when none matches.
    return this.firstOrNull { it.shippingCode == validForLocationNodeIds }
}
