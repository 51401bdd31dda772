/*
 * Sealed base for search ads: random UUID id by default, fixed type, mutable optional rank.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType
import java.util.UUID

sealed class SearchAd(
	var id: String = UUID.randomUUID().toString(),
	val type: SearchAdType,
	var rank: Int? = null
)
