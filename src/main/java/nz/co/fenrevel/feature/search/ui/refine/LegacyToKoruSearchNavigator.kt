package nz.co.fenrevel.feature.search.ui.refine

import androidx.activity.ComponentActivity

/**
 * Opens the Koru search a legacy search screen is redirected to, from its [redirectUrl].
 */
interface LegacyToKoruSearchNavigator {
    fun openKoruSearch(activity: ComponentActivity, redirectUrl: String)
}
