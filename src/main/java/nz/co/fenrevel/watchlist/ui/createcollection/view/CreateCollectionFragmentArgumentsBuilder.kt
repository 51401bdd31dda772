/*
 * Collects fragment arguments in one Bundle, with chainable setters, and attaches that Bundle to a
 * new CreateCollectionFragment when buildFragment is called.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CreateCollectionFragmentArgumentsBuilder() {

    private val arguments = Bundle()

    fun setListingIds(value: Array<String>): CreateCollectionFragmentArgumentsBuilder {
        this.arguments.putStringArray("listingIds", value)
        return this
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    /**
     * Each call makes a new fragment, but every fragment receives this same Bundle instance.
     */
    fun buildFragment(): CreateCollectionFragment {
        val fragment = CreateCollectionFragment()

        fragment.arguments = buildArguments()

        return fragment
    }
}
