/*
 * Holds a target view name with its parameter states and an optional URI, and decides whether
 * reaching it needs navigation.
 */
package nz.co.fenrevel.koru.sdui.components.navigation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

@Instrumented
data class TVA(private val viewName: String, val parameters: Map<String, KoruSDUIComponentState>, val uri: URI? = null) {

    /**
     * Any difference in name counts: "home" vs "search" gives true, while equal names give false.
     */
    fun requiresNavigation(existingView: String) = viewName != existingView
}
