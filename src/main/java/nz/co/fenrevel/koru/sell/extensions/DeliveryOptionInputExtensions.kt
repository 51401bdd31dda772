/*
 * Helpers that read and rebuild a seller's list of DeliveryOptionWrapper entries, each holding one
 * DeliveryOptionInput whose pickup, freeShipping, singleItem or toBeArranged field is Present.
 * Query functions test which kinds are in the list, and each setter or updater returns a new
 * KoruDeliveryOptionsValueInput instead of changing the receiver. Updates to a single-item option
 * all go through updateDeliveryOption, which swaps the edited copy in by equality. When a change
 * would leave no option except pickup, a default "nz" ToBeArranged option is added.
 */
package nz.co.fenrevel.koru.sell.extensions

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.sell.viewmodel.RuralType
import nz.co.fenrevel.koru.sell.viewmodel.RuralType.Rural
import nz.co.fenrevel.koru.sell.viewmodel.RuralType.Urban
import nz.co.fenrevel.koru.type.DeliveryOptionInput
import nz.co.fenrevel.koru.type.FreeShippingDeliveryOptionInput
import nz.co.fenrevel.koru.type.MoneyValueInput
import nz.co.fenrevel.koru.type.PickupDeliveryOptionInput
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput
import nz.co.fenrevel.koru.type.ToBeArrangedDeliveryOptionInput

//extensions
fun List<DeliveryOptionWrapper>?.hasPickup(): Boolean = (this.orEmpty()).any { it.item.pickup is Present }

/**
 * Uses all, so an empty or null list also counts as pickup only.
 */
fun List<DeliveryOptionWrapper>?.isPickupOnly(): Boolean = (this.orEmpty()).all { it.item.pickup is Present }

fun List<DeliveryOptionWrapper>?.hasFreeShipping(): Boolean = (this.orEmpty()).any { it.item.freeShipping is Present }

fun List<DeliveryOptionWrapper>?.hasSpecifyCost(): Boolean = (this.orEmpty()).any { it.item.singleItem is Present }

fun List<DeliveryOptionWrapper>?.hasToBeArrangedShipping(): Boolean = (this.orEmpty()).any { it.item.toBeArranged is Present }

/**
 * True when any option is free shipping, to be arranged or a single-item cost; pickup options do
 * not count.
 */
fun List<DeliveryOptionWrapper>?.hasProvidedShipping() = hasFreeShipping() || hasToBeArrangedShipping() || hasSpecifyCost()

//setters
fun List<DeliveryOptionWrapper>?.setMustPickUpSelected(): KoruDeliveryOptionsValueInput {
    // Ignores the receiver and returns only the default pickup option.
    return KoruDeliveryOptionsValueInput(listOf(defaultNzPickupOption()))
}

/**
 * Replaces any existing pickup entries with one default pickup. For example, an empty list gives
 * [pickup, toBeArranged] and [singleItem] gives [singleItem, pickup].
 */
fun List<DeliveryOptionWrapper>?.setCanPickUpSelected(): KoruDeliveryOptionsValueInput {
    val optionsToKeep = this
        .orEmpty()
        .filter { it.item.pickup !is Present }
        .plus(defaultNzPickupOption())

    //if it's an option which is a pickup only option, juxtapose it with a ToBeArranged option
    return KoruDeliveryOptionsValueInput(
        if(optionsToKeep.size == 1) optionsToKeep.plus(defaultToBeArrangedOption()) else optionsToKeep
    )
}

/**
 * The new option goes first and pickup options are always kept; a null argument returns only the
 * kept options.
 */
fun List<DeliveryOptionWrapper>?.setSpecifyCosts(
    deliveryOptionInput: DeliveryOptionWrapper?
): KoruDeliveryOptionsValueInput {
    // Drop existing options that conflict with the newly selected shipping type
    val optionsToKeep = this
        .orEmpty()
        .filter {
            // Each branch drops the two other provided kinds and keeps options of the same kind as
            // the new one. If the new option is none of these kinds, nothing is dropped.
            when (deliveryOptionInput?.item?.freeShipping is Present) {
                true -> it.item.singleItem !is Present && it.item.toBeArranged !is Present
                false -> when (deliveryOptionInput?.item?.singleItem is Present) {
                    true -> it.item.freeShipping !is Present && it.item.toBeArranged !is Present
                    false -> when (deliveryOptionInput?.item?.toBeArranged is Present) {
                        true -> it.item.freeShipping !is Present && it.item.singleItem !is Present
                        false -> true
                    }
                }
            }
        }
    return KoruDeliveryOptionsValueInput(listOfNotNull(deliveryOptionInput, *optionsToKeep.toTypedArray()))
}

/**
 * Removes every pickup entry; if nothing is left, one ToBeArranged option takes its place so the
 * list is never empty.
 */
fun List<DeliveryOptionWrapper>?.setNoPickUpSelected(): KoruDeliveryOptionsValueInput {
    val newOptions = this.orEmpty().filter { it.item.pickup !is Present }
    return KoruDeliveryOptionsValueInput(
        value = when(newOptions.isEmpty()) {
            true -> listOf(defaultToBeArrangedOption())
            else -> newOptions
        }
    )
}

/**
 * Replaces the whole location list with a single node id.
 */
fun List<DeliveryOptionWrapper>.updateLocationNodeIds(
    itemToUpdate: DeliveryOptionWrapper,
    newNodeId: String
): KoruDeliveryOptionsValueInput {
    return updateDeliveryOption(
        existingOption = itemToUpdate,
        updateSingleItem = {
            it.copy(validForLocationNodeIds = listOf(newNodeId))
        }
    )
}

fun List<DeliveryOptionWrapper>.updateSignature(
    itemToUpdate: DeliveryOptionWrapper,
    signature: Boolean
): KoruDeliveryOptionsValueInput {
    // Absent restrictions count as an empty list, and the result is always Present, even when it
    // ends up empty.
    return updateDeliveryOption(
        existingOption = itemToUpdate,
        updateSingleItem = { singleItemInput ->
            val restrictions = singleItemInput.restrictions.getOrNull().orEmpty()
            val newRestriction = updateSignature(restrictions, signature)
            singleItemInput.copy(restrictions = Present(newRestriction))
        }
    )
}

fun List<DeliveryOptionWrapper>.updateRuralType(
    itemToUpdate: DeliveryOptionWrapper,
    ruralType: RuralType
): KoruDeliveryOptionsValueInput {
    return updateDeliveryOption(
        existingOption = itemToUpdate,
        updateSingleItem = { singleItemInput ->
            val restrictions = singleItemInput.restrictions.getOrNull().orEmpty()
            val newRestriction = updateRural(restrictions, ruralType)
            singleItemInput.copy(restrictions = Present(newRestriction))
        }
    )
}

fun List<DeliveryOptionWrapper>.updateCost(
    itemToUpdate: DeliveryOptionWrapper,
    cost: Double
): KoruDeliveryOptionsValueInput {
    return updateDeliveryOption(
        existingOption = itemToUpdate,
        updateSingleItem = { it.copy(cost = MoneyValueInput(amount = cost)) }
    )
}

/**
 * Only single-item options are edited; any other kind returns the list unchanged. Every entry
 * equal to existingOption is replaced, and if none matches, the list stays the same.
 */
private fun List<DeliveryOptionWrapper>.updateDeliveryOption(
    existingOption: DeliveryOptionWrapper,
    updateSingleItem: (SingleItemDeliveryOptionInput) -> SingleItemDeliveryOptionInput
): KoruDeliveryOptionsValueInput {
    val singleItemOption = existingOption.item.singleItem.getOrNull()
    return singleItemOption?.let {
        val updatedInput = updateSingleItem(it)
        val newExistingOption = existingOption.copy(
            item = existingOption.item.copy(singleItem = Present(updatedInput))
        )
        val newList = replace(this, existingOption, newExistingOption)
        KoruDeliveryOptionsValueInput(value = newList)
    } ?: KoruDeliveryOptionsValueInput(value = this)
}

/**
 * Two single-item options are duplicates when their location lists and restriction lists are equal
 * in the same order. Absent restrictions match an empty list, and other option kinds are ignored.
 */
fun List<DeliveryOptionWrapper>.checkDuplicate(): Boolean {
    val seenPairs = mutableSetOf<Pair<List<String>?, List<String>?>>()

    for (item in this) {
        val singleItem = item.item.singleItem.getOrNull() ?: continue

        val pair = Pair(
            singleItem.validForLocationNodeIds,
            singleItem.restrictions.getOrNull() ?: emptyList()
        )

        if (!seenPairs.add(pair)) {
            // If this pair was already in the set, we found a duplicate
            return true
        }
    }
    return false
}

/**
 * Adds a zero-cost single-item option with no restrictions at the end of the list. Free-shipping
 * and to-be-arranged entries are dropped, while pickups and other single-item entries are kept.
 */
fun List<DeliveryOptionWrapper>.addNewDeliveryOption(
    defaultNodeId: String
): KoruDeliveryOptionsValueInput {
    val singleItemOption = DeliveryOptionInput(
        singleItem = Present(
            SingleItemDeliveryOptionInput(
                validForLocationNodeIds = listOf(defaultNodeId),
                restrictions =  Absent,
                cost = MoneyValueInput(0.0)
            )
        )
    )
    val deliveryOptionWrapper = DeliveryOptionWrapper(item = singleItemOption)
    val nonProvidedSelectedOption = this.filterNot {
        it.item.freeShipping is Present || it.item.toBeArranged is Present
    } + listOfNotNull(deliveryOptionWrapper)
    return KoruDeliveryOptionsValueInput(value = nonProvidedSelectedOption)
}

fun List<DeliveryOptionWrapper>.delete(
    optionWrapper: DeliveryOptionWrapper
): KoruDeliveryOptionsValueInput {
    // Removes every entry equal to optionWrapper.
    val optionsToKeep = this.filterNot { it == optionWrapper }
    return when(
        optionsToKeep.any {
            // Checks whether any remaining option is not a pickup.
            it.item.pickup == Absent
        }
    ){
        true -> KoruDeliveryOptionsValueInput(value = optionsToKeep)
        // Reached when nothing is left or only pickups remain. For example, deleting singleItem
        // from [pickup, singleItem] gives [toBeArranged, pickup].
        false -> optionsToKeep.setSpecifyCosts(defaultToBeArrangedOption())
    }
}

//defaults
private val defaultNZPickupOption = PickupAvailable(
    cost = MoneyValueInput(0.0),
    handlingTime = null,
    name = "",
    validForLocationNodeIds = listOf("nz")
)

private fun defaultNzPickupOption(): DeliveryOptionWrapper {
    val pickupInput = DeliveryOptionInput(
        pickup = Present(
            PickupDeliveryOptionInput(
                validForLocationNodeIds = Present(defaultNZPickupOption.validForLocationNodeIds),
                cost = Present(defaultNZPickupOption.cost),
                handlingTime = Optional.presentIfNotNull(defaultNZPickupOption.handlingTime)
            )
        )
    )
    return DeliveryOptionWrapper(item = pickupInput)
}

fun defaultToBeArrangedOption(): DeliveryOptionWrapper {
    val toBeArranged = DeliveryOptionInput(
        toBeArranged = Present(
            ToBeArrangedDeliveryOptionInput(
                validForLocationNodeIds = Present(listOf("nz"))
            )
        )
    )
    return DeliveryOptionWrapper(item = toBeArranged)
}

fun defaultFreeShippingOption(): DeliveryOptionWrapper {
    val freeShipping = DeliveryOptionInput(
        freeShipping = Present(
            FreeShippingDeliveryOptionInput(
                validForLocationNodeIds = listOf("nz")
            )
        )
    )
    return DeliveryOptionWrapper(item = freeShipping)
}

private fun replace(
    list: List<DeliveryOptionWrapper>,
    oldItem: DeliveryOptionWrapper,
    newItem: DeliveryOptionWrapper
): List<DeliveryOptionWrapper> {
    return list.map { item ->
        if (item == oldItem) newItem else item
    }
}

private fun updateSignature(list: List<String>, signature: Boolean): List<String> {
    // Adds or removes the "signature" tag only when needed, so calling it twice with the same flag
    // gives the same list.
    return if (signature && !list.contains("signature")) {
        list + "signature"
    } else if (!signature && list.contains("signature")) {
        list.filter { it != "signature" }
    } else {
        list
    }
}

private fun updateRural(list: List<String>, newType: RuralType): List<String> {
    return when {
        // ANY removes both the Rural and Urban ids and adds nothing.
        newType == RuralType.ANY -> {
            list.filter { it != Rural.id && it != Urban.id }
        }
        else -> {
            // Every RuralType other than ANY must carry an id.
            val newValue = requireNotNull(newType.id) { "Id can't be null here" }
            // Appends the id when neither tag is present; otherwise each Rural or Urban entry is
            // replaced in place, so a list holding both ends up with the new id twice.
            if(!list.contains(Rural.id) && !list.contains(Urban.id)) {
                list + newValue
            } else {
                list.map { item ->
                    when (item) {
                        Rural.id, Urban.id -> newValue
                        else -> item
                    }
                }
            }
        }
    }
}
