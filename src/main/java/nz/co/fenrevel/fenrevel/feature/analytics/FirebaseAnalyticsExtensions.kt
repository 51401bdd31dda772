/*
 * Firebase Analytics helpers for listing descriptions: one logs which form of the description was
 * displayed, the other logs a tap on the expand button.
 */
package nz.co.fenrevel.fenrevel.feature.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.logListingDescriptionShown(showFullDescriptionVisible: Boolean) {

    logEvent(
        "view_item",
        bundleOf(
            "item_id" to when (showFullDescriptionVisible) {
                true -> "collapsed"
                false -> "standard"
            },
            "content_type" to "listing description"
        )
    )
}

fun FirebaseAnalytics.logListingExpandDescription() {
    logEvent(
        "select_content",
        bundleOf(
            "item_id" to "listing details description expansion",
            "content_type" to "button"
        )
    )
}
