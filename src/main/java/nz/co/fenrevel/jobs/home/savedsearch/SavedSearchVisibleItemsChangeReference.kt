/*
 * Wraps a SavedSearchesFragment as a two-argument function that forwards the first and last
 * visible list indices to the fragment's onSavedSearchListingVisibleItemsChange, so the callback
 * can be passed around as a plain lambda.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
private class SavedSearchVisibleItemsChangeReference(
    savedSearchesFragment: SavedSearchesFragment
) : FunctionReferenceImpl(
    2,
    savedSearchesFragment,
    SavedSearchesFragment::class.java,
    "onSavedSearchListingVisibleItemsChange",
    "onSavedSearchListingVisibleItemsChange(II)V",
    0
), Function2<Int, Int, Unit> {
    override fun invoke(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        (this.receiver as nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment).onSavedSearchListingVisibleItemsChange(firstVisibleIndex, lastVisibleIndex)
    }
}
