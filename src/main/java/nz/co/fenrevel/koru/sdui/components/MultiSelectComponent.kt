/*
 * Renders a labelled multi-select input chosen by its view type. For CheckGroup, it passes the
 * modifier, label, enabled flag, options and current selection to MultiSelectCheckGroup. Changes
 * to the selection are returned through onSelectedOptionsChange as a new set of strings.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.multiselect.MultiSelectCheckGroup
import nz.norbenex.compose.TGBody

@Composable
public fun KoruSDUIMultiSelectView(
  modifier: Modifier = Modifier,
  label: String,
  enabled: Boolean = true,
  type: KoruSDUIMultiSelectViewType,
  options: List<MultiSelectModel.Option>,
  selectedOptions: Set<String>,
  onSelectedOptionsChange: ((Set<String>) -> Unit),
) {
  when (type) {
    KoruSDUIMultiSelectViewType.Dropdown -> TGBody(text = "Dropdown multi select TODO")
    KoruSDUIMultiSelectViewType.CheckGroup -> {
      MultiSelectCheckGroup(modifier, label, enabled, options, selectedOptions,
          onSelectedOptionsChange)
    }
  }
}
