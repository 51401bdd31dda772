/*
 * Turns config items into value renderers for feature flags and experiments and keeps no state.
 * supports() accepts only experiment or feature flag metadata, and createRenderer() sends
 * experiments to createExperimentRenderer and feature flags to FeatureFlagRenderer. Experiment
 * renderers are typed by the runtime type of the item's default value, and the current value must
 * have that same type or an IllegalArgumentException is thrown. Callers should check supports()
 * first, because createRenderer() throws for any other metadata type.
 */
package nz.co.fenrevel.remoteconfig.renderer

import co.nz.fenrevel.remoteconfig.api.metadata.ExperimentMetadata
import co.nz.fenrevel.remoteconfig.api.metadata.FeatureFlagMetadata
import java.util.Date
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRenderer
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRendererFactory
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Factory for creating renderers for feature flags and experiments.
 * 
 * This factory maps experiment metadata to an [ExperimentRenderer]
 * and feature flag metadata to a [FeatureFlagRenderer].
 */
class CustomConfigRendererFactory : ValueRendererFactory {

    /**
     * The answer depends only on the metadata type; the item is not looked at.
     */
    override fun supports(item: ConfigItem<*>, metadata: ConfigMetadata): Boolean {
        // Support feature flags and experiments
        return metadata is ExperimentMetadata || metadata is FeatureFlagMetadata
    }

    /**
     * Experiments are checked first, so metadata that is both an ExperimentMetadata and a
     * FeatureFlagMetadata is always rendered as an experiment.
     */
    override fun createRenderer(item: ConfigItem<*>, value: Any, metadata: ConfigMetadata): ValueRenderer {
        // Handle experiments with custom renderers
        if (metadata is ExperimentMetadata) {
            return createExperimentRenderer(item, value, metadata)
        }

        // Handle feature flags using FeatureFlagRenderer
        return if (metadata is FeatureFlagMetadata) {
            // The item cast is unchecked because of type erasure, so only the value is checked at
            // runtime; a String value "true" fails with "got: String".
            @Suppress("UNCHECKED_CAST")
            FeatureFlagRenderer(
                item = item as ConfigItem<Boolean>,
                metadata = metadata,
                value = value as? Boolean ?: throw IllegalArgumentException(
                    "Feature flag value must be Boolean, got: ${value::class.simpleName}"
                )
            )
        } else {
            // Reached only for metadata that supports() would reject.
            throw IllegalArgumentException("Unsupported metadata type: ${metadata::class.simpleName}")
        }
    }

    /**
     * Creates an experiment renderer for the given item.
     */
    private fun createExperimentRenderer(item: ConfigItem<*>, value: Any, experimentMetadata: ExperimentMetadata): ValueRenderer {
        // The item's default value decides the expected value type
        val defaultValue = item.defaultValue

        // Boxed number types do not convert into each other, so an Int default of 5 with a current
        // value of 5L throws, because 5L as? Int is null. A null default falls through to the else
        // branch, whose message reads "null".
        return when (defaultValue) {
            is Boolean -> {
                // Each branch pairs the cast item with the matching KClass, so the renderer keeps
                // the value type at runtime despite erasure.
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Boolean>,
                    value = value as? Boolean
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Boolean, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Boolean::class
                )
            }
            is String -> {
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<String>,
                    value = value as? String
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be String, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = String::class
                )
            }
            is Int -> {
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Int>,
                    value = value as? Int
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Int, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Int::class
                )
            }
            is Long -> {
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Long>,
                    value = value as? Long
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Long, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Long::class
                )
            }
            is Float -> {
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Float>,
                    value = value as? Float
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Float, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Float::class
                )
            }
            is Double -> {
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Double>,
                    value = value as? Double
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Double, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Double::class
                )
            }
            is Date -> {
                // Subclasses of java.util.Date also match here, but valueClass is still
                // Date::class.
                @Suppress("UNCHECKED_CAST")
                ExperimentRenderer(
                    item = item as ConfigItem<Date>,
                    value = (value as? Date)
                        ?: throw IllegalArgumentException("Experiment '${item.key}' value must be Date, got: ${value::class.simpleName}"),
                    metadata = experimentMetadata,
                    valueClass = Date::class
                )
            }
            else -> throw IllegalArgumentException("Unsupported experiment type: ${item.defaultValue?.javaClass?.simpleName ?: "null"}")
        }
    }
}
