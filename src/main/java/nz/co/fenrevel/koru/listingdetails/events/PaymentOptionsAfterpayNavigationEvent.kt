/*
 * A stateless navigation event with no data, so one shared object serves every emission.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data object PaymentOptionsAfterpayNavigationEvent : NavigationEvent
