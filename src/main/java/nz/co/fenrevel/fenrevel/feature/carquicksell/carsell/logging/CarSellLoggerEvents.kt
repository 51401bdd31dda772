package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging

/**
 * Whole seconds since start, e.g. 125000 ms gives "2:05"; exactly 60 s prints "60". Seconds are
 * zero-padded.
 */
fun CarSellLoggerEvent.formatTimestamp(startTimestamp: Long): String {
    val rawDiff = (timestamp - startTimestamp) / 1000
    val asInt = rawDiff.toInt()

    // Only offsets above 60 s use the minutes:seconds form.
    return if (asInt > 60) {
        val minutes: Int = (asInt / 60.0).toInt()
        val seconds: Int = asInt % 60
        "$minutes:${seconds.toString().padStart(2, '0')}"
    } else {
        asInt.toString()
    }
}
