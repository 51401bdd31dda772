/*
 * Turns raw values into display forms: an Int ordinal into a sale type, and a UTC timestamp string
 * into a short date.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType

fun Int?.toPropertySaleType(): PropertySaleType? {
    // A null or out-of-range ordinal gives null; 1 maps to the second declared entry.
    return PropertySaleType.entries.firstOrNull { this != null && it.ordinal == this }
}

fun String.formatDate(locale: Locale = Locale.getDefault()): String {
    return try {
        // The 'Z' is matched as literal text and no zone conversion is done; the milliseconds part
        // is optional.
        val dateTime = LocalDateTime.parse(
            this,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]'Z'")
        )
        return dateTime.format(DateTimeFormatter.ofPattern("dd MMM yyyy", locale))
    } catch (e: Exception) {
        // We don't need to bubble the error up, just return empty string
        ""
    }
}
