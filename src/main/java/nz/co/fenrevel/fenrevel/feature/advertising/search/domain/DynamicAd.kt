/*
 * Search ad of type DYNAMIC holding up to three optional Google ad objects: a custom-format ad, a
 * native ad and an ad manager view. Equality, hash and text cover only these three, and the
 * inherited id and rank are ignored.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd

class DynamicAd(
	val videoAd: NativeCustomFormatAd? = null,
	val nativeAd: GoogleNativeAd? = null,
	val bannerAd: AdManagerAdView? = null
) : SearchAd(type = SearchAdType.DYNAMIC) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DynamicAd) return false
		if (videoAd != other.videoAd) return false
		if (nativeAd != other.nativeAd) return false
		if (bannerAd != other.bannerAd) return false
		return true
	}

	override fun hashCode(): Int {
		// Each null field hashes to 0, so a DynamicAd with all three fields null hashes to
		// 31*(31*0+0)+0 = 0.
		var result = videoAd.hashCode()
		result = 31 * result + nativeAd.hashCode()
		result = 31 * result + bannerAd.hashCode()
		return result
	}

	override fun toString(): String {
		return "DynamicAd(videoAd=$videoAd, nativeAd=$nativeAd, bannerAd=$bannerAd)"
	}

}
