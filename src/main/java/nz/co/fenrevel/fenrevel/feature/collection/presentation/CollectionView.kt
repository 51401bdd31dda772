/*
 * Callbacks the view state observer uses to push a loaded collection and its title onto the
 * screen.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.Collection

@Instrumented
interface CollectionView {
    fun updateCollection(collection: Collection<*>)
    fun updateTitle(title: String)
}
