/*
 * Draws the seller actions section of a listing page, along with two optional dialogs: a
 * safe-payment-only prompt and a relist prompt. The public Render gets the shared ListingViewModel
 * from the current ViewModelStoreOwner. It collects six fields of the section's SellerActionState
 * as lifecycle-aware state and passes them, with handlers from the section's delegate, to a
 * private stateless Render. That Render lays out the section content and then each dialog. A
 * dialog appears only when its flag is true and its data is present, and button clicks are routed
 * to methods on SellerActionsDelegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SafePaymentOnlyData
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionsDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.selleractions.ActionType
import nz.co.fenrevel.selleractions.SellerActionsSection
import nz.co.fenrevel.selleractions.SellerActionsUiData
import nz.torvinex.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class SellerActionsView: SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        // checkNotNull throws IllegalStateException with this message when no owner is provided,
        // so this composable must run where LocalViewModelStoreOwner has a value.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory also supply default creation extras. Passing them keeps
        // creation the same as a plain viewModel() call on that owner, and other owners fall back
        // to an empty set.
        val initialExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        // viewModel() returns the instance already stored in this owner for the ListingViewModel
        // key, if one exists. This view therefore reads the same ViewModel as any other section
        // using the same owner, rather than creating its own.
        val viewModel = viewModel<ListingViewModel>(viewModelStoreOwner = viewModelStoreOwner, extras = initialExtras)

        // Each of the six collections reads the same Section.SellerActionsSection state and
        // selects one property, so a change to any field recomposes only the readers of that
        // value. Every value is treated as possibly null downstream.
        val sellerActionsUiData = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::data)

        val showSafePaymentOnlyDialog = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::shouldShowSafePaymentOnlyDialog)

        val safePaymentOnlyData = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::safePaymentOnlyData)

        val showFpoRelistDialog = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::shouldShowFpoRelistDialog)

        val fpoRelistMessage = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::fpoRelistMessage)

        val pendingRelistActionType = viewModel
            .collectSectionAsStateWithLifecycle(Section.SellerActionsSection, SellerActionState::pendingRelistActionType)

        // This cast throws ClassCastException if the delegate registered for this section is not a
        // SellerActionsDelegate.
        val delegate = viewModel.getSectionDelegate(Section.SellerActionsSection) as SellerActionsDelegate

        // While the section data is null, nothing is drawn, including both dialogs, even if their
        // flags are set.
        sellerActionsUiData.value?.let {
            // Each method reference is remembered with delegate as the key, so the same lambda
            // instance is passed on every recomposition until the delegate object changes.
            Render(
                modifier = modifier,
                sellerActionsUiData = it,
                showSafePaymentOnlyDialog = showSafePaymentOnlyDialog.value,
                safePaymentOnlyData = safePaymentOnlyData.value,
                onSafePaymentOnlyContinue = remember(delegate) { delegate::onSafePaymentOnlyContinueClicked },
                onSafePaymentOnlyEditAndRelist = remember(delegate) { delegate::onSafePaymentOnlyEditAndRelistClicked },
                onSafePaymentOnlyDismiss = remember(delegate) { delegate::onSafePaymentOnlyDismissClicked },
                shouldShowFpoRelistDialog = showFpoRelistDialog.value,
                fpoRelistMessage = fpoRelistMessage.value,
                pendingRelistActionType = pendingRelistActionType.value,
                onFpoRelistConfirm = remember(delegate) { delegate::onFpoRelistDialogConfirm },
                onFpoRelistDismiss = remember(delegate) { delegate::onFpoRelistDialogDismiss }
            )
        }
    }

    /**
     * Stateless counterpart that takes every value and callback as a parameter, which lets
     * RenderPreview call it with fixed test data and no ViewModel.
     */
    @Composable
    private fun Render(
        modifier: Modifier,
        sellerActionsUiData: SellerActionsUiData,
        showSafePaymentOnlyDialog: Boolean?,
        safePaymentOnlyData: SafePaymentOnlyData?,
        onSafePaymentOnlyContinue: () -> Unit,
        onSafePaymentOnlyEditAndRelist: () -> Unit,
        onSafePaymentOnlyDismiss: () -> Unit,
        shouldShowFpoRelistDialog: Boolean?,
        fpoRelistMessage: String?,
        pendingRelistActionType: ActionType?,
        onFpoRelistConfirm: () -> Unit,
        onFpoRelistDismiss: () -> Unit,
    ) {
        // The section content always fills the available width, stacked from the top and aligned
        // to the start edge.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SellerActionsSection(state = sellerActionsUiData)
        }

        // Both dialogs are always called, after the column, and each one decides from its own
        // arguments whether to show anything.
        RenderSafePaymentOnlyDialog(
            showDialog = showSafePaymentOnlyDialog,
            data = safePaymentOnlyData,
            onContinue = onSafePaymentOnlyContinue,
            onEditAndRelist = onSafePaymentOnlyEditAndRelist,
            onDismiss = onSafePaymentOnlyDismiss
        )

        RenderFpoRelistDialog(
            showDialog = shouldShowFpoRelistDialog,
            message = fpoRelistMessage,
            type = pendingRelistActionType,
            onConfirm = onFpoRelistConfirm,
            onDismiss = onFpoRelistDismiss
        )
    }

    @Composable
    private fun RenderSafePaymentOnlyDialog(
        showDialog: Boolean?,
        data: SafePaymentOnlyData?,
        onContinue: () -> Unit,
        onEditAndRelist: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A null flag counts the same as false. The data must be non-null because it supplies the
        // title, description and both button labels.
        if (data != null && showDialog == true) {
            SafePaymentOnlyDialogContent(
                title = data.title,
                description = data.description,
                editAndRelistLabel = data.editAndRelistButtonLabel,
                continueLabel = data.continueButtonLabel,
                onContinue = onContinue,
                onEditAndRelist = onEditAndRelist,
                onDismiss = onDismiss
            )
        }
    }

    @Composable
    private fun RenderFpoRelistDialog(
        showDialog: Boolean?,
        message: String?,
        type: ActionType?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A null or empty message hides the dialog even when the flag is true. The isNullOrEmpty
        // check also lets message be passed on as a non-null String.
        if (showDialog == true && !message.isNullOrEmpty()) {
            FpoRelistDialogContent(
                message = message,
                buttonText = when(type) {
                    // The button label follows the pending action. RELIST_LISTING_WITH_EDIT shows
                    // the edit-and-relist string, while RELIST_LISTING_WITHOUT_EDIT, any other
                    // type and null all show the quick-relist string.
                    ActionType.RELIST_LISTING_WITH_EDIT -> stringResource(R.string.edit_and_relist)
                    ActionType.RELIST_LISTING_WITHOUT_EDIT -> stringResource(R.string.quick_relist)
                    else -> stringResource(R.string.quick_relist)
                },
                onConfirm = onConfirm,
                onDismiss = onDismiss
            )
        }
    }

    /**
     * The preview uses the Test section data with both dialog flags false and their data null, so
     * only the section content appears, inside the theme and surface.
     */
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                Render(
                    modifier = Modifier,
                    sellerActionsUiData = SellerActionsUiData.Test,
                    showSafePaymentOnlyDialog = false,
                    safePaymentOnlyData = null,
                    onSafePaymentOnlyContinue = {},
                    onSafePaymentOnlyEditAndRelist = {},
                    onSafePaymentOnlyDismiss = {},
                    shouldShowFpoRelistDialog = false,
                    fpoRelistMessage = null,
                    pendingRelistActionType = null,
                    onFpoRelistConfirm = {},
                    onFpoRelistDismiss = {}
                )
            }
        }
    }
}
