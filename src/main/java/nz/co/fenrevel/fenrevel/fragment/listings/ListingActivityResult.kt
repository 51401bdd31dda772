/*
 * Pairs an activity result's two codes with its optional intent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

import android.content.Intent

data class ListingActivityResult(val requestCode: Int, val resultCode: Int, val intent: Intent?) {

    inline fun <reified T> getIntentData(key: String): T? {
        // Null when the intent, the key or the extra's type doesn't match.
        return intent?.extras?.get(key) as? T
    }
}
