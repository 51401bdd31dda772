/*
 * Adapts the view model's add-note handler into a function of one collection listing, so a listing
 * row can report whose note action was tapped without holding the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class AddNoteClicked(
    private val viewModel: CollectionDetailViewModel
) : (CollectionListing) -> Unit {
    override fun invoke(collectionListing: CollectionListing) {
        viewModel.onAddNoteClicked(collectionListing)
    }

}
