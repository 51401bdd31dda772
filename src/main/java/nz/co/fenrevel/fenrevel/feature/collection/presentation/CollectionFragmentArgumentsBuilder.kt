/*
 * Stores one Collection in a Bundle under "extra_collection" at construction, then returns that
 * Bundle directly or attached to a new CollectionFragment; the collection extension property reads
 * it back by the same key.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.Collection

@Instrumented
class CollectionFragmentArgumentsBuilder(
        collection: Collection<*>
) {

    private val arguments = Bundle()

    init {
        setCollection(collection)
    }

    private fun setCollection(value: Collection<*>): CollectionFragmentArgumentsBuilder = this.apply {
        arguments.putParcelable(
                "extra_collection",
                value
        )
    }

    /**
     * Returns the same Bundle object on every call, not a copy.
     */
    fun buildArguments(): Bundle = arguments

    fun buildFragment(): CollectionFragment = CollectionFragment().apply {
        arguments = buildArguments()
    }
}
