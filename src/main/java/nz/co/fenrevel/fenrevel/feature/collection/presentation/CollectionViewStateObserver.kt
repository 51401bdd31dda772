/*
 * Forwards each view state to CollectionView, setting the title before the collection itself; a
 * state whose collection is null produces no calls.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CollectionViewStateObserver(
        private val view: CollectionView
) : Observer<CollectionViewState> {

    override fun onChanged(t: CollectionViewState) {
        t.collectionState.collection?.apply {
            view.updateTitle(title)
            view.updateCollection(this)
        }
    }
}
