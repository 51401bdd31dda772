package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.config.internal.experiments.AdaptiveInlineExperiment
import com.jalsalin.mobile.shared.config.internal.experiments.Experiment
import com.jalsalin.mobile.shared.config.internal.experiments.PreloadingExperiment

/**
 * Keeps track of all the available experiments, or in other words everything that is defined
 * in the [Experiment] interface. Unlike [ExperimentConfig] which is just the experiment data that
 * comes from the config, this maps these configs into implementations and their activations.
 */
internal class FuseExperimentRegistry {
    /** Stores all the available experiments. */
    private val experiments: MutableMap<String, Experiment> = mutableMapOf()

    /**
     * Registers an experiment
     */
    fun register(name: String, experiment: Experiment) {
        // Registering a name again replaces the earlier experiment.
        experiments[name] = experiment
    }

    /**
     * Activates experiments based on either the experiment config or from fixed inputs.
     */
    fun activateConfigs(
        experimentConfigs: List<ExperimentConfig>,
        values: Map<String, Boolean>?
    ): Map<ExperimentConfig, Experiment> {
        val activatedExperiments = mutableMapOf<ExperimentConfig, Experiment>()

        // Every registered experiment is returned, active or not; configs with unregistered names
        // are ignored.
        experiments.forEach { (key, experiment) ->
            val config = experimentConfigs.firstOrNull { it.name == key }
            val activatedConfig = if (config != null) {
                // An explicit value overrides the config's own decision and mutates the shared
                // config object.
                config.isActive = values?.get(key) ?: config.shouldApply()
                config
            } else {
                // With no config entry, a placeholder of weight -1 is built, active only if values
                // sets it true.
                ExperimentConfig(key, key, -1).apply {
                    isActive = values?.get(key) ?: false
                }
            }
            // Keys are ExperimentConfig values, so two equal configs would collapse into one
            // entry.
            activatedExperiments[activatedConfig] = experiment
        }

        return activatedExperiments
    }

    companion object {
        /**
         * Specifies which experiments are activatable, and should be activated with their names
         * used in experiment configs
         */
        val INSTANCE = FuseExperimentRegistry().apply {
            // These names must match the experiment names used in configs.
            register("preloading", PreloadingExperiment())
            register("adaptiveinline", AdaptiveInlineExperiment())
        }
    }
}
