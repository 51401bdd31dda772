/*
 * Parses weight-band strings into enum constants, with safeValueOf returning UNKNOWN__ for
 * unmatched input.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.EnumType

/**
 * Common Weight values
 */
enum class WeightOption(
  val rawValue: String,
) {
  KG0_TO3("KG0_TO3"),
  KG3_TO5("KG3_TO5"),
  KG5_TO10("KG5_TO10"),
  KG10_TO15("KG10_TO15"),
  KG15_TO20("KG15_TO20"),
  KG20_TO25("KG20_TO25"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Private, so code outside this companion cannot read the descriptor; it lists the six bands
     * but not UNKNOWN__.
     */
    private val type: EnumType = EnumType(
      name = "WeightOption",
      values = listOf(
          "KG0_TO3",
          "KG3_TO5",
          "KG5_TO10",
          "KG10_TO15",
          "KG15_TO20",
          "KG20_TO25"
      )
    )

    /**
     * Example: "KG3_TO5" yields KG3_TO5, while "KG30" matches no rawValue and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WeightOption = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
