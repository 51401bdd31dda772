/*
 * Turns wrapper school zones and metre distances into the values the schools views display.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import nz.co.fenrevel.wrapper.model.SchoolZone

fun List<SchoolZone>.toUiObject(): ZoneStatus {
    return when {
        this.isEmpty() -> ZoneStatus.UNZONED
        this.any { it.inZone } -> ZoneStatus.IN_ZONE
        else -> ZoneStatus.OUT_OF_ZONE
    }
}

/**
 * A zero or negative distance gives an empty string; 850.7 truncates to "850 m"; 1234.0 gives "1.2
 * km", with the decimal mark set by the default locale.
 */
fun Double.formatDistance(): String = when {
    this <= 0 -> ""
    this < 1000 -> "%d m".format(this.toInt())
    else -> "%.1f km".format(this / 1000)
}
