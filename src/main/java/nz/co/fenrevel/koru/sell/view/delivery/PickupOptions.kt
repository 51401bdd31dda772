/*
 * Lists the three pick-up choices a listing can offer, each mapped to a fixed label for display.
 */
package nz.co.fenrevel.koru.sell.view.delivery

internal enum class PickupOptions {
    PICKUP_NONE,
    PICKUP_AVAILABLE,
    PICKUP_MUST,
    ;

    val displayName: String
        get() = when (this) {
            PICKUP_NONE -> "No pick-up"
            PICKUP_AVAILABLE -> "Pick-up available"
            PICKUP_MUST -> "Must pick-up"
        }
}
