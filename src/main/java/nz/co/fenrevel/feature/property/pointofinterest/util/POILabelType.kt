package nz.co.fenrevel.feature.property.pointofinterest.util

/**
 * The kind of label a saved place or address carries; [value] is the label option's value it
 * matches. A place with no other kind is Custom: its name is the member's own.
 */
enum class POILabelType(
    val value: String,
) {
    Custom("custom"),
}
