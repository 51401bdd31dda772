/*
 * Renders the Closing Soon empty-state item and picks its message and login button from one flag.
 * The Epoxy-generated subclass sets callback and showLoginCta. Holder creates the view binding
 * when the view is created, and bind then fills that binding.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemClosingSoonEmptyStateBinding
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

@EpoxyModelClass
abstract class ClosingSoonEmptyStateEpoxyModel : EpoxyModelWithHolder<ClosingSoonEmptyStateEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    /**
     * Defaults to false, so unless it is set the logged-in message shows and the login button
     * stays hidden.
     */
    @EpoxyAttribute
    var showLoginCta: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon_empty_state

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            when (showLoginCta) {
                false -> {
                    // Both branches set visibility and text, because a recycled view may still
                    // show the other state.
                    loginCta.visibility = View.GONE
                    emptyStateDescriptionTextView.text = root.context.getText(R.string.closingSoonEmptyTextOnLoggedIn)
                }
                true -> {
                    loginCta.visibility = View.VISIBLE
                    emptyStateDescriptionTextView.text = root.context.getText(R.string.closingSoonEmptyTextOnNotLoggedIn)
                    // callback is read only when the button is tapped, so this lateinit field must
                    // be set by then.
                    loginCta.setOnClickListener { callback.onLogin() }
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemClosingSoonEmptyStateBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemClosingSoonEmptyStateBinding.bind(itemView)
        }
    }
}
