/*
 * Lists transmission kinds, with a title built from each name, such as "Manual".
 */
package nz.co.fenrevel.motorshome.model

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

enum class Transmission(value: Int) {
  UNKNOWN(0),
  MANUAL(1),
  AUTOMATIC(2),
  TIPTRONIC(3);

  val title = name.toLowerCase(Locale.current)
      .replaceFirstChar { it.titlecase() }
}
