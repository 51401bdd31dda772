/*
 * Event carrying a search ad, shaped like AdResult but a distinct type, so it never equals an
 * AdResult holding the same ad.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

class LastAdResult(val ad: SearchAd) : SearchAdsEvent(){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LastAdResult) return false
		if (ad != other.ad) return false
		return true
	}
	override fun hashCode(): Int {
		return ad.hashCode()
	}
	override fun toString(): String {
		return ("LastAdResult("
            + "ad=" + ad
            + ")")
	}
}
