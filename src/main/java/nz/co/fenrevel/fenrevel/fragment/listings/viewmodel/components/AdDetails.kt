/*
 * Pairs a built Ad Manager request with the ad unit path it targets.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdDetails(
    val adRequest: AdManagerAdRequest,
    val adUnitPath: String,
)
