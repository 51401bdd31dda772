/*
 * Binds a heading row for the premiums list: a title and an optional description below it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_premium_title)
abstract class PremiumTitleEpoxyModel : EpoxyModelWithHolder<PremiumTitleEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            marketplacePremiumImproveListingTitle.text = title
            // An empty description collapses the view with GONE so it takes no space. A non-empty
            // one sets it back to VISIBLE, because a recycled row may have been hidden by an
            // earlier bind.
            if (description.isEmpty()) {
                marketplacePremiumImproveDescription.visibility = View.GONE
            } else {
                with(marketplacePremiumImproveDescription) {
                    visibility = View.VISIBLE
                    text = description
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_premium_title (formerly synthetic view properties)
private val android.view.View.marketplacePremiumImproveListingTitle: android.widget.TextView get() = findViewById(R.id.marketplacePremiumImproveListingTitle)
/**
 * Like the title accessor, this looks the view up with findViewById on each access, so the inner
 * with block resolves it once for both assignments.
 */
private val android.view.View.marketplacePremiumImproveDescription: android.widget.TextView get() = findViewById(R.id.marketplacePremiumImproveDescription)
