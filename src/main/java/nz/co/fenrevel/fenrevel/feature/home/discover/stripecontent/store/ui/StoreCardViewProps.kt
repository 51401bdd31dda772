/*
 * Wraps a Store as list props whose itemId is the store's path, read from the store on each access
 * rather than stored.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
data class StoreCardViewProps(
    val store: Store,
) : ViewProps {
    override val itemId: String
        get() = store.storePath
}
