/*
 * A box size change event for the height field that keeps the raw typed text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnBoxHeightChangedEvent(override val size: String) : OnBoxSizeChangedEvent(size)
