package nz.co.fenrevel.remoteconfig.renderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.metadata.ExperimentMetadata
import kotlin.reflect.KClass
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRenderer
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * Renderer for experiments, shown in an [ExperimentViewHolder].
 * 
 * @param item The configuration item for this experiment
 * @param value The current value for this experiment
 * @param metadata Experiment-specific metadata
 * @param valueClass The type of the experiment's value
 */
data class ExperimentRenderer<T : Any>(
    private val item: ConfigItem<T>,
    private val value: T,
    private val metadata: ExperimentMetadata,
    private val valueClass: KClass<T>
) : ValueRenderer() {

    override fun usesCustomViewHolder(): Boolean = true

    /**
     * The holder made here must be the one later passed to bindCustomView.
     */
    override fun createCustomViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ExperimentViewHolder.create(parent)
    }

    override fun bindCustomView(holder: RecyclerView.ViewHolder, config: Config) {
        // Any holder that is not an ExperimentViewHolder throws ClassCastException.
        val experimentHolder = holder as ExperimentViewHolder
        // The item counts as modified only when it appears in config.modifiedItems. This is
        // rechecked on every bind.
        val isModified = item in config.modifiedItems
        experimentHolder.bind(metadata, value, item, isModified, config, valueClass)
    }
}
