package nz.co.fenrevel.valuemycar.data

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

/**
 * value only selects the title and is not kept; UNKNOWN is -1.
 */
enum class FuelType(value: Int) {
    PETROL(0),
    DIESEL(1),
    HYBRID(2),
    ELECTRIC(3),
    PLUG_IN_HYBRID(4),
    L_P_G(5),
    ALTERNATIVE(6),
    UNKNOWN(-1);

    // Fixed labels for some values, otherwise the name in title case
    val title: String = when (value) {
        // PLUG_IN_HYBRID would otherwise read "Plug_in_hybrid".
        4 -> "Plug-in hybrid"
        5 -> "LPG"
        else -> name.toLowerCase(Locale.current).replaceFirstChar { it.titlecase() }
    }
}
