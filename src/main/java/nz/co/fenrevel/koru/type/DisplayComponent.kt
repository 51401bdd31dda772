package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Represent the various display components and the capabilities they support.
 */
enum class DisplayComponent(val rawValue: String) {
  /**
   * NONE is a real schema value and is distinct from the client-side UNKNOWN__ fallback.
   */
  NONE("NONE"),
  /**
   * Sub components
   */
  TEXT_BOX("TEXT_BOX"),
  MULTILINE_TEXT_BOX("MULTILINE_TEXT_BOX"),
  PICKER("PICKER"),
  MODAL("MODAL"),
  /**
   * Terminal components
   */
  RADIO_GROUP("RADIO_GROUP"),
  RADIO_BUTTON("RADIO_BUTTON"),
  DROPDOWN("DROPDOWN"),
  CHECKBOX("CHECKBOX"),
  TOGGLE("TOGGLE"),
  STEPPER("STEPPER"),
  /**
   * Composite attributes
   */
  GROUP("GROUP"),
  CATEGORY_PICKER("CATEGORY_PICKER"),
  PHOTO_PICKER("PHOTO_PICKER"),
  DELIVERY_OPTIONS("DELIVERY_OPTIONS"),
  PAYMENT_OPTIONS("PAYMENT_OPTIONS"),
  /**
   * Headings and separators etc.
   */
  SECTION("SECTION"),
  TAXONOMY("TAXONOMY"),
  INFO("INFO"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Must list every schema value except UNKNOWN__; adding an entry above without listing it here
     * makes the descriptor incomplete.
     */
    val type: EnumType = EnumType("DisplayComponent", listOf("NONE", "TEXT_BOX", "MULTILINE_TEXT_BOX",
        "PICKER", "MODAL", "RADIO_GROUP", "RADIO_BUTTON", "DROPDOWN", "CHECKBOX", "TOGGLE", "STEPPER",
        "GROUP", "CATEGORY_PICKER", "PHOTO_PICKER", "DELIVERY_OPTIONS", "PAYMENT_OPTIONS", "SECTION",
        "TAXONOMY", "INFO"))

    /**
     * Linear scan over entries; falls back to UNKNOWN__ for unrecognised components so the client
     * can skip rendering them.
     */
    fun safeValueOf(rawValue: String): DisplayComponent {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
