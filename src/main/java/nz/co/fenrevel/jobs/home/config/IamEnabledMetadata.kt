/*
 * Describes the in-app messages toggle for display in a config UI. It holds restart and
 * experimental flags, a title and a description, plus a group read from the registry passed in.
 */
package nz.co.fenrevel.jobs.home.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class IamEnabledMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is computed once, at construction. If the registry has no qualified group, it
     * falls back to an empty string instead of null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
