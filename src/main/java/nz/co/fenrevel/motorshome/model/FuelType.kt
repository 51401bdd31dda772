/*
 * Lists fuel types by integer code, with a title built from the constant name, so PETROL gives
 * "Petrol".
 */
package nz.co.fenrevel.motorshome.model

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

enum class FuelType(value: Int) {
  PETROL(0),
  DIESEL(1),
  HYBRID(2),
  ELECTRIC(3),
  PLUG_IN_HYBRID(4),
  L_P_G(5),
  ALTERNATIVE(6),
  UNKNOWN(-1);

  val title = name.toLowerCase(Locale.current)
      .replaceFirstChar { it.titlecase() }
}
