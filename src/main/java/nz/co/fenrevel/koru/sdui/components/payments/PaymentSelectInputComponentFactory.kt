/*
 * Converts a server-sent payment method select fragment into a PaymentMethodSelectModel.
 * createModel runs the private toModel mapping first and then attaches a ComponentStateDelegate
 * keyed by the component id, so the binding is always set on the model that was just built.
 * Sections and their options are mapped one to one, keeping their order. Nested link, text input
 * and info box fragments become child models only when the matching fragment is present; otherwise
 * the field is null.
 */
package nz.co.fenrevel.koru.sdui.components.payments

import nz.co.fenrevel.koru.fragment.KoruSDUIPaymentMethodSelectInputComponentFragment
import nz.co.fenrevel.koru.sdui.components.infoboxcomponent.createModel as createInfoBoxModel
import nz.co.fenrevel.koru.sdui.components.text.createModel as createTextModel
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * The binding is assigned after construction, on the object toModel returns, so it uses the same
 * id the model carries.
 */
internal fun KoruSDUIPaymentMethodSelectInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
): PaymentMethodSelectModel =
    toModel(viewModel).apply {
        binding = viewModel.ComponentStateDelegate(this.id)
    }

/**
 * Selected values come from state.arrValue, and a null array becomes an empty list. Only the first
 * server error, if any, becomes the error model. createErrorModel is called on a nullable receiver
 * even when there are no errors.
 */
private fun KoruSDUIPaymentMethodSelectInputComponentFragment.toModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) = PaymentMethodSelectModel(
    id = this.id,
    isEnabled = this.isEnabled,
    isRequired = this.isRequired,
    label = this.label,
    placeholder = this.placeholder,
    multiDisplayComponent = this.multiDisplayComponent,
    paymentSections = this.paymentOptionSections.map {
        // blurbLink and each option's learnMoreLink map to the same LearnMoreLink shape. An
        // option's detailsComponent becomes a text model only when it holds a text input fragment,
        // and the view model is passed through to it.
        PaymentMethodSelectModel.PaymentSection(
            id = it.id,
            blurbText = it.blurb,
            blurbLink = it.blurbLink?.koruSDUIInformationLinkComponentFragment?.let { link ->
                PaymentMethodSelectModel.LearnMoreLink(
                    id = link.id,
                    text = link.text,
                    linkUrl = link.linkUrl,
                )
            },
            headerText = it.header,
            paymentOptions = it.options.map { option ->
                PaymentMethodSelectModel.PaymentMethod(
                    id = option.id,
                    name = option.name,
                    claims = option.claims,
                    learnMoreLink = option.learnMoreLink?.koruSDUIInformationLinkComponentFragment?.let { link ->
                        PaymentMethodSelectModel.LearnMoreLink(
                            id = link.id,
                            text = link.text,
                            linkUrl = link.linkUrl,
                        )
                    },
                    logoUrl = option.logoUrl,
                    detailsComponent = option.detailsComponent?.koruSDUITextInputComponentFragment?.let { text ->
                        text.createTextModel(
                            viewModel = viewModel,
                        )
                    },
                    isEnabled = option.isEnabled,
                )
            }
        )
    },
    selectedPayments = this.state.arrValue.orEmpty(),
    iconType = this.iconType,
    serverChangedValue = this.state.serverChangedState,
    awaitStateChange = this.awaitStateChange,
    informationInfoBox = this.informationBoxComponent?.koruSDUIInfoBoxComponentFragment?.createInfoBoxModel(),
    error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
        viewModel = viewModel,
        componentId = id,
    )
)
