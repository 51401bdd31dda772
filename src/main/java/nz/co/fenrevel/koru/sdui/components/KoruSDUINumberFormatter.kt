package nz.co.fenrevel.koru.sdui.components

import java.math.BigDecimal
import java.math.RoundingMode

public class KoruSDUINumberFormatter(
  private val precision: Int,
) {
  public fun format(input: String): Double? {
    // Rounded half-up to precision places, e.g. "3.14159" with precision 2 becomes 3.14 and "7"
    // becomes 7.0.
    val decimal =
      try {
        val bigDecimal = BigDecimal(input)
        bigDecimal.setScale(precision.coerceAtLeast(0), RoundingMode.HALF_UP)
      } catch (e: NumberFormatException) {
        // Input that is not a valid decimal number returns null.
        null
      }
    return decimal?.toDouble()
  }
}
