package nz.co.fenrevel.search.api.navigation

import android.app.Activity

/**
 * Opens the member's cart from a search screen.
 */
fun interface CartItemsFragmentLauncher {
    fun invoke(activity: Activity)
}
