/*
 * ListingAd variant whose view is never null, since its constructor requires an AdManagerAdView.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain

import com.google.android.gms.ads.admanager.AdManagerAdView

class ListingBannerAd(adView: AdManagerAdView) : ListingAd(adView)
