/*
 * Display metadata for SearchSubConfig's "refine_chip_row_max_chips" Int, default 8, with title
 * and description giving the limit above which chips move to a separate screen.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class RefineChipRowMaxChipsMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once from the config; a null qualifiedGroup leaves an empty string.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "If number is greater than this, the chips are displayed in a separate selection screen instead"
    override val title: String = "Maximum number of chips for the refine menu chip row"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
