package nz.co.fenrevel.fenrevel.util

/**
 * Maps a listing category to a more useable non category number.
 * Matching is done on the category prefix, case-insensitively.
 */
enum class PropertyCategory(val category: String) {
    FOR_SALE("0350-5748-3399-"),
    NEW_HOMES("0350-7279-"),
    LIFESTYLE("0350-9120-"),
    LIFESTYLE_ON_SRP("0350-5748-9120-"),
    RESI_CAR_PARK("0350-5748-8945-"),
    SECTIONS("0350-5748-3400-"),
    RETIREMENT("0350-9017-"),
    RENT("0350-5748-4233-"),
    COMMERCIAL_SALE("0350-0100-5746-"),
    COMMERCIAL_LEASE("0350-0100-5747-"),
    COMMERCIAL_CAR_PARKS("0350-0100-8946-"),
    RURAL("0350-5745-"),
    LIFESTYLE_BARELAND("0350-5748-3399-339903-"),
    FLATMATES("2975-"),
    NOT_PROPERTY("");

    /**
     * A value that matches no listed prefix falls back to NOT_PROPERTY.
     */
    companion object {
        /**
         * Gets the correct PropertyCategory from a category number.
         * @param value the category number
         * @return a PropertyCategory, or NOT_PROPERTY when none matches
         */
        fun from(value: String) =
            values().sortedByDescending { it.category.length }.firstOrNull {
                // The longest matching prefix wins, so a more specific prefix is chosen over a
                // shorter one it extends, whatever the declaration order.
                value.startsWith(it.category, true)
            } ?: NOT_PROPERTY
    }
}
