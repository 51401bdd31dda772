/*
 * Turns one serialized zone entry into a FuseZone. toFuseZone is the entry point: it builds the
 * breakpoint map from the shared breakpoint configs, wraps the path templates and the full-width
 * sizes, and passes the other flags straight through. Sizes are kept only for breakpoints that
 * exist and are enabled.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseTargeting
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import kotlinx.serialization.Serializable

@Serializable
internal data class ZoneConfig(
  private val enabled: Boolean = true,
  val code: String,
  private val gamAdUnitId: String,
  private val gamPath: String,
  private val sizeMap: Map<String, List<String>> = emptyMap(),
  private val targeting: List<FuseTargeting>? = null,
  private val isSticky: Boolean = false,
  private val isNative: Boolean = false,
  private val native: NativeConfig? = null,
  private val customNative: CustomNativeConfig? = null,
  private val preload: Boolean = false,
) {

  internal fun toFuseZone(
    breakpoints: Map<String, BreakpointConfig>,
    gamPathTemplates: List<String>?,
    fullWidthBannerSizes: List<String>?,
  ) = FuseZone(
    code = code,
    enabled = enabled,
    isSticky = isSticky,
    gamAdUnitId = gamPath,
    gamPathTemplates = toGamPathTemplates(gamPathTemplates),
    breakpointMap = toBreakpointMap(breakpoints),
    targeting = targeting,
    isNative = isNative,
    nativeTemplate = native?.template,
    customNativeAdFormatId = customNative?.formatId,
    fullWidthBannerSizes = fullWidthBannerSizes?.map { it.toFuseSize() },
    preload = preload,
  )

  internal fun toBreakpointMap(breakpoints: Map<String, BreakpointConfig>): BreakpointMap {
    // Example: sizeMap keys "s" and "m", where breakpoint s is enabled with minWidth 320 and m is
    // disabled, keeps only s, as BreakpointArray(320u, sizes). A key absent from breakpoints is
    // also dropped here, so it never reaches the unknown-name warning.
    val enabledSizes =
      sizeMap
        .filterKeys { breakpointName ->
          val breakpoint = breakpoints[breakpointName]
          breakpoint != null && breakpoint.enabled
        }
        .mapValues { (breakpointName, sizes) ->
          val minWidth = breakpoints[breakpointName]?.minWidth ?: 0
          // A negative width would wrap to a huge value in toUInt, so it throws
          // IllegalStateException instead.
          check(minWidth >= 0) { "Min width [$minWidth] must be positive" }
          // isSticky is passed on so that size conversion can differ for sticky zones.
          BreakpointArray(minWidth.toUInt(), sizes.toFuseSizes(isSticky))
        }

    // Only xs, s, m, l and xl are mapped; anything else is reported and dropped.
    val unknownBreakpoints = enabledSizes.keys - setOf("xs", "s", "m", "l", "xl")
    if (unknownBreakpoints.isNotEmpty()) {
      FuseLogger.warn("Zone config [$code] contains unknown breakpoints [$unknownBreakpoints]")
    }

    // Any of the five names that is missing or disabled leaves its slot null.
    return BreakpointMap(
      xs = enabledSizes["xs"],
      s = enabledSizes["s"],
      m = enabledSizes["m"],
      l = enabledSizes["l"],
      xl = enabledSizes["xl"],
    )
  }

  private fun toGamPathTemplates(templates: List<String>?): List<GamPathTemplate>? {
    // A null list stays null rather than becoming empty.
    return templates?.map { GamPathTemplate(it) }
  }
}
