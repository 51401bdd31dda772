/*
 * An empty sealed type that fills the view-event slot of the store view model.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class StoreViewEvent
