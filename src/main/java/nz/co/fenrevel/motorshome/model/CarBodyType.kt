/*
 * Lists car body types by integer code, and gives each one a display title.
 */
package nz.co.fenrevel.motorshome.model

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

enum class CarBodyType(value: Int) {
  CONVERTIBLE(0),
  COUPE(1),
  HATCHBACK(2),
  SEDAN(3),
  STATION_WAGON(4),
  R_V_S_U_V(5),
  UTE(6),
  VAN(7),
  OTHER(8),
  UNKNOWN(-1);

  /**
   * Code 5 gives "SUV"; the rest lowercase the name and capitalise its first letter, so HATCHBACK
   * becomes "Hatchback".
   */
  val title = when (value) {
    5 -> "SUV"
    else -> name.toLowerCase(Locale.current)
        .replaceFirstChar { it.titlecase() }
  }
}
