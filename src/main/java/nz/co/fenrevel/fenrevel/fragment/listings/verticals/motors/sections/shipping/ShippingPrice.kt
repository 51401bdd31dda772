package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping

/**
 * Describes various shipping price options for listing.
 */
enum class ShippingPrice(val value: String) {

    FREE("Free"),

    /**
     * An empty value means no price is shown, unlike FREE which shows a label.
     */
    UNDECIDED("")
}
