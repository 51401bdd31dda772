/*
 * Contract shared by experiments: each takes a config and its experiment settings and returns a
 * resulting FuseConfig.
 */
package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig

internal interface Experiment {
  fun apply(
    config: FuseConfig,
    experiment: ExperimentConfig,
  ): FuseConfig
}
