package nz.co.fenrevel.search.api.deeplink

/**
 * A screen part a link asks to open, named by the link's fragment.
 */
enum class ScreenAnchor(val value: String) {
    POI_REFINEMENT("poi-refinement");

    companion object {
        /** Returns the anchor whose value is [value] (case ignored), or null for none or an unknown one. */
        fun fromValue(value: String?): ScreenAnchor? =
            value?.let { v -> entries.firstOrNull { it.value.equals(v, ignoreCase = true) } }
    }
}
