/*
 * Builds the payment-selection list from a PaymentSelectionViewState by adding Epoxy models in a
 * fixed order: complex payment sections first, then plain payment methods, then an optional
 * other-details editor, and last an optional experiment info box. The constructor callbacks are
 * handed to the models, so taps go back to the caller with a payment id, a URL or the edited text.
 * The controller keeps no state of its own besides these callbacks. Each buildModels call rebuilds
 * the whole list from the data it is given.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.PingIsNotAvailableBoxEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.SpacerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_

class PaymentSelectionEpoxyController(
    private val resources: Resources,
    private val onPaymentSelect: (Int) -> Unit,
    private val onUrlSelect: (String) -> Unit,
    private val onOtherDetailsChange: (String) -> Unit,
    private val onLearnMoreClicked: (String) -> Unit,
) : TypedEpoxyController<PaymentSelectionViewState>() {

    override fun buildModels(data: PaymentSelectionViewState) {
        // A complex entry whose paymentId is neither 32 nor 64 adds no models, because the when
        // has no else branch.
        for (complexPaymentType in data.complexPaymentViewStates) {
            when (complexPaymentType.paymentId) {
                // Ping
                32 -> {
                    // The row's own learn-more link is hidden whenever paymentInfoBoxConfig is
                    // non-null. This holds even when the not-available box is shown in place of
                    // the info box.
                    PingPaymentEpoxyModel_()
                        .id("ping_section")
                        .methodViewState(complexPaymentType)
                        .onOptionSelected(onPaymentSelect)
                        .onUrlSelected(onUrlSelect)
                        .hideLearnMoreLink(data.paymentInfoBoxConfig != null)
                        .addTo(this)

                    // At most one box follows the Ping row: the not-available box takes
                    // precedence, and the info box appears only when that flag is false and a
                    // config exists.
                    if (data.showPingIsNotAvailableBox) {
                        PingIsNotAvailableBoxEpoxyModel_()
                            .id("ping_is_not_available_box")
                            .onLinkClicked {
                                // The link URL is read from a string resource when the link is
                                // tapped, not when the models are built.
                                onLearnMoreClicked(
                                    resources.getString(R.string.ping_is_not_available_link),
                                )
                            }
                            .addTo(this)
                        // Only this branch adds a spacer, so the info-box branch has none between
                        // the box and the divider.
                        spacerStandard("ping_is_not_available_box")
                    } else {
                        data.paymentInfoBoxConfig?.let { config ->
                            PaymentInfoBoxEpoxyModel_()
                                .id("payment_info_box")
                                .title(config.title)
                                .message(config.message)
                                .linkText(config.linkText)
                                .onLinkClicked {
                                    onLearnMoreClicked(config.linkUrl)
                                }
                                .addTo(this)
                        }
                    }

                    // Each divider id is built from its section id, which keeps the ids distinct
                    // from the dividers added for the other sections.
                    AlmostFullDividerEpoxyModel_().id("divider" + "ping_section").addTo(this)
                }
                // Afterpay
                64 -> {
                    AfterpayPaymentEpoxyModel_()
                        .id("afterpay_section")
                        .methodViewState(complexPaymentType)
                        .onOptionSelected(onPaymentSelect)
                        .onUrlSelected(onUrlSelect)
                        .addTo(this)
                    AlmostFullDividerEpoxyModel_().id("divider" + "afterpay_section").addTo(this)
                }
            }
        }

        // Models here use the Int paymentId as their Epoxy id, so each method in paymentMethods
        // needs a distinct id within a build.
        for (payment in data.paymentMethods) {
            PaymentMethodEpoxyModel_()
                .id(payment.paymentId)
                .methodViewState(payment)
                .onOptionSelected(onPaymentSelect)
                .addTo(this)
            // Every method except the one with id 16 gets a divider after it.
            if (payment.paymentId != 16) {
                AlmostFullDividerEpoxyModel_().id("${"divider"}${payment.paymentId}").addTo(this)
            }
        }

        // The other-details editor is added only when otherDetailsViewState is non-null; its text
        // edits go to onOtherDetailsChange.
        data.otherDetailsViewState?.let { otherDetailsState ->
            OtherDetailsEpoxyModel_()
                .id("other_section")
                .otherDescription(otherDetailsState.otherDetails)
                .showError(otherDetailsState.showOtherDetailsError)
                .canEdit(otherDetailsState.canEdit)
                .onEditDescription(onOtherDetailsChange)
                .addTo(this)
        }

        // The divider is added before the experiment box so that it separates the box from the
        // rows above.
        if (data.isSafePaymentsOnlyExperimentEnabled) {
            AlmostFullDividerEpoxyModel_()
                .id("divider" + "safe_payments_only_info_box")
                .addTo(this)
            SafePaymentsOnlyExperimentInfoBoxEpoxyModel_()
                .id("safe_payments_only_info_box")
                .onLearnMoreClicked { onLearnMoreClicked(data.learnMoreAboutPingUrl) }
                .addTo(this)
        }
    }

    /**
     * Adds a standard-margin spacer, prefixing the given id so it does not clash with the model
     * whose id it reuses.
     */
    private fun EpoxyController.spacerStandard(uniqueId: String) {
        SpacerEpoxyModel_()
            .id("spacer standard $uniqueId")
            .dimen(R.dimen.margin_standard)
            .addTo(this)
    }
}
