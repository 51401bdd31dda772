/*
 * Event giving the item count of the first results page and its canonical path, which may be null.
 * Equality compares both fields, and a null path hashes as 0.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

class FirstPageResults(val numItems: Int, val canonicalPath: String?) : SearchAdsEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FirstPageResults) return false
		if (numItems != other.numItems) return false
		if (canonicalPath != other.canonicalPath) return false
		return true
	}
	override fun hashCode(): Int {
		var result = numItems.hashCode()
		result = 31 * result + canonicalPath.hashCode()
		return result
	}
	override fun toString(): String {
		return ("FirstPageResults("
            + "numItems=" + numItems + ", "
            + "canonicalPath=" + canonicalPath
            + ")")
	}
}
