/*
 * Applies ButtonRowViewProps to a single MaterialButton: its enabled state, its label from a
 * string resource, and its click handler.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import android.view.View

class ButtonRowViewHolder(
        override val containerView: View
) : ViewHolder<ButtonRowViewProps> {
    override fun bind(data: ButtonRowViewProps) {
        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).isEnabled = data.isEnabled
        // A null text throws NullPointerException here.
        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).text = containerView.context.getString(data.text!!)
        // Replaces any earlier listener, so a recycled button only calls the current row's
        // callback.
        containerView.findViewById<MaterialButton>(R.id.buttonCellButton).setOnClickListener { data.onClick() }
    }
}
