/*
 * Builds the product details screen by observing the view model's view state as Compose state and
 * sending one-off view events to an event handler that holds the navigation callbacks. The content
 * composable sets up a scaffold with a snackbar host and a loading screen, then passes the state
 * and the view-model callbacks to the body. A single UI state holder is shared: the scaffold takes
 * its scaffold state from it, and each event handler receives it. Events are observed only while
 * the effect's keys stay the same.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.FragmentNavigation
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common.LoadingScreen
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ProductDetailsScreen(
    viewModel: ProductDetailsViewModel,
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    context: Context = LocalContext.current,
    openOptionsSelector: () -> Unit,
    openSellerSelector: () -> Unit,
    fragmentNavigation: FragmentNavigation,
) {
    // This one holder goes to the scaffold content and to every event handler built below, so both
    // work with the same UI state.
    val uiStateHolder = rememberProductDetailsUIState()

    // Until the LiveData emits, the screen renders ProductDetailsViewState.Empty; each later value
    // recomposes through this delegated property.
    val viewState: ProductDetailsViewState by viewModel.viewStateLiveData.observeAsState(initial = ProductDetailsViewState.Empty)

    // Keyed on viewModel and lifecycle owner so the observer is registered once per pair, not on every
    // recomposition; a new key restarts the effect, removing the old observer and registering again.
    DisposableEffect(viewModel, lifeCycleOwner) {
        // View events are observed for the lifetime of the given lifecycle owner
        viewModel.viewEventLiveData.observeEvent(lifeCycleOwner) { event ->
            ProductDetailsEventHandler(
                context,
                uiStateHolder,
                openSellerSelector,
                openOptionsSelector,
                fragmentNavigation
            )(event)
        }
        // removeObservers(owner) drops every observer of the event LiveData tied to this owner,
        // not only the one added above.
        onDispose {
            viewModel.viewEventLiveData.removeObservers(lifeCycleOwner)
        }
    }

    // Each callback is a view-model method reference, so clicks reach the view model directly and
    // this screen handles none of them itself.
    ProductDetailsContent(
        uiStateHolder = uiStateHolder,
        viewState = viewState,
        onBuyNowClick = viewModel::onBuyNowClicked,
        onOptionClick = viewModel::optionCellClicked,
        onNavigateUp = viewModel::onNavigateUp,
        onSellerClicked = viewModel::onSellerClicked,
        onListingClicked = viewModel::onListingSelected,
        onChooseSellerCardClicked = viewModel::onChooseSeller,
        onSellerOtherListingsClicked = viewModel::onSellerOtherListingsClicked,
        onSellerFeedbackClicked = viewModel::onSellerFeedbackClicked,
    )
}

@Composable
internal fun ProductDetailsContent(
    uiStateHolder: ProductDetailsUiStateHolder,
    viewState: ProductDetailsViewState,
    onBuyNowClick: () -> Unit,
    onOptionClick: (value: String) -> Unit,
    onNavigateUp: () -> Unit,
    onSellerClicked: () -> Unit,
    onListingClicked: (value: String) -> Unit,
    onChooseSellerCardClicked: () -> Unit,
    onSellerOtherListingsClicked: () -> Unit,
    onSellerFeedbackClicked: () -> Unit,
) {
    // Remembered so one instance of the 16 dp horizontal padding is reused across recompositions.
    val contentPadding = remember { PaddingValues(start = 16.dp, end = 16.dp) }
    // The scaffold state comes from the UI state holder, so snackbars raised through that holder
    // appear in this scaffold's host.
    Scaffold(
        scaffoldState = uiStateHolder.scaffoldState,
        snackbarHost = {
            SnackbarHost(hostState = it) { data -> Snackbar(snackbarData = data) }
        },
        backgroundColor = TangramTheme.colors.TGSurface
    ) {
        // The body is given as the loading screen's content, and isLoading is read from the
        // current view state on each recomposition.
        LoadingScreen(
            isLoading = viewState.isLoading
        ) {
            // Gets the remembered padding and every callback, including onNavigateUp, which
            // ProductDetailsContent only passes through.
            ProductDetailsContentBody(
                uiStateHolder = uiStateHolder,
                viewState = viewState,
                contentPadding = contentPadding,
                onBuyNowClick = onBuyNowClick,
                onOptionClick = onOptionClick,
                onSellerClicked = onSellerClicked,
                onChooseSellerCardClicked = onChooseSellerCardClicked,
                onSellerFeedbackClicked = onSellerFeedbackClicked,
                onSellerOtherListingsClicked = onSellerOtherListingsClicked,
                onListingClicked = onListingClicked,
                onNavigateUp = onNavigateUp
            )
        }
    }
}
