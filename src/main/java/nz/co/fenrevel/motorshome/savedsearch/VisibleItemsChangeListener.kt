/*
 * Presents SavedSearchesFragment.onSavedSearchListingVisibleItemsChange as a two-argument
 * function. Each call forwards the first and last visible list indices to the fragment it was
 * built with.
 */
package nz.co.fenrevel.motorshome.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class VisibleItemsChangeListener(
    receiver: SavedSearchesFragment
) : FunctionReferenceImpl(
    2,
    receiver,
    SavedSearchesFragment::class.java,
    "onSavedSearchListingVisibleItemsChange",
    "onSavedSearchListingVisibleItemsChange(II)V",
    0
), (Int, Int) -> Unit {
    /**
     * The receiver stored by the superclass is the constructor's fragment, so the cast gets it
     * back.
     */
    override fun invoke(firstVisibleItem: Int, lastVisibleItem: Int) {
        (this.receiver as SavedSearchesFragment).onSavedSearchListingVisibleItemsChange(firstVisibleItem, lastVisibleItem)
    }
}
