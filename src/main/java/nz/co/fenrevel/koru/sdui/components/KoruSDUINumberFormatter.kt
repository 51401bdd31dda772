package nz.co.fenrevel.koru.sdui.components

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Format

public class KoruSDUINumberFormatter(
  private val precision: Int,
) {
  public fun format(input: String): Double? {
    // The pattern always gives two decimal places, e.g. "3.14159" becomes 3.14 and "7" becomes
    // 7.0.
    val decimalFormatter: Format = DecimalFormat("#0.00")
    val decimal =
      try {
        val bigDecimal = BigDecimal(input)
        bigDecimal.setScale(precision.coerceAtLeast(0), RoundingMode.HALF_UP)
        bigDecimal
      } catch (e: NumberFormatException) {
        // Input that is not a valid decimal number returns null.
        null
      }
    return decimal
      ?.let { number -> decimalFormatter.format(number) }
      ?.toDoubleOrNull()
  }
}
