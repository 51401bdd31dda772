/*
 * Exposes the single-select navigation list as a view that is always enabled, passing the label,
 * options, current option, extra text and callback through unchanged.
 */
package nz.co.fenrevel.koru.sdui.components.singleselectnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun KoruSDUISingleSelectNavigationView(
    modifier: Modifier = Modifier,
    label: String,
    options: List<SingleSelectNavigationModel.Option>,
    option: SingleSelectNavigationModel.Option? = null,
    extra: String = "",
    onSelectedValueChange: (option: SingleSelectNavigationModel.Option?) -> Unit,
) {
    // enabled is fixed to true here, and bottomActionText keeps its null default.
    SingleSelectNavigationList(
        modifier = modifier,
        label = label,
        enabled = true,
        options = options,
        option = option,
        onSelectedValueChange = onSelectedValueChange,
        extra = extra,
    )
}
