/*
 * Holds composable slots for the product details screen that build on one another. The snackbar
 * host slot passes its given SnackbarHostState through and renders each message with a filled
 * snackbar whose icon is the warning slot, so editing an earlier slot changes every later one that
 * refers to it. A back arrow is tinted with the primary colour. A surface wraps a render of the
 * screen content built from the test view state.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsProductDetailsScreen {
    val lambda1: @Composable () -> Unit = {
        TGWarning()
    }

    /**
     * Each snackbar passes lambda1 as its icon and uses the fill type, whatever the message text
     * is.
     */
    val lambda2: @Composable (snackbarData: SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            data = snackbarData,
            icon = lambda1,
            type = SnackBarType.TYPE_FILL
        )
    }

    /**
     * The host state is passed in unchanged, so messages shown through the caller's state are the
     * ones drawn with lambda2.
     */
    val lambda3: @Composable (SnackbarHostState) -> Unit = {
        TGSnackBarHost(snackbar = lambda2, snackbarHostState = it)
    }

    /**
     * The content description is a fixed English string rather than a string resource.
     */
    val lambda4: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            tint = TangramTheme.colors.TGPrimary,
            contentDescription = "back button",
        )
    }

    /**
     * Renders the content with the test view state and no-op callbacks, so nothing here reaches a
     * real view model.
     */
    val lambda5: @Composable () -> Unit = {
        ProductDetailsContent(
            uiStateHolder = rememberProductDetailsUIState(),
            viewState = ProductDetailsViewState.Test,
            onBuyNowClick = { },
            onOptionClick = { },
            onNavigateUp = { },
            onSellerClicked = { },
            onListingClicked = { },
            onChooseSellerCardClicked = { },
            onSellerOtherListingsClicked = { },
            onSellerFeedbackClicked = { },
        )
    }

    /**
     * Calls lambda5 as the content of TGSurface, so the test-state render is composed as that
     * surface's child.
     */
    val lambda6: @Composable () -> Unit = {
        TGSurface {
            lambda5()
        }
    }
}
