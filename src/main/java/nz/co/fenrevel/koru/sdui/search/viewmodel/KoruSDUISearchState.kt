/*
 * Holds the state of a server-driven search screen: the templated view load, per-component states
 * and sets, errors, and bookkeeping for components awaiting a state change, plus its own
 * isRefreshing flag. It implements KoruSDUIState so shared code can rebuild it through copyBase.
 * copyBase replaces every base field while carrying isRefreshing over unchanged.
 */
package nz.co.fenrevel.koru.sdui.search.viewmodel

import java.net.URI
import java.util.SortedSet
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.ComponentSetModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState

/**
 * The defaults describe a fresh screen: nothing loaded, one default component set, no errors,
 * updates on component state change turned on, and nothing awaited. The cast in copyBase is
 * unchecked, so callers must ask for this type or a supertype. Any other T fails with
 * ClassCastException where the result is used.
 */
data class KoruSDUISearchState(
  override val templatedView: Async<TemplatedView> = Async.Uninitialized,
  override val componentStates: Map<String, KoruSDUIComponentState> = emptyMap(),
  override val componentSets: List<ComponentSetModel> = listOf(ComponentSetModel()),
  override val viewName: String = "",
  override val tvaURI: URI? = null,
  override val errors: KoruErrors = KoruErrors.none,
  override val shouldUpdateOnComponentStateChange: Boolean = true,
  val isRefreshing: Boolean = false,
  override val touchedComponents: Set<String> = emptySet(),
  override val componentsToAwaitStateChange: SortedSet<String> = sortedSetOf(),
  override val awaitingStateChange: Boolean = false
): KoruSDUIState {

  // Copies this state and hands it back as the state type the caller expects.
  @Suppress("UNCHECKED_CAST")
  override fun <T : KoruSDUIState> copyBase(
    templatedView: Async<TemplatedView>,
    componentStates: Map<String, KoruSDUIComponentState>,
    componentSets: List<ComponentSetModel>,
    viewName: String,
    tvaURI: URI?,
    errors: KoruErrors,
    shouldUpdateOnComponentStateChange: Boolean,
    touchedComponents: Set<String>,
    componentsToAwaitStateChange: SortedSet<String>,
    awaitingStateChange: Boolean
  ): T = copy(
    templatedView = templatedView,
    componentStates = componentStates,
    componentSets = componentSets,
    viewName = viewName,
    tvaURI = tvaURI,
    errors = errors,
    shouldUpdateOnComponentStateChange = shouldUpdateOnComponentStateChange,
    touchedComponents = touchedComponents,
    componentsToAwaitStateChange = componentsToAwaitStateChange,
    awaitingStateChange = awaitingStateChange
  ) as T
}
