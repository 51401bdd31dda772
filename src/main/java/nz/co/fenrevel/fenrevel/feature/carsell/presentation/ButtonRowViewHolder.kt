/*
 * Applies ButtonRowViewProps to the row's button: enabled flag, label resolved from a string
 * resource through the view's context, and a click listener.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ButtonRowViewHolder(override val containerView: View) : ViewHolder<ButtonRowViewProps> {
    override fun bind(data: ButtonRowViewProps) {

        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).isEnabled = data.isEnabled
        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).text =
            containerView.context.getString(data.text!!)
        // Setting a new listener replaces the one from an earlier bind, so a recycled row calls
        // only its current callback.
        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).setOnClickListener { data.onClick() }
    }
}
