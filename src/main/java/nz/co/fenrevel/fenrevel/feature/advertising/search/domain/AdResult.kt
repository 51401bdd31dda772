/*
 * Event carrying one search ad; two results are equal when their ads are equal, so equality
 * follows the ad's own equals.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

class AdResult(val ad: SearchAd) : SearchAdsEvent(){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdResult) return false
		if (ad != other.ad) return false
		return true
	}
	override fun hashCode(): Int {
		return ad.hashCode()
	}
	override fun toString(): String {
		return ("AdResult("
            + "ad=" + ad
            + ")")
	}
}
