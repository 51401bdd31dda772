/*
 * Base type for ads holding an optional AdManagerAdView from Google Mobile Ads.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain

import com.google.android.gms.ads.admanager.AdManagerAdView

sealed class ListingAd(val adView: AdManagerAdView?)
