/*
 * View event asking the screen to show an Alertable, such as a fetch error.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class ShowAlertable(val alertable: Alertable) : PingPaymentViewEvent()
