/*
 * Holds one ad zone's configuration and derives its ad unit id. prettyPrint renders the fields as
 * labelled lines for logging, skipping optional ones that are null, and skipping targeting or
 * full-width sizes when they are empty. gamAdUnitIdWith substitutes per-request custom targeting
 * into a matching path template.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate

data class FuseZone(
    val code: String,
    private val enabled: Boolean = true,
    internal val isSticky: Boolean,
    private val gamAdUnitId: String,
    private val gamPathTemplates: List<GamPathTemplate>? = null,
    val breakpointMap: BreakpointMap,
    val targeting: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    private val nativeTemplate: String? = null,
    val customNativeAdFormatId: String? = null,
    val fullWidthBannerSizes: List<FuseSize>? = null,
    val preload: Boolean = false
) {
    /**
     * Every appended line ends in a newline, so the result ends with one, and each targeting entry
     * sits on its own line as key=value.
     */
    fun prettyPrint(): String {
        val builder = StringBuilder()
        builder.append("Code: $code\n")
        builder.append("Enabled: $enabled\n")
        builder.append("Sticky: $isSticky\n")
        builder.append("Preload: $preload\n")
        builder.append("GAM Ad Unit ID: $gamAdUnitId\n")
        if (gamPathTemplates != null) {
            builder.append("GAM Path Templates: ${gamPathTemplates.joinToString(",")}\n")
        }
        builder.append("Breakpoints: ${breakpointMap.prettyPrint()}\n")
        builder.append("Native: $isNative\n")
        if (nativeTemplate != null) {
            builder.append("Native template: $nativeTemplate\n")
        }
        if (customNativeAdFormatId != null) {
            builder.append("Native custom format: $customNativeAdFormatId\n")
        }
        if (targeting != null && targeting.isNotEmpty()) {
            builder.append("Targeting: ${targeting.joinToString(prefix = "\n", separator = "\n") { "${it.key}=${it.value}"}}\n")
        }
        if (fullWidthBannerSizes != null && fullWidthBannerSizes.isNotEmpty()) {
            builder.append("Full width banner sizes: ${fullWidthBannerSizes.joinToString(", ", prefix = "[", postfix = "]") { it.prettyPrint() }}\n")
        }
        return builder.toString()
    }

    // Uses the first path template matching the custom targeting keys, else the plain ad unit id
    fun gamAdUnitIdWith(params: FuseAdViewParamsInternal?): String {
        // Without templates, or without custom targeting, there is nothing to substitute into.
        if (gamPathTemplates.isNullOrEmpty()) {
            return gamAdUnitId
        }
        // A null params is handled like an empty map.
        val dynamicValues = params?.customTargeting
        if (dynamicValues.isNullOrEmpty()) {
            return gamAdUnitId
        }
        // Templates are tried in list order, so when several accept the same keys, the earliest
        // one wins.
        val dynamicKeys = dynamicValues.keys.toList()
        val fullGamPath = gamPathTemplates.firstOrNull { it.matches(dynamicKeys) }?.replace(dynamicValues)
        return fullGamPath ?: gamAdUnitId
    }
}
