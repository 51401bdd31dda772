package nz.co.fenrevel.fenrevel.util

import android.content.Context
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The summary line of a jobs search card: the listing's subtitle, else the job type it was listed
 * with (its "type" attribute), else empty.
 */
fun Listing.getJobListingSummary(context: Context): String =
    subtitle?.takeIf { it.isNotBlank() }
        ?: convertToJobListing().jobType?.takeIf { it.isNotBlank() }
        ?: ""

/**
 * The location line of a jobs search card: district and region joined with ", ", leaving out a
 * blank one, e.g. "Ponsonby, Auckland".
 */
fun Listing.getLocationSummary(): String =
    listOf(district, region).filterNot { it.isNullOrBlank() }.joinToString(", ")

/** Whether the listing has a picture of its own to show. */
fun Listing.hasPicture(): Boolean = !pictureHref.isNullOrBlank()
