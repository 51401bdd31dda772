package nz.co.fenrevel.valuemycar.data

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

/**
 * value is a constructor parameter only, so it feeds title but is not stored; UNKNOWN uses -1
 * outside the numbered range.
 */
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

    // Fixed labels for some values, otherwise the name in title case
    val title: String = when (value) {
        // Matched by value, so renumbering an entry moves its fixed label.
        4 -> "Station Wagon"
        5 -> "SUV"
        else -> name.toLowerCase(Locale.current).replaceFirstChar { it.titlecase() }
    }
}
