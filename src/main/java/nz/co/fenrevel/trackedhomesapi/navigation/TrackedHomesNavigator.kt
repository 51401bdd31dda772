package nz.co.fenrevel.trackedhomesapi.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The screens the tracked homes feature opens; the app supplies them.
 */
interface TrackedHomesNavigator {

    /**
     * Opens the listing page of a tracked home: the live listing or the sold listing page.
     */
    fun toTrackedHomeLDP(
        activity: Activity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    )

    fun toSoldSearch(activity: Activity, searchText: String)

    fun toHomeownerLDP(activity: Activity, propertyId: String)

    /**
     * The result of the track-property flow is delivered to [launcher].
     */
    fun toTrackPropertyFlow(activity: Activity, launcher: ActivityResultLauncher<Intent>)
}
