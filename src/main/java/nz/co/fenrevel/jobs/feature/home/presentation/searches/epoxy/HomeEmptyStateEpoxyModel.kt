/*
 * Renders the home screen's empty state in one of two variants chosen by showLoginCta: a login and
 * register prompt, or a prompt to start searching. bind first toggles which call-to-action area is
 * visible, then fills the image, title and description for that variant and routes its button
 * clicks to callback. Holder creates the view binding once in bindView, and bind reads it
 * afterwards. callback is lateinit and is read only inside the click lambdas, so it must be
 * assigned before any of those buttons is tapped.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemHomeEmptyStateBinding
import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback

abstract class HomeEmptyStateEpoxyModel : EpoxyModelWithHolder<HomeEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    var showLoginCta: Boolean = false

    @EpoxyAttribute
    lateinit var callback: HomeEmptyStateCallback

    override fun getDefaultLayout() = R.layout.recycler_view_item_home_empty_state

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.apply {
            // Exactly one of the two areas is shown: with showLoginCta true the login section is
            // visible and startSearchingCta is hidden, and with false the reverse.
            loginCtaSection.isVisible = showLoginCta
            startSearchingCta.isVisible = !showLoginCta
            if (showLoginCta) {
                loginCtaInHome.setOnClickListener { callback.onLogin() }
                registerCta.setOnClickListener { callback.onRegister() }
                homeEmptyStateImageView.setImageResource(
                    R.drawable.vd_home_empty_state_not_logged_in
                )
                homeEmptyStateTitleTextView.text =
                    root.context.getText(R.string.home_empty_state_title_not_logged_in)
                emptyStateDescriptionTextView.text =
                    root.context.getText(R.string.home_empty_state_sub_title_not_logged_in)
            } else {
                homeEmptyStateImageView.setImageResource(R.drawable.vd_empty_state_all_searches)
                homeEmptyStateTitleTextView.text =
                    root.context.getText(R.string.home_empty_state_title)
                emptyStateDescriptionTextView.text =
                    root.context.getText(R.string.home_empty_state_sub_title)
                startSearchingCta.setOnClickListener {
                    callback.onStartSearch()
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Assigned in bindView, so reading it earlier throws UninitializedPropertyAccessException.
         */
        public lateinit var binding: RecyclerViewItemHomeEmptyStateBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemHomeEmptyStateBinding.bind(itemView)
        }
    }
}
