/*
 * Turns component states into raw values for local use and into Apollo GraphQL input entries keyed
 * by component id. getValue unwraps each variant's payload. toGraphQLComponentState puts that
 * payload in strValue, numValue, arrValue or deliveryOptionsValue, depending on the variant. Both
 * are exhaustive whens over the sealed state, so a new variant needs a branch in each.
 * ComponentSetHashString is the only variant that yields null and an empty list.
 */
@file:JvmName("KoruSDUIComponentStateKt")

package nz.co.fenrevel.koru.sdui.state

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.type.BasicTypedValueInput
import nz.co.fenrevel.koru.type.DeliveryOptionInput
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.MoneyValueInput
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput

/**
 * Returns the payload as Any?, so callers must cast it. Number may give null when no number is
 * set, and ComponentSetHashString always gives null because its hash is private.
 */
fun KoruSDUIComponentState.getValue(): Any? =
    when (this) {
        is KoruSDUIComponentState.Bool -> this.boolValue
        is KoruSDUIComponentState.ComputedString -> this.string
        is KoruSDUIComponentState.MethodSelection -> this.methodSelection
        is KoruSDUIComponentState.MultiSelect -> this.selectedValues
        is KoruSDUIComponentState.Number -> this.numValue
        is KoruSDUIComponentState.PaymentSelect -> this.selectedPaymentStates
        is KoruSDUIComponentState.Photos -> this.photos
        is KoruSDUIComponentState.StringInput -> this.string
        is KoruSDUIComponentState.ComponentSetHashString -> null
        is KoruSDUIComponentState.DeliveryOptionsValue -> this.deliveryOptions
    }

/**
 * Every variant yields exactly one entry keyed by id, except ComponentSetHashString, which yields
 * none. Emptiness is sent at different levels: a null Number leaves numValue absent, empty methods
 * leave arrValue absent, and empty payments leave the whole value absent. Delivery options skip
 * value and go in deliveryOptionsValue, each wrapped as a single-item option with its one location
 * node id in a list.
 */
fun KoruSDUIComponentState.toGraphQLComponentState(id: String): List<KeyedTypedValueInput> =
    when (this) {
        is KoruSDUIComponentState.Bool -> listOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        boolValue = Optional.present(this.boolValue),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.ComputedString -> listOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        strValue = Optional.present(this.string),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.MethodSelection -> mutableListOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        arrValue = if (this.methodSelection.selectedMethods.isEmpty()) {
                            // With no selected methods the entry is still sent, with value present
                            // but arrValue absent, unlike MultiSelect, which sends an empty array.
                            Optional.absent()
                        } else {
                            Optional.present(
                                this.methodSelection.selectedMethods.map {
                                    // Only each method's id is sent, as a string element; for
                                    // example, methods with ids a and b give arrValue [a, b].
                                    BasicTypedValueInput(strValue = Optional.present(it.id))
                                },
                            )
                        },
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.MultiSelect -> listOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        arrValue = Optional.present(
                            this.selectedValues.map {
                                // The set's iteration order decides the array order, and an empty
                                // set still sends a present, empty array.
                                BasicTypedValueInput(
                                    strValue = Optional.present(it),
                                )
                            },
                        ),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.Number -> listOf(
            numValue?.let {
                // A null number still produces an entry for the key, with value present and only
                // numValue absent.
                KeyedTypedValueInput(
                    key = id,
                    value = Optional.present(
                        BasicTypedValueInput(numValue = Optional.present(it)),
                    ),
                )
            } ?: KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        numValue = Optional.absent(),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.PaymentSelect -> listOf(
            if (this.selectedPaymentStates.isEmpty()) {
                // An empty payment selection leaves the whole value absent, not just the array.
                KeyedTypedValueInput(
                    key = id,
                    value = Optional.absent(),
                )
            } else {
                KeyedTypedValueInput(
                    key = id,
                    value = Optional.present(
                        BasicTypedValueInput(
                            arrValue = Optional.present(
                                this.selectedPaymentStates.map {
                                    BasicTypedValueInput(
                                        strValue = Optional.present(it),
                                    )
                                },
                            ),
                        ),
                    ),
                )
            },
        )
        is KoruSDUIComponentState.Photos -> listOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        arrValue = Optional.presentIfNotNull(
                            this.photos.mapNotNull {
                                // Photos without a photoId are dropped, and each id is converted
                                // to Double, so 42 becomes 42.0. The mapped list is never null, so
                                // arrValue is always present, even when it is empty.
                                it.photoId?.let { photoId ->
                                    BasicTypedValueInput(numValue = Optional.presentIfNotNull(photoId.toDouble()))
                                }
                            },
                        ),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.StringInput -> listOf(
            KeyedTypedValueInput(
                key = id,
                value = Optional.present(
                    BasicTypedValueInput(
                        strValue = Optional.present(this.string),
                    ),
                ),
            ),
        )
        is KoruSDUIComponentState.ComponentSetHashString -> emptyList()
        is KoruSDUIComponentState.DeliveryOptionsValue -> listOf(
            KeyedTypedValueInput(
                key = id,
                deliveryOptionsValue = Optional.present(
                    this.deliveryOptions.map { option ->
                        DeliveryOptionInput(
                            singleItem = Optional.present(
                                SingleItemDeliveryOptionInput(
                                    validForLocationNodeIds = listOf(option.validForLocationNodeIds),
                                    restrictions = Optional.present(option.restrictions),
                                    carrierName = Optional.present(option.carrierName),
                                    cost = MoneyValueInput(amount = option.cost),
                                ),
                            ),
                        )
                    },
                ),
            ),
        )
    }
