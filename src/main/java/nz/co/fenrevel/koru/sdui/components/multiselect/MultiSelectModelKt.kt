/*
 * Renders a multi-select control whose layout is chosen by the view type. The selection is
 * hoisted: the caller passes the current set in as selectedOptions and receives changes through
 * onSelectedOptionsChange. For CheckGroup, the label, enabled flag, options, selection and
 * callback go straight to MultiSelectCheckGroup.
 */
@file:JvmName("MultiSelectModelKt")

package nz.co.fenrevel.koru.sdui.components.multiselect

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody

@Composable
internal fun KoruSDUIMultiSelectView(
    modifier: Modifier = Modifier,
    label: String,
    isEnabled: Boolean = true,
    type: KoruSDUIMultiSelectViewType,
    options: List<MultiSelectModel.Option>,
    selectedOptions: Set<String>,
    onSelectedOptionsChange: (Set<String>) -> Unit
) {
    when (type) {
        KoruSDUIMultiSelectViewType.CheckGroup -> {
            // The padding is chained after whatever the caller's modifier already holds, adding
            // 16dp on the start and top edges only.
            val dropdownModifier = modifier
                .padding(start = 16.dp, top = 16.dp)

            MultiSelectCheckGroup(
                modifier = dropdownModifier,
                label = label,
                enabled = isEnabled,
                options = options,
                selectedOptions = selectedOptions,
                onSelectedOptionsChange = onSelectedOptionsChange
            )
        }
        KoruSDUIMultiSelectViewType.Dropdown -> {
            TGBody(text = "Dropdown multi select TODO")
        }
    }
}
