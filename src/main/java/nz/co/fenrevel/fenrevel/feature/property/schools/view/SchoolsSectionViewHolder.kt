/*
 * Shows a listing's schools section as Compose UI inside a list view holder backed by a
 * ComposeView. setContent with a SchoolsSectionUiState draws the section, not updateView, and the
 * section's more action calls the onClickMore callback.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme

class SchoolsSectionViewHolder(
    context: Context,
    private val onClickMore: () -> Unit
) : ListingDetailViewHolder<AdditionalInfo>(ComposeView(context)) {

    /**
     * The composition is disposed when the view tree lifecycle is destroyed, not when the view
     * detaches.
     */
    init {
        (itemView as ComposeView).setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Does nothing; setContent draws this section instead.
     */
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {}

    fun setContent(viewState: SchoolsSectionUiState) {
        (itemView as ComposeView).setContent {
            TangramTheme {
                SchoolsSection(
                    uiState = viewState,
                    onClickMore = onClickMore
                )
            }
        }
    }
}
