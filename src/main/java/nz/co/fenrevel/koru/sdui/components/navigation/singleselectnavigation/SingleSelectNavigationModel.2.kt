package nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun KoruSDUISingleSelectNavigationView(
    modifier: Modifier = Modifier,
    options: List<SingleSelectNavigationModel.Option>,
    selectedOption: SingleSelectNavigationModel.Option? = null,
    title: String? = "",
    enabled: Boolean = false,
    onSelectedValueChange: (SingleSelectNavigationModel.Option) -> Unit
) {
    // title is not passed on, and the literal true fills the list's second parameter regardless of
    // the caller's arguments.
    SingleSelectNavigationList(
        modifier,
        true,
        options,
        selectedOption,
        enabled,
        onSelectedValueChange
    )
}
