/*
 * Lists the ways a single-choice selection can be displayed; unrecognised raw strings fall back to
 * UNKNOWN__, which the schema type list excludes.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class SingleSelectDisplayComponent(
  val rawValue: String
) {
  RADIO_GROUP("RADIO_GROUP"),
  DROPDOWN("DROPDOWN"),
  TOGGLE("TOGGLE"),
  CHIP("CHIP"),
  /**
   * Fallback enum is not part of graphql schema
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "SingleSelectDisplayComponent",
          listOf(
            "RADIO_GROUP",
            "DROPDOWN",
            "TOGGLE",
            "CHIP"
          )
        )

    /**
     * Searches entries in order, so an unlisted string such as "SLIDER" returns UNKNOWN__ instead
     * of throwing, as the built-in valueOf would.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
