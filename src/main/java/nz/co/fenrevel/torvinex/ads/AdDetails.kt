/*
 * The Ad Manager request, the ad unit path it loads against and its targeting values, empty by
 * default.
 */
package nz.co.fenrevel.torvinex.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdDetails(
    val adRequest: AdManagerAdRequest,
    val adUnitPath: String,
    val targetingValues: Map<String, List<String>> = emptyMap()
)
