/*
 * Wraps a static Compose trade-in section in a listing-detail view holder. The factory inflates
 * the cell binding and turns the listener interface into a plain callback. The init block installs
 * the composable once, so later binds through updateView change nothing.
 */
package nz.co.fenrevel.fenrevel.feature.motors.tradein

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsTradeInSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme

class TradeInSectionViewHolder(
    binding: CellListingDetailsTradeInSectionBinding,
    onClick: () -> Unit,
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    init {
        binding.composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the holder's view is detached, so a recycled holder keeps its content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    TradeInSection(
                        onClick = onClick,
                    )
                }
            }
        }
    }

    interface ClickListener {
        fun onTradeInSectionClicked()
    }

    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?
    ) {
        // The composable has no dynamic content
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listener: ClickListener
        ): TradeInSectionViewHolder = TradeInSectionViewHolder(
            binding = CellListingDetailsTradeInSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            onClick = { listener.onTradeInSectionClicked() }
        )
    }

}
