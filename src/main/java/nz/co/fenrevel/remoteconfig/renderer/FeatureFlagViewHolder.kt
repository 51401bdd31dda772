/*
 * Renders a feature flag as a list row with title, description, key, expiry chip and an on/off
 * switch. FeatureFlagRenderer creates it through create and calls bind for each item. Each bind
 * starts by clearing listeners, and onRecycled does the same, so a reused holder carries no
 * handlers from an earlier flag.
 */
package nz.co.fenrevel.remoteconfig.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.metadata.FeatureFlagMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueBindingHelpers
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.RecyclableViewHolder
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.showAsModified
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.remoteconfig.databinding.ConfigItemFeatureFlagBinding

/**
 * View holder for feature flags.
 */
@Instrumented
class FeatureFlagViewHolder private constructor(
    private val binding: ConfigItemFeatureFlagBinding
) : RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    companion object {
        fun create(parent: ViewGroup): FeatureFlagViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ConfigItemFeatureFlagBinding.inflate(inflater, parent, false)
            return FeatureFlagViewHolder(binding)
        }
    }

    /**
     * The value is always Boolean here, so unlike the experiment row there is no branch on type
     * and the switch is always the value control.
     */
    fun bind(
        metadata: FeatureFlagMetadata,
        value: Boolean,
        item: ConfigItem<Boolean>,
        isModified: Boolean,
        config: Config,
    ) {
        // Reset state
        resetViewState()

        binding.titleTextView.text = metadata.title
        binding.titleTextView.showAsModified(isModified)

        binding.descriptionTextView.text = metadata.description
        binding.configKeyTextView.text = item.key

        bindExpiryInfo(binding.expiryChips.expiryDateChip, metadata)

        // itemView is passed along with the switch, and resetViewState clears listeners on both,
        // so any handlers the helper sets are removed before the next bind.
        ValueBindingHelpers.bindBoolean(binding.valueSwitch, itemView, item, value, config)
    }

    override fun onRecycled() {
        resetViewState()
    }

    private fun resetViewState() {
        itemView.setOnClickListener(null)
        binding.valueSwitch.setOnCheckedChangeListener(null)
    }
}
