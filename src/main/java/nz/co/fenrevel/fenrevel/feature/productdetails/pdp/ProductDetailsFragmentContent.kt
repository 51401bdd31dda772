/*
 * Builds the themed Compose content for the product details fragment: it fetches details only on
 * first creation, then renders the navigation graph with the fragment's view model and navigation
 * helper.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.navigation.ProductDetailsNavGraph

@OptIn(ExperimentalMaterialNavigationApi::class)
internal fun ProductDetailsFragment.productDetailsContent(
    savedInstanceState: Bundle?,
    productId: Long,
): @Composable () -> Unit = {
    FenreVelTheme {
        // Keyed on viewModel, so the effect reruns only when that instance changes, not on
        // recomposition; the search query id comes from arguments and may be null.
        LaunchedEffect(viewModel) {
            if (savedInstanceState == null) {
                // The fragment is being created for the first time.
                viewModel.requestProductDetails(productId, arguments?.getString("search_query_id"))
            }
        }
        ProductDetailsNavGraph(productDetailViewModel = viewModel, fragmentNavigation = fragmentNavigation)
    }
}
