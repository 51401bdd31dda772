/*
 * Search ad wrapping an optional ad manager view, typed BANNER_MREC unless another type is passed;
 * equality and hash combine the type with the view.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.search.api.model.domain.SearchAdType

class BannerAd(
	private val bannerType: SearchAdType = SearchAdType.BANNER_MREC,
	val adView: AdManagerAdView? = null
) : SearchAd(
	type = bannerType
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BannerAd) return false
		// The inherited id and rank are not compared, so two banners with different ids can still
		// be equal.
		if (bannerType != other.bannerType) return false
		if (adView != other.adView) return false
		return true
	}
	override fun hashCode(): Int {
		var result = bannerType.hashCode()
		// A null adView hashes to 0 through Kotlin's nullable hashCode.
		result = 31 * result + adView.hashCode()
		return result
	}
	override fun toString(): String {
		return("BannerAd("
            + "bannerType=" + bannerType + ", "
            + "adView=" + adView
            + ")")
	}
}
