/*
 * An Epoxy model that shows an empty state: an icon, a title and a subtitle, with the action view
 * always hidden. The holder creates the view binding in bindView, then bind fills those views from
 * the model's fields. Title and subtitle are lateinit, so both must be set before the model is
 * bound.
 */
package nz.co.fenrevel.fenrevel.feature.offers.common.view.epoxy

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class EmptyEpoxyModel : EpoxyModelWithHolder<EmptyEpoxyModel.Holder>() {

    /**
     * Used unless a caller sets another drawable before binding.
     */
    var iconRes: Int = R.drawable.empty_state_offers

    /**
     * Reading this in bind before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    lateinit var subtitle: String

    override fun getDefaultLayout(): Int = R.layout.empty_state_layout

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // Replaces whatever layout params the root had, so the empty state fills its parent in
            // both width and height.
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
            emptyStateImage.setImageResource(iconRes)
            emptyStateTitle.text = title
            emptyStateBody.text = subtitle
            // Hidden on every bind, so this model never shows an action.
            emptyStateAction.isVisible = false
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: EmptyStateLayoutBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Runs before bind, which reads this binding.
            binding = EmptyStateLayoutBinding.bind(itemView)
        }
    }
}
