/*
 * Renders one environment row in a RecyclerView. The holder inflates the row layout once in its
 * constructor. Each bind call fills in the name and URL, wires the click to report the wrapped
 * ApiEnvironment, and sets the status and selection icons. Every icon's visibility is set in both
 * branches, so a recycled row never keeps the previous item's icons.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.ApiEnvironmentViewBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

public class ApiEnvironmentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ApiEnvironmentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    public fun bind(
        environment: DisplayableEnvironment,
        isSelected: Boolean,
        onItemSelected: (environment: ApiEnvironment) -> Unit
    ) {
        // Binds to the itemView that is already inflated rather than inflating again, so the views
        // are looked up on each bind.
        val bindingItem = ApiEnvironmentViewBinding.bind(this.itemView)

        bindingItem.primaryTextView.text = environment.name
        bindingItem.tertiaryTextView.text = environment.url
        bindingItem.contentLayout.setOnClickListener { onItemSelected.invoke(environment.environment) }
        // Only CuteEnvironment rows show the status dot: stopped ones are tinted with the error
        // color, and all others with the success color.
        if (environment.environment is CuteEnvironment) {
            bindingItem.statusIndicatorImageView.isVisible = true
            bindingItem.statusIndicatorImageView.tint(
                when {
                    environment.isStopped -> R.color.tg_input_field_error
                    else -> R.color.tg_input_field_success
                }
            )
        } else {
            bindingItem.statusIndicatorImageView.isVisible = false
        }
        if (isSelected) {
            bindingItem.rightIconImageView.isVisible = true
        } else {
            bindingItem.rightIconImageView.isVisible = false
        }
    }

    private fun ImageView.tint(@ColorRes colorId: Int) {
        this.setColorFilter(ContextCompat.getColor(context, colorId))
    }
}
