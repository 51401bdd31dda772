/*
 * Holds one activity result: its request code, result code and optional intent.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val intent: Intent?,
) {
    fun <T> getIntentData(key: String): T? {
        // Yields null when the intent, its extras or the key is missing.
        return intent?.extras?.get(key) as? T
    }
}
