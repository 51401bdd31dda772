/*
 * Builds one targeting entry from the experiment key and the config's publicationId, for example
 * "42_on" when active. That entry is passed to addTargeting, with shouldAdd true whenever weight
 * is zero or more.
 */
@file:JvmName("ExperimentKt")

package com.jalsalin.mobile.shared.config.internal.experiments

import com.jalsalin.mobile.shared.config.models.ExperimentConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.addTargeting

internal fun FuseConfig.applyExperimentTargeting(experiment: ExperimentConfig): FuseConfig =
  experiment
    .targeting(publicationId, isOn = experiment.isActive)
    .let { copy(zones = zones.addTargeting(it, shouldAdd = experiment.weight >= 0)) }
