/*
 * Holds the Ad Manager request, the ad unit path and the targeting map together.
 */
package nz.co.fenrevel.advertising.api.fuse

import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdDetails(
    val adRequest: AdManagerAdRequest,
    val adUnitPath: String,
    val adTargeting: Map<String, List<String>>
)
