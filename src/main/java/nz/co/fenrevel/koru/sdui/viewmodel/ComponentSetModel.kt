/*
 * Holds one ordered group of SDUI components, empty unless a list is given.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent

@Instrumented
data class ComponentSetModel(val components: List<KoruSDUIComponent> = emptyList())
