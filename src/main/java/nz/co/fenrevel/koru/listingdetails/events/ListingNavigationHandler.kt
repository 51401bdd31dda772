/*
 * This contract acts on a NavigationEvent from a ComponentActivity as a suspend call; the result
 * launcher and fragment manager default to null, so callers may omit them and implementations then
 * receive null.
 */
package nz.co.fenrevel.koru.listingdetails.events

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

interface ListingNavigationHandler {
    suspend fun handleNavigationEvent(
        activity: ComponentActivity,
        event: NavigationEvent,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        fragmentManager: FragmentManager? = null,
    )
}
