/*
 * Defines the state contract shared by server-driven screens. It holds an asynchronously loaded
 * templated view, per-component states keyed by string, component groups and errors, plus
 * bookkeeping for touched components and pending state changes. Shared code updates any
 * implementation through copyBase, which returns the caller's concrete type. flattenComponents
 * turns a nested component tree into the flat list used to reach every component on the view.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import java.util.SortedSet
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.components.asModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

@Instrumented
interface KoruSDUIState : ChassisState {

    val templatedView: Async<TemplatedView>
    val componentStates: Map<String, KoruSDUIComponentState>
    val componentSets: List<ComponentSetModel>
    val viewName: String
    val tvaURI: URI?
    val errors: KoruErrors

    /**
     * should all components emit state changes when touched
     */
    val shouldUpdateOnComponentStateChange: Boolean
    val touchedComponents: Set<String>
    val componentsToAwaitStateChange: SortedSet<String>

    val awaitingStateChange: Boolean

    /**
     * Each parameter defaults to the current value except awaitingStateChange, which defaults to
     * false, so any copy that does not pass it clears the pending flag.
     */
    fun <T : KoruSDUIState> copyBase(
        templatedView: Async<TemplatedView> = this.templatedView,
        componentStates: Map<String, KoruSDUIComponentState> = this.componentStates,
        componentSets: List<ComponentSetModel> = this.componentSets,
        viewName: String = this.viewName,
        tvaURI: URI? = this.tvaURI,
        errors: KoruErrors = this.errors,
        shouldUpdateOnComponentStateChange: Boolean = this.shouldUpdateOnComponentStateChange,
        touchedComponents: Set<String> = this.touchedComponents,
        componentsToAwaitStateChange: SortedSet<String> = this.componentsToAwaitStateChange,
        awaitingStateChange: Boolean = false,
    ): T
}

/**
 * Thin helper - just to take any component result and flatten all children down to get a list of all
 * components on the View.
 */
fun KoruSDUIComponent.flattenComponents(): List<KoruSDUIComponent> {
    // Recursive: a composite parent P holding leaf A and a non-parent composite B with leaves C
    // and D yields [P, A, C, D], and B itself is dropped.
    return when (val component = asModel()) {
        // special handling for parent UI components: they are kept alongside their children
        is CompositeUIComponent ->
            if (component.isParentUIComponent) {
                listOf(this) + component.components.flatMap { it.flattenComponents() }
            } else {
                component.components.flatMap { it.flattenComponents() }
            }

        else -> listOf(this)
    }
}
