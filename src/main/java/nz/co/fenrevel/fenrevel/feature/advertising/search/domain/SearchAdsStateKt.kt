/*
 * Turns search ad configuration into per-position ad placeholders. toAdsMap drops each type that
 * is not allowed, expands every position into a position-to-ad pair, merges the pairs, sorts them
 * by position and sets a 1-based rank. toSearchAd picks the ad model for a type, and toContentUrl
 * derives the content URL used by the ad settings.
 */
@file:JvmName("SearchAdsStateKt")

package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType

internal fun List<SearchAdTypeInfo>.toAdsMap(
    supportBannerAds: Boolean,
    supportVideoAds: Boolean,
): Map<Int, SearchAd> {
    // Filter out ads that are not supported, then convert to map
    return filter { adTypeInfo ->
        when (adTypeInfo.type) {
            SearchAdType.BANNER, SearchAdType.BANNER_MREC, SearchAdType.BANNER_FULL,
            SearchAdType.BANNER_CUSTOM -> supportBannerAds
            SearchAdType.NATIVE, SearchAdType.DYNAMIC -> true
            SearchAdType.VIDEO -> supportVideoAds
            SearchAdType.UNKNOWN -> false
        }
    }.fold(emptyMap<Int, SearchAd>()) { timeBuckets, adTypeInfo ->
        timeBuckets + adTypeInfo.toAdMap()
    }.toSortedMap().also { sortedMap ->
        // Rank ads by their position order, starting at 1
        sortedMap.keys.mapIndexed { index, position ->
            checkNotNull(sortedMap[position]).rank = index + 1
        }
    }
}

private fun SearchAdTypeInfo.toAdMap(): List<Pair<Int, SearchAd>> {
    // toSearchAd builds a new ad for each position, so each slot's rank is set on its own
    // instance.
    return positions.map { position ->
        position to type.toSearchAd()
    }
}

internal fun SearchAdType.toSearchAd(): SearchAd {
    return when (this) {
        SearchAdType.NATIVE -> NativeAd()
        SearchAdType.DYNAMIC -> DynamicAd()
        SearchAdType.BANNER -> BannerAd(SearchAdType.BANNER)
        SearchAdType.VIDEO -> VideoAd()
        else -> BannerAd(SearchAdType.BANNER_MREC)
    }
}

/**
 * "/marketplace/cars" becomes "listings.example/cars". A path without that prefix is appended
 * unchanged.
 */
internal fun String.toContentUrl(): String? {
    return when (this) {
        "/" -> null
        else -> "listings.example${removePrefix("/marketplace")}"
    }
}
