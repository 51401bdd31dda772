/*
 * Gearbox kinds, each with a display title.
 */
package nz.co.fenrevel.valuemycar.data

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

/**
 * title lowercases the constant's name and capitalises its first letter, so TIPTRONIC gives
 * "Tiptronic".
 */
enum class Transmission(value: Int) {
    UNKNOWN(0),
    MANUAL(1),
    AUTOMATIC(2),
    TIPTRONIC(3);

    // The name in title case
    val title: String = name.toLowerCase(Locale.current).replaceFirstChar { it.titlecase() }
}
