/*
 * A box size change event for the length field that keeps the raw typed text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnBoxLengthChangedEvent(override val size: String) : OnBoxSizeChangedEvent(size)
