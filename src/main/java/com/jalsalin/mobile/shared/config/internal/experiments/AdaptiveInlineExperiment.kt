/*
 * Applies an experiment to a FuseConfig in two steps: targeting is added first, then, only while
 * the experiment is active, each zone's breakpoint arrays are rewritten. Zones keep their order
 * and count, and breakpoints that are null stay null.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone

// Adds the adaptive inline size to all the breakpoint entries of non-sticky zones,
// replacing any adaptive inline size that is already there.
internal class AdaptiveInlineExperiment : Experiment {
  /**
   * Targeting runs whatever isActive is; isActive only chooses its on or off value. The size
   * rewrite is the only step that isActive skips entirely.
   */
  override fun apply(
    config: FuseConfig,
    experiment: ExperimentConfig,
  ): FuseConfig =
    config
      .applyExperimentTargeting(experiment)
      .let { it.copy(zones = it.zones.addAdaptiveInlineSize(shouldAdd = experiment.isActive)) }

  private fun List<FuseZone>.addAdaptiveInlineSize(shouldAdd: Boolean): List<FuseZone> {
    // An inactive experiment returns the same list instance, untouched.
    if (shouldAdd.not()) return this

    return buildList(size) {
      this@addAdaptiveInlineSize.forEach { zone ->
        zone.breakpointMap.also { map: BreakpointMap ->
          add(
            zone.copy(
              breakpointMap =
                map.copy(
                  xs = map.xs?.addAdaptiveInlineSize(zone.isSticky),
                  s = map.s?.addAdaptiveInlineSize(zone.isSticky),
                  m = map.m?.addAdaptiveInlineSize(zone.isSticky),
                  l = map.l?.addAdaptiveInlineSize(zone.isSticky),
                  xl = map.xl?.addAdaptiveInlineSize(zone.isSticky),
                ),
            ),
          )
        }
      }
    }
  }

  /**
   * Filtering before appending keeps exactly one GamAdaptiveInline at the end of the array. For
   * example, [A, GamAdaptiveInline, B] becomes [A, B, GamAdaptiveInline()]. An existing instance
   * is replaced by a default-constructed one.
   */
  private fun BreakpointArray.addAdaptiveInlineSize(isSticky: Boolean): BreakpointArray =
    if (isSticky) this else copy(sizes = sizes.filterNot { it is FuseSize.GamAdaptiveInline } + FuseSize.GamAdaptiveInline())
}
