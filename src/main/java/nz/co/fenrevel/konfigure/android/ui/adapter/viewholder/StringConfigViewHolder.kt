/*
 * Shows one string-valued config entry as a list row and opens an edit dialog when the row is
 * tapped. The base class builds the row through its inflate helper, using the parent and the
 * generated binding's inflate function. bind then fills in the title, description and quoted
 * value, and passes the title isModified to showAsModified. A tap hands the item and its current
 * value to EditConfigDialogFragment through the host activity's fragment manager.
 */
package nz.co.fenrevel.konfigure.android.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.databinding.ViewHolderStringBinding
import nz.co.fenrevel.konfigure.android.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.konfigure.android.ui.dialog.EditConfigDialogFragment

@Instrumented
internal class StringConfigViewHolder(parent: ViewGroup) :
    BaseViewHolder<ViewHolderStringBinding>(
        inflate(
            parent = parent,
            inflate = ViewHolderStringBinding::inflate
        )
    ) {
    fun bind(model: ConfigAdapterModel.StringConfig) = with(binding) {
        titleTextView.setText(model.metadata.title)
        titleTextView.showAsModified(model.isModified)
        descriptionTextView.text = model.metadata.description
        // Wrapping the value in quotes keeps an empty string visible as a pair of quotes instead
        // of a blank field.
        currentValueTextView.text = "\"${model.value}\""
        // Each bind replaces the earlier listener, so a recycled row always opens the dialog for
        // the model it was last bound to.
        itemView.setOnClickListener {
            // The row must sit in a FragmentActivity, the config screen or the one hosting a
            // ConfigView.
            EditConfigDialogFragment.start(
                item = model.item,
                value = model.value,
                fragmentManager = (itemView.context as FragmentActivity).supportFragmentManager
            )
        }
    }
}
