/*
 * Models a payment-method picker: sections of payment options plus the ids of the options
 * currently selected, with nested data classes for methods, sections and links. At construction it
 * wraps each option's details text as a child Text component. updateState writes the selected ids
 * into the shared component-state map under this component's id. binding is lateinit and must be
 * assigned before it is read.
 */
package nz.co.fenrevel.koru.sdui.components.payments

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.InfoBoxModel
import nz.co.fenrevel.koru.sdui.components.text.TextModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

@Instrumented
data class PaymentMethodSelectModel(
    override val id: String,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val multiDisplayComponent: MultiSelectDisplayComponent,
    val paymentSections: List<PaymentSection>,
    val selectedPayments: List<String>,
    val iconType: IconType?,
    private val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    val informationInfoBox: InfoBoxModel?,
    override val error: ErrorModel?
) : MutableUIComponent<KoruSDUIComponentState.PaymentSelect>, CompositeUIComponent {
    /**
     * Only the List display context is listed.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.List)

    /**
     * Flattens every section's options, drops those without detailsComponent and wraps the rest,
     * e.g. two sections holding three options, two with details, yield two Text children.
     */
    override val components: List<KoruSDUIComponent.Text> =
            paymentSections
                .flatMap { it.paymentOptions }
                .mapNotNull { it.detailsComponent }
                .map { KoruSDUIComponent.Text(it) }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.PaymentSelect>

    override val isParentUIComponent = true

    /**
     * Works on a copy, so the caller's map is left unchanged and a new read-only map is returned.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val updateMap = componentStates.toMutableMap()
        // The hash set collapses duplicate ids and drops their order, e.g. ["a","a","b"] becomes
        // {a, b}.
        val selections = selectedPayments.toHashSet()
        if (selections.isNotEmpty()) {
            updateMap[id] =
                KoruSDUIComponentState.PaymentSelect(
                    selections
                )
        } else {
            // An empty selection removes any earlier entry for this id instead of storing an empty
            // set.
            updateMap.remove(id)
        }
        return updateMap.toMap()
    }

    @Instrumented
    data class PaymentMethod(
        val id: String,
        val name: String,
        val claims: List<String>?,
        val learnMoreLink: LearnMoreLink?,
        val logoUrl: URI?,
        val detailsComponent: TextModel?,
        val isEnabled: Boolean
    )

    @Instrumented
    data class PaymentSection(
        private val id: String,
        val blurbText: String?,
        val blurbLink: LearnMoreLink?,
        val headerText: String?,
        val paymentOptions: List<PaymentMethod>
    )

    @Instrumented
    data class LearnMoreLink(
        private val id: String,
        val linkUrl: URI?,
        val text: String?
    )
}
