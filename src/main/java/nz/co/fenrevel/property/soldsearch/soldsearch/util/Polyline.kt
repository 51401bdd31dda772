/*
 * Converts between lists of map points and the encoded polyline text. Each coordinate is scaled by
 * 1E5 to a whole number, stored as the difference from the previous point, and written as 5-bit
 * chunks, so decoding must add the deltas back in order from the start of the string.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.util

import com.google.android.gms.maps.model.LatLng

/**
 * Decodes a polyline in Google's encoded polyline format (five decimal places) into its points.
 */
fun decodePolyline(encoded: String): List<LatLng> {
    val points = ArrayList<LatLng>()
    var index = 0
    var lat = 0
    var lng = 0
    // Each point takes two values, latitude then longitude; each value is a run of characters
    // ending at the first one without the 0x20 continuation bit.
    while (index < encoded.length) {
        var result = 0
        var shift = 0
        var b: Int
        do {
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        // The low bit carries the sign: 4 decodes as 4 shr 1 = 2, while 3 decodes as the inverse
        // of 3 shr 1 = 1, which is -2.
        lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
        result = 0
        shift = 0
        do {
            b = encoded[index++].code - 63
            result = result or ((b and 0x1f) shl shift)
            shift += 5
        } while (b >= 0x20 && index < encoded.length)
        lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
        // Dividing by 1E5 turns the summed integers back into degrees, so any precision beyond
        // five decimal places is lost.
        points.add(LatLng(lat / 1E5, lng / 1E5))
    }
    return points
}

/**
 * Encodes points in Google's encoded polyline format (five decimal places); the inverse of
 * [decodePolyline].
 */
fun encodePolyline(points: List<LatLng>): String {
    val result = StringBuilder()
    var lastLat = 0L
    var lastLng = 0L
    points.forEach { point ->
        val lat = Math.round(point.latitude * 1E5)
        val lng = Math.round(point.longitude * 1E5)
        encodeValue(lat - lastLat, result)
        encodeValue(lng - lastLng, result)
        lastLat = lat
        lastLng = lng
    }
    return result.toString()
}

private fun encodeValue(value: Long, result: StringBuilder) {
    // The mirror of the decoding: 17 doubles to 34, which is at least 32, so its low chunk 2 is
    // written with the continuation bit and the remaining 1 ends the value.
    var v = if (value < 0) (value shl 1).inv() else value shl 1
    while (v >= 0x20) {
        result.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
        v = v shr 5
    }
    result.append((v + 63).toInt().toChar())
}
