/*
 * Describes a server-driven multi-select navigation component whose options each carry the TVA to
 * emit and a follow-on selection, plus a view-model binding assigned after construction.
 */
package nz.co.fenrevel.koru.sdui.components.multiselectnavigation

import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.TVA
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * Without an explicit value, supportedContexts allows chip and list display.
 */
data class MultiSelectNavigationModel(
        override val id: String,
        override val label: String,
        val options: List<Option>,
        val selectedComponents: List<String>,
        val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
            KoruSDUIDisplayContext.Chip, KoruSDUIDisplayContext.List
        ),
) : UIComponent {
        data class Option(
                val id: String,
                val label: String,
                val tva: TVA,
                val newSelectedComponents: List<String>,
        )

        /**
         * Being lateinit and outside the constructor, it is left out of equals, hashCode and copy,
         * and reading it before assignment throws.
         */
        lateinit var tvaBinding: KoruSDUIViewModel<KoruSDUIState>.TVABinding
}
