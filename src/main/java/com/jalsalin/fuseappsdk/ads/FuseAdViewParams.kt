/*
 * Carries optional ad request targeting: custom key-value targeting, content URLs and a
 * publisher-provided id. FuseAdView converts it with toInternal into the shared
 * FuseAdViewParamsInternal type for its view model.
 */
package com.jalsalin.fuseappsdk.ads

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

data class FuseAdViewParams(
    private val customTargeting: Map<String, List<String>>? = null,
    private val contentUrls: List<String>? = null,
    private val publisherProvidedId: String? = null,
) {
    class Builder {
        private var customTargeting: Map<String, List<String>>? = null
        private var contentUrls: List<String>? = null
        private var publisherProvidedId: String? = null

        fun setCustomTargeting(customTargeting: Map<String, List<String>>?) = apply {
            this.customTargeting = customTargeting
        }

        /**
         * Returns null when all three fields are null, so the view model receives no params.
         * setCustomTargeting(emptyMap()) still counts as set and yields an instance.
         */
        fun build(): FuseAdViewParams? = when {
            contentUrls != null || customTargeting != null || publisherProvidedId != null -> FuseAdViewParams(
                customTargeting = customTargeting,
                contentUrls = contentUrls,
                publisherProvidedId = publisherProvidedId,
            )

            else -> null
        }
    }

    internal fun toInternal() = FuseAdViewParamsInternal(
        customTargeting = customTargeting,
        contentUrls = contentUrls,
        publisherProvidedId = publisherProvidedId,
    )
}
