/*
 * Forwards a rename to the view model as a two-string function, passing the collection name first
 * and the edited name second, in the order they arrive.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class EditCollectionName(
    private val viewModel: CollectionDetailViewModel
) : (String, String) -> Unit {
    override fun invoke(collectionName: String, editCollectionName: String) {
        viewModel.userIntentEditCollectionName(
            collectionName,
            editCollectionName
        )
    }
}
