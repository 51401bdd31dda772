/*
 * Maps each supported banner ad type to a height dimension resource and a Google Mobile Ads size.
 * The nested Builder accepts either a type or a size. A size is first turned into a type by
 * matching its width and height against SIZE_TYPE_MAP. build() then picks the matching dimension
 * and canonical AdSize, so a 336x280 size gives BANNER_CUSTOM with banner_ad_height_custom and
 * AD_SIZE_CUSTOM.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import android.annotation.SuppressLint
import androidx.annotation.DimenRes
import com.google.android.gms.ads.AdSize
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.R

@SuppressLint("VisibleForTests", "VisibleForTesting")
data class BannerParams(
    val type: SearchAdType,
    @DimenRes val heightDimen: Int,
    val adSize: AdSize,
) {
    companion object {
        /**
         * This is the only size in the table that is not a library constant, and build() returns
         * this same instance for BANNER_CUSTOM.
         */
        private val AD_SIZE_CUSTOM = AdSize(336, 280)

        /**
         * Kept public because the dynamic loader requests every size in this table whose type is
         * not restricted.
         */
        val SIZE_TYPE_MAP =
            mapOf(
                AdSize.BANNER to SearchAdType.BANNER,
                AdSize.MEDIUM_RECTANGLE to SearchAdType.BANNER_MREC,
                AdSize.LARGE_BANNER to SearchAdType.BANNER_FULL,
                AD_SIZE_CUSTOM to SearchAdType.BANNER_CUSTOM,
            )

        // Finds the ad type whose size has the same width and height as the given one
        private fun getType(adSize: AdSize): SearchAdType =
            SIZE_TYPE_MAP
                .filterKeys { key: AdSize -> (key.height == adSize.height && key.width == adSize.width) }
                .values
                .first()
    }

    data class Builder(private val bannerType: SearchAdType) {
        /**
         * Throws NoSuchElementException when no size in the table has the same width and height as
         * the one given.
         */
        constructor(adSize: AdSize) : this(getType(adSize))

        /**
         * Any type outside the four banner types, such as NATIVE or VIDEO, reaches the else branch
         * and throws IllegalStateException.
         */
        fun build() =
            when (bannerType) {
                SearchAdType.BANNER ->
                    BannerParams(
                        bannerType,
                        R.dimen.banner_ad_height,
                        AdSize.BANNER,
                    )
                SearchAdType.BANNER_MREC ->
                    BannerParams(
                        bannerType,
                        R.dimen.banner_ad_height_mrec,
                        AdSize.MEDIUM_RECTANGLE,
                    )
                SearchAdType.BANNER_FULL ->
                    BannerParams(
                        bannerType,
                        R.dimen.banner_ad_height_full,
                        AdSize.LARGE_BANNER,
                    )
                SearchAdType.BANNER_CUSTOM ->
                    BannerParams(
                        bannerType,
                        R.dimen.banner_ad_height_custom,
                        AD_SIZE_CUSTOM,
                    )
                else -> throw IllegalStateException("invalid banner ad type")
            }
    }
}
