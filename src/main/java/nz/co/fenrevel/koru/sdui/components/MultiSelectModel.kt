/*
 * Holds the data for one multi-select component and writes its current selection into the shared
 * map of component states, keyed by id. updateState works on a copy, so the caller's map is left
 * unchanged and a new read-only map is returned.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import okhttp3.internal.toImmutableMap

data class MultiSelectModel(
  override val id: String,
  val value: Set<String>?,
  val isEnabled: Boolean,
  val isRequired: Boolean,
  override val label: String,
  val placeholder: String?,
  val tooltip: String?,
  val multiDisplayComponent: MultiSelectDisplayComponent,
  val options: List<Option>,
  val icon: String?,
  override val serverChangedValue: Boolean,
  val awaitStateChange: Boolean,
  override val error: ErrorModel?,
) : MutableUIComponent<KoruSDUIComponentState.MultiSelect> {
  /**
   * Must be assigned before it is read, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.MultiSelect>

  override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

  override fun updateState(
    componentStates: Map<String, KoruSDUIComponentState>,
  ): Map<String, KoruSDUIComponentState> =
    componentStates.toMutableMap().apply {
      // A cleared selection removes this component's state entirely
      if (value != null) {
        // An empty set still counts as a selection, so it is stored and replaces any earlier entry
        // for this id.
        put(id, KoruSDUIComponentState.MultiSelect(value))
      } else {
        remove(id)
      }
    }.toImmutableMap()

  data class Option(
    val key: String,
    val value: String,
  )
}
