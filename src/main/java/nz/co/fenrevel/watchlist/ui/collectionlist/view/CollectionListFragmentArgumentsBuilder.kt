/*
 * Stores the back-navigation flag in a Bundle under "argumentNeedsBackNavigation" once, at
 * construction, and then either returns that Bundle or attaches it to a new
 * CollectionListFragment.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import android.os.Bundle

/**
 * Builder for the arguments of [CollectionListFragment].
 */
@com.newrelic.agent.android.instrumentation.Instrumented
class CollectionListFragmentArgumentsBuilder(argumentNeedsBackNavigation: Boolean) {

    private val arguments: Bundle = Bundle()

    init {
        setArgumentNeedsBackNavigation(argumentNeedsBackNavigation)
    }

    private fun setArgumentNeedsBackNavigation(
        value: Boolean
    ): CollectionListFragmentArgumentsBuilder {
        arguments.putBoolean("argumentNeedsBackNavigation", value)
        return this
    }

    /**
     * Returns the builder's own Bundle rather than a copy, so repeated calls and buildFragment all
     * hand out the same instance.
     */
    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): CollectionListFragment {
        val fragment = CollectionListFragment()
        fragment.arguments = buildArguments()
        return fragment
    }

}
