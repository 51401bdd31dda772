/*
 * Carries one loaded ad in one of three formats. Each field defaults to null, and more than one
 * may be set.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class DiscoverAd(
    val customStripe: NativeCustomFormatAd? = null,
    val nativeBanner: NativeAd? = null,
    val displayAd: AdManagerAdView? = null,
)
