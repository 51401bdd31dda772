/*
 * Declares an internal StoreViewEvent subtype with a protected constructor and a read-only store
 * property.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
internal class StoreLoaded protected constructor() : StoreViewEvent() {

    val store: Store?
        get() = throw NullPointerException()
}
