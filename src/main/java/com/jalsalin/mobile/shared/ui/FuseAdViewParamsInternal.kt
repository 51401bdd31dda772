/*
 * Holds ad request targeting parameters, with equality and hashing that treat the two list fields
 * without regard to order.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder

data class FuseAdViewParamsInternal(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseAdViewParamsInternal) return false

        // The map and the URL list are compared with equalsIgnoreOrder, while publisherProvidedId
        // must match exactly.
        if (!customTargeting.equalsIgnoreOrder(other.customTargeting))
            return false
        if (!contentUrls.equalsIgnoreOrder(other.contentUrls))
            return false
        if (publisherProvidedId != other.publisherProvidedId)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Lists are hashed as sets, which drops order and duplicates; for example, contentUrls [a,
        // b] and [b, a] hash the same.
        var result = (customTargeting?.mapValues { (_, value) -> value.toSet() })?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.toSet()?.hashCode() ?: 0)
        result = 31 * result + (publisherProvidedId?.hashCode() ?: 0)
        return result
    }
}
