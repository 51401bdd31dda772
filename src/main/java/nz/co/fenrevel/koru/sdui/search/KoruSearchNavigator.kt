package nz.co.fenrevel.koru.sdui.search

import androidx.activity.ComponentActivity
import java.net.URI

/**
 * Leaves the koru search screen for a legacy search or a listing, given as the URI the server
 * sent; the app graph provides the implementation.
 */
interface KoruSearchNavigator {
    fun navigateToLegacySearch(activity: ComponentActivity, uri: URI)

    fun navigateToListing(activity: ComponentActivity, uri: URI)
}
