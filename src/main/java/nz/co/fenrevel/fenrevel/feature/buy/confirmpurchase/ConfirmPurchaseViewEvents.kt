/*
 * Maps each ConfirmPurchaseViewEvent for the confirm-purchase screen to an action on
 * ConfirmPurchaseFragment through an extension function. The when expression picks a branch by
 * event type and passes that event's fields as arguments to methods defined on the fragment.
 * Errors are handled three ways: reloadable, fatal, and warnings. Only warnings are handled
 * inline, by tracking analytics and showing a dialog whose callback hides the progress dialog and
 * then calls viewModel.pump().
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertAndAbort
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertAndRefresh
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertWarning
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.RequestLoad
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.SetDefaultDelivery
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowAfterpayWebflow
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowConfirmationDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowEditDeliveryAddressDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowEditShippingDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowFingerprintDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowPingFundSourceFragment
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowValidationDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.TrackAndFinish

/**
 * Because the when is the expression body, the compiler requires these branches to cover every
 * ConfirmPurchaseViewEvent type, so a new event type needs a branch here.
 */
@Suppress("LongMethod", "ComplexMethod")
fun ConfirmPurchaseFragment.renderViewEvent(
    viewEvent: ConfirmPurchaseViewEvent
) =
    when (viewEvent) {
        // RequestLoad is matched without is, so it is a single object with no fields.
        RequestLoad -> loadData()
        is AlertAndRefresh -> showReloadableError(viewEvent.alertable)
        is AlertAndAbort -> showFatalError(viewEvent.alertable)
        is AlertWarning -> {
            // apply returns the alertable itself, so the error is tracked first and the same
            // alertable is then shown as a dialog.
            viewEvent.alertable.apply {
                analytics.track(Event.ConfirmPurchase.Error(message(resources)))
            }.showAsDialog(requireActivity(), parentFragmentManager, ""
            ) { _, _ ->
                hideProgressDialog()
                // The callback ignores both of its arguments. It hides the progress dialog first
                // and only then calls viewModel.pump(), so pumping waits until the dialog invokes
                // this callback.
                viewModel.pump()
            }
        }
        is ShowFingerprintDialog -> showFingerprintDialog(viewEvent.confirmationMessage)
        is ShowConfirmationDialog -> showConfirmationDialog(viewEvent.confirmationMessage)
        is ShowValidationDialog -> showValidationDialog(viewEvent.res)
        is ShowEditDeliveryAddressDialog -> showEditDeliveryAddressDialog(
            viewEvent.deliveryAddressId
        )
        is ShowPingFundSourceFragment -> showPaymentMethodFragment(
            viewEvent.listingId,
            viewEvent.purchaseId,
            viewEvent.paymentStatusResponse,
            viewEvent.totalPrice,
            viewEvent.paymentMethod,
            viewEvent.allPaymentMethods,
            viewEvent.isEligibleForBuyerProtection
        )
        is ShowEditShippingDialog -> {
            showShippingOptionsDialog(
                viewEvent.listing,
                viewEvent.shippingOption,
                viewEvent.deliveryAddress
            )
        }
        is ShowAfterpayWebflow -> showAfterpayWebFragment(viewEvent.purchaseContext)
        is TrackAndFinish -> handlePaymentSuccess(
            viewEvent.purchaseContext,
            viewEvent.shippingOption,
            viewEvent.quantity,
            viewEvent.totalPrice
        )
        is SetDefaultDelivery -> {
            setDefaultDeliveryInstructions(
                viewEvent.instructions,
                viewEvent.number
            )
        }
    }
