package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * 	 Hint for consumers as to how values would be most suitable represented for a given value type
 * 		eg: GEOLOCATION -> Map, STRING -> TextField etc.
 */
enum class AttributeValueType(val rawValue: String) {
  /**
   * Plain Unicode string
   */
  STRING("STRING"),
  /**
   * Untyped references
   */
  URN("URN"),
  /**
   * Either true or false
   */
  BOOLEAN("BOOLEAN"),
  /**
   * Whole numbers (no scale)
   */
  INTEGER("INTEGER"),
  /**
   * Numbers with fractional component
   */
  FIXED_PRECISION("FIXED_PRECISION"),
  /**
   * Reference to a leaf node in some hierarchy.
   * Refer to eg: Car -> Saab -> 9000 but not eg: Car
   */
  HIERARCHY_LEAF("HIERARCHY_LEAF"),
  /**
   * Reference to a hierarchy node or any of its children
   */
  HIERARCHY_SUBTREE("HIERARCHY_SUBTREE"),
  /**
   * Has no doc comment of its own; the type-level comment pairs it with a map display.
   */
  GEOLOCATION("GEOLOCATION"),
  /**
   * Represents a date and time
   */
  DATE_TIME("DATE_TIME"),
  /**
   * Represents a span of time
   */
  TIME_SPAN("TIME_SPAN"),
  /**
   * Represents a collection of typed values
   */
  ARRAY("ARRAY"),
  /**
   * Represents an array of structured delivery options
   */
  DELIVERY_OPTIONS("DELIVERY_OPTIONS"),
  /**
   * Represents an array of photo urns
   */
  PHOTO("PHOTO"),
  /**
   * Represents an array of i18n, localised strings
   */
  I18N_STRING("I18N_STRING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only server-known values, so UNKNOWN__ is never sent as a schema value.
     */
    val type: EnumType = EnumType("AttributeValueType", listOf("STRING", "URN", "BOOLEAN", "INTEGER",
        "FIXED_PRECISION", "HIERARCHY_LEAF", "HIERARCHY_SUBTREE", "GEOLOCATION", "DATE_TIME", "TIME_SPAN",
        "ARRAY", "DELIVERY_OPTIONS", "PHOTO", "I18N_STRING"))

    /**
     * Maps any unrecognised string, including an empty one, to UNKNOWN__ instead of throwing, so
     * newer server values do not break parsing.
     */
    fun safeValueOf(rawValue: String): AttributeValueType {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
