/*
 * Navigation event with no payload, signalling that a top-up is required.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data object TopUpRequired : NavigationEvent()
