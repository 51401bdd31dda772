/*
 * Describes a server-driven tree navigation component and renders it. TreeNavigationModel carries
 * the root options, an optional return TVA and flags, while its two late-bound fields link it to
 * view-model state. KoruSDUITreeNavigationView passes the options and callbacks straight to
 * AnimatedTreeNavigationList, always enabled, with the back callback passed as navigateUp.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.koru.sdui.components.BaseMutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * Unless given, supportedContexts limits display to List and Chip, and serverChangedValue starts
 * false.
 */
data class TreeNavigationModel(
    override val id: String,
    val name: String,
    override val label: String,
    val options: List<Option>,
    val returnTo: TVA?,
    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List, KoruSDUIDisplayContext.Chip),
    private val serverChangedValue: Boolean = false,
    private val error: ErrorModel?,
    override val awaitStateChange: Boolean
) : BaseMutableUIComponent {

    /**
     * One entry in the tree; count defaults to 0, with showCount true.
     */
    data class Option(
        val id: String,
        val label: String,
        val isSelected: Boolean,
        val expandable: Boolean,
        val tva: TVA,
        val count: Int = 0,
        val showCount: Boolean = true
    )

    /**
     * Being declared in the body, binding and tvaBinding stay out of equals, hashCode and copy;
     * reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding
}

/**
 * TreeNavigation Component
 *
 * @param modifier Modifier for the [AnimatedTreeNavigationList]
 * @param options Root options for the TreeNavigation
 * @param tva The [TVA] linked to the TreeNavigation.
 */
@Composable
internal fun KoruSDUITreeNavigationView(
    modifier: Modifier = Modifier,
    options: List<TreeNavigationModel.Option>,
    tva: TVA?,
    onSelectedValueChange: (String) -> Unit,
    onSelectedTvaChange: (TVA) -> Unit,
    onBackButtonPressed: () -> Unit
) = AnimatedTreeNavigationList(
    modifier = modifier,
    enabled = true,
    options = options,
    onSelectedValueChange = onSelectedValueChange,
    onSelectedTvaChange = onSelectedTvaChange,
    navigateUp = onBackButtonPressed,
    tva = tva
)
