/*
 * Search ad of type NATIVE wrapping an optional Google native ad. Google's class is imported under
 * an alias because it shares this class's name. Equality and hash use only the wrapped ad, and a
 * null ad hashes to 0.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd

class NativeAd(val ad: GoogleNativeAd? = null) : SearchAd(type = SearchAdType.NATIVE) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NativeAd) return false
		if (ad != other.ad) return false
		return true
	}
	override fun hashCode(): Int {
		return ad.hashCode()
	}
	override fun toString(): String {
		return ("NativeAd("
            + "ad=" + ad
            + ")")
	}
}
