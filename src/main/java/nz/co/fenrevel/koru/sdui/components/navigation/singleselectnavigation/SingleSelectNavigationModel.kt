/*
 * Holds the state of a single-select navigation component and a composable entry point that shows
 * its options. SingleSelectNavigationModel carries the server's options and current selection,
 * plus a view-model binding that is set after construction. KoruSDUISingleSelectNavigationView
 * passes its inputs to SingleSelectNavigationList and drops null results, so its own callback only
 * gets non-null options.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation

import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.BaseMutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * equals and copy cover only constructor properties, so a copy starts with tvaBinding
 * uninitialised again.
 */
data class SingleSelectNavigationModel(
    override val id: String,
    override val label: String,
    val selectedComponent: String,
    val options: List<Option>,
    private val baseDestination: KoruSDUISingleSelectNavigationComponentFragment.BaseDestination?,
    private val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.Chip, KoruSDUIDisplayContext.List),
    private val serverChangedValue: Boolean,
    val error: ErrorModel?,
    override val awaitStateChange: Boolean,
) : BaseMutableUIComponent {
    /**
     * createModel sets this after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding

    /**
     * Counts are hidden only when the id is exactly "SortOrder"; every other id shows them.
     */
    val showCount = id != "SortOrder"

    /**
     * destinationTVA is null when convertReturnTo gives no destination.
     */
    data class Option(
        val id: String,
        val label: String,
        val count: Int,
        val destinationTVA: TVA?,
    )
}

/**
 * enabled defaults to false and is passed on unchanged; the let call means onSelectedValueChange
 * runs only for a matched option.
 */
@Composable
fun KoruSDUISingleSelectNavigationView(
    modifier: Modifier = Modifier,
    options: List<SingleSelectNavigationModel.Option>,
    selectedOption: SingleSelectNavigationModel.Option? = null,
    title: String? = "",
    enabled: Boolean = false,
    onSelectedValueChange: (SingleSelectNavigationModel.Option) -> Unit
) {
    // title is not passed on; the caller's enabled reaches the list, and counts are always shown.
    SingleSelectNavigationList(
        modifier,
        enabled,
        options,
        selectedOption,
        true,
        { it?.let(onSelectedValueChange) }
    )
}
