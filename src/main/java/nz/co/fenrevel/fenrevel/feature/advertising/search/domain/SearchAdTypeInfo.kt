/*
 * Pairs an ad type with a list of integer positions, as built from config JSON by the
 * JSONArray.toList helper. Equality compares the type and the positions in order, because List
 * equality depends on order.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType

class SearchAdTypeInfo(
	val type: SearchAdType,
	val positions: List<Int>
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchAdTypeInfo) return false
		if (type != other.type) return false
		if (positions != other.positions) return false
		return true
	}
	override fun hashCode(): Int {
		var result = type.hashCode()
		result = 31 * result + positions.hashCode()
		return result
	}
	override fun toString(): String {
		return ("SearchAdTypeInfo("
            + "type=" + type + ", "
            + "positions=" + positions
            + ")")
	}
}
