package nz.co.fenrevel.koru.sdui.sell

import androidx.activity.ComponentActivity

/**
 * Opens a listing's details screen from the koru flows; the app graph provides the implementation.
 */
interface KoruListingNavigator {
    fun navigate(activity: ComponentActivity, listingId: String)
}
