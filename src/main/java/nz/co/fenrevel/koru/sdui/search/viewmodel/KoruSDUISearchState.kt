package nz.co.fenrevel.koru.sdui.search.viewmodel

import java.net.URI
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState

/**
 * Defaults describe an unloaded screen: nothing fetched, no errors, one empty component set, and
 * updates on component state change turned on.
 */
data class KoruSDUISearchState(
  override val templatedView: Async<TemplatedView> = Async.Uninitialized,
  override val componentStates: Map<String, KoruSDUIComponentState> = emptyMap(),
  override val componentSets: List<List<KoruSDUIComponent>> = listOf(emptyList()),
  override val viewName: String = "",
  override val tvaURI: URI? = null,
  override val errors: KoruErrors = KoruErrors.none,
  override val shouldUpdateOnComponentStateChange: Boolean = true,
  override val isRefreshing: Boolean = false
): KoruSDUIState {

  // Copies this state and hands it back as the state type the caller expects.
  @Suppress("UNCHECKED_CAST")
  override fun <T : KoruSDUIState> copyBase(
    templatedView: Async<TemplatedView>,
    componentStates: Map<String, KoruSDUIComponentState>,
    componentSets: List<List<KoruSDUIComponent>>,
    viewName: String,
    tvaURI: URI?,
    errors: KoruErrors,
    shouldUpdateOnComponentStateChange: Boolean,
    isRefreshing: Boolean
  ): T = copy(
    templatedView,
    componentStates,
    componentSets,
    viewName,
    tvaURI,
    errors,
    shouldUpdateOnComponentStateChange,
    isRefreshing
  ) as T
}
