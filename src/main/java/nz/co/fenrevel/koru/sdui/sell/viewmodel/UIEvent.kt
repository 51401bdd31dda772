/*
 * Empty sealed root for UI events; any subclasses must share its package and module.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UIEvent
