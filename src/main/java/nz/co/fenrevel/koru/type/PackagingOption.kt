/*
 * Maps the GraphQL PackagingOption enum onto Kotlin constants, each keeping its schema string.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

enum class PackagingOption(val rawValue: String) {
  BOX("BOX"),
  DLE("DLE"),
  A4("A4"),
  A3("A3"),
  A5("A5"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Private, so code outside this companion cannot read this descriptor.
     */
    private val type: EnumType = EnumType(
      name = "PackagingOption",
      values = listOf(
        "BOX",
        "DLE",
        "A4",
        "A3",
        "A5"
      )
    )

    /**
     * Unmatched or differently cased input, such as "box", falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PackagingOption =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
