package nz.co.fenrevel.koru.sell.di

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
/**
 * Provide this interface in your module to handle when the listing is created. Handle success state and navigating away from the sell flow here.
 */
fun interface KoruListingCreatedHandler {
    /**
     * The listing id is passed as a String and is the only result handed back to the host.
     */
    fun onListingCreated(activity: Activity, listingId: String)
}
