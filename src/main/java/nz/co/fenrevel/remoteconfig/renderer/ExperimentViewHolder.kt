/*
 * Renders one experiment as a list row with its title, description, key, expiry chip and a value
 * control chosen by the value's class. create inflates the row once, and bind runs each time the
 * holder shows an item. bind clears old listeners, fills the text, hands the chip to
 * bindExpiryInfo and wires one value view. onRecycled repeats the clearing, so a reused holder
 * does not keep an earlier item's listeners.
 */
package nz.co.fenrevel.remoteconfig.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.metadata.ExperimentMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueBindingHelpers
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.RecyclableViewHolder
import nz.co.fenrevel.konfigure.android.ui.adapter.viewholder.showAsModified
import nz.co.fenrevel.konfigure.android.ui.dialog.EditConfigDialogFragment
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.remoteconfig.databinding.ConfigItemExperimentBinding
import kotlin.reflect.KClass
import androidx.recyclerview.widget.RecyclerView

@Instrumented
class ExperimentViewHolder private constructor(
    private val binding: ConfigItemExperimentBinding
) : RecyclerView.ViewHolder(binding.root), RecyclableViewHolder {

    companion object {
        fun create(parent: ViewGroup): ExperimentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds item views to the list itself.
            val binding = ConfigItemExperimentBinding.inflate(inflater, parent, false)
            return ExperimentViewHolder(binding)
        }
    }

    fun bind(
        metadata: ExperimentMetadata,
        value: Any,
        item: ConfigItem<*>,
        isModified: Boolean,
        config: Config,
        valueClass: KClass<*>,
    ) {
        // Clearing first means the values set below cannot trigger a listener left over from the
        // item this holder showed before.
        resetViewState()

        binding.titleTextView.text = metadata.title
        binding.titleTextView.showAsModified(isModified)

        binding.descriptionTextView.text = metadata.description
        binding.configKeyTextView.text = item.key

        bindExpiryInfo(binding.expiryChips.expiryDateChip, metadata)

        // Each branch sets all three visibilities, because a recycled holder may still show the
        // view chosen for another type.
        when (valueClass) {
            Boolean::class -> {
                binding.valueSwitch.isVisible = true
                binding.valueTextView.isVisible = false
                binding.valueDateButton.isVisible = false
                // Generics are erased, so this cast relies on valueClass matching the item's real
                // type, while value as Boolean fails at once on a mismatch.
                @Suppress("UNCHECKED_CAST")
                ValueBindingHelpers.bindBoolean(
                    binding.valueSwitch,
                    itemView,
                    item as ConfigItem<Boolean>,
                    value as Boolean,
                    config,
                )
            }
            Date::class -> {
                binding.valueSwitch.isVisible = false
                binding.valueTextView.isVisible = false
                binding.valueDateButton.isVisible = true
                ValueBindingHelpers.bindDate(
                    binding.valueDateButton,
                    item,
                    value as Date,
                    config,
                    itemView.context,
                )
            }
            else -> {
                binding.valueSwitch.isVisible = false
                binding.valueTextView.isVisible = true
                binding.valueDateButton.isVisible = false
                // A String abc shows as "abc" with quotes, while the number 42 shows as 42.
                binding.valueTextView.text = if (valueClass == String::class) {
                    "\"$value\""
                } else {
                    value.toString()
                }

                // The dialog gets the unquoted toString form, and the cast requires the row's
                // context to be an AppCompatActivity.
                itemView.setOnClickListener {
                    EditConfigDialogFragment.start(
                        item,
                        value.toString(),
                        (itemView.context as AppCompatActivity).supportFragmentManager,
                    )
                }
            }
        }
    }

    /**
     * Dropping the listeners also releases the item and value captured by the click lambda.
     */
    override fun onRecycled() {
        resetViewState()
    }

    private fun resetViewState() {
        itemView.setOnClickListener(null)
        binding.valueSwitch.setOnCheckedChangeListener(null)
        binding.valueDateButton.setOnClickListener(null)
    }
}
