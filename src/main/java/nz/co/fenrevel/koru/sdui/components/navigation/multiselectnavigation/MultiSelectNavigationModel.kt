/*
 * Holds the state of a multi-select navigation component: its options, each pairing an id and
 * label with a TVA, plus the ids currently selected. tvaBinding lives in the class body, so
 * data-class equality, copy and toString ignore it. Reading it before createModel assigns it
 * throws UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation

import nz.co.fenrevel.koru.sdui.components.BaseMutableUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

public data class MultiSelectNavigationModel(
    override val id: String,
    override val label: String,
    public val options: List<Option>,
    public val selectedComponents: List<String>,
    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.Chip,
        KoruSDUIDisplayContext.List,
    ),
    override val awaitStateChange: Boolean = false,
) : BaseMutableUIComponent {
    public data class Option(
        public val id: String,
        public val label: String,
        public val tva: TVA,
        private val newSelectedComponents: List<String>,
    )

    /**
     * Each copy() produces an instance with this binding unassigned, so it must be set again
     * before use.
     */
    lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding
}
