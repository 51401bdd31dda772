/*
 * Adds only the shared experiment targeting. Nothing here changes zone sizes or breakpoints.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig

internal class PreloadingExperiment : Experiment {
  override fun apply(
    config: FuseConfig,
    experiment: ExperimentConfig,
  ): FuseConfig = config.applyExperimentTargeting(experiment)
}
