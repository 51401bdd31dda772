/*
 * When a Koru listing is created, opens the bottom-navigation screen with an "open listing" action
 * that carries the new listing id, then logs the id. The calling activity is not finished, so it
 * stays below the new screen.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell

import android.app.Activity
import android.content.Intent
import nz.co.fenrevel.koru.sell.di.KoruListingCreatedHandler
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import timber.log.Timber

@com.newrelic.agent.android.instrumentation.Instrumented
class FenreVelKoruListingCreatedHandler : KoruListingCreatedHandler {
    override fun onListingCreated(activity: Activity, listingId: String) {
        val intent = Intent(activity, BottomNavigationActivity::class.java)
            .setAction("action_open_listing")
            .putExtra("arg_listing_id", listingId)
        activity.startActivity(intent)
        Timber.i("Koru Listing $listingId created. Yay! 🎉")
    }
}
