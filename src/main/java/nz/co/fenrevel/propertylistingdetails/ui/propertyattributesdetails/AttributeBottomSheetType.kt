package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

/**
 * Which information sheet the property attributes screen shows: none, a plain attribute's, or a
 * grouped attribute's.
 */
enum class AttributeBottomSheetType {
    NONE,
    DEFAULT,
    GROUPED,
}
