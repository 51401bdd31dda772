/*
 * Display metadata for SearchSubConfig's "search_image_resize_height" Long, default 500, whose
 * title gives the unit as pixels.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ImageResizeHeightMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is taken from the config while it is being constructed, with an empty string when
     * qualifiedGroup is null.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "The height that the image used in Search by Image is resized to before submitting"
    override val title: String = "Image Resize Height (Px)"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
