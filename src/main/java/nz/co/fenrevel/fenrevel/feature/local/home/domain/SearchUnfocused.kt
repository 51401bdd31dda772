/*
 * Payload-free singleton event raised when search loses focus.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SearchUnfocused : LocalSearchEvent()
