/*
 * Adapts one Boolean feature flag to the config list through its own view holder.
 * createCustomViewHolder builds a FeatureFlagViewHolder, and bindCustomView fills it with this
 * renderer's item, value and metadata.
 */
package nz.co.fenrevel.remoteconfig.renderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.metadata.FeatureFlagMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRenderer
import nz.co.fenrevel.konfigure.model.ConfigItem

@Instrumented
data class FeatureFlagRenderer(
    private val item: ConfigItem<Boolean>,
    private val value: Boolean,
    private val metadata: FeatureFlagMetadata
) : ValueRenderer() {

    override fun createCustomViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FeatureFlagViewHolder.create(parent)

    override fun bindCustomView(holder: RecyclerView.ViewHolder, config: Config) {
        // The row counts as modified when its item is in config.modifiedItems. The cast assumes
        // the holder came from createCustomViewHolder.
        val isModified = config.modifiedItems.contains(item)
        (holder as FeatureFlagViewHolder).bind(metadata, value, item, isModified, config)
    }

    override fun usesCustomViewHolder(): Boolean = true
}
