package nz.co.fenrevel.valuemycar.presentation

import java.text.NumberFormat

/**
 * An odometer reading in kilometres with thousands separators, e.g. 123456 gives "123,456km".
 */
fun Int.toOdometerFormat(): String = "${NumberFormat.getIntegerInstance().format(this)}km"
