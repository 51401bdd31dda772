/*
 * Builds the product details navigation: a NavHost inside a modal bottom sheet layout, with one
 * full-screen details route and two routes shown as bottom sheets for picking an option or a
 * seller. All three destinations are given the same view model, so a choice made in a sheet
 * reaches the details screen through that shared state. The bottom sheet navigator has to be
 * registered with the controller before the graph uses bottomSheet destinations, and each sheet
 * closes by popping the back stack.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.navigation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.plusAssign
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import nz.co.fenrevel.productdetails.sellers.ui.SellerSelectorScreen
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.FragmentNavigation
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.ProductDetailsScreen
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.optionselector.OptionSelectorScreen
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ProductDetailsNavGraph(
    modifier: Modifier = Modifier,
    productDetailViewModel: ProductDetailsViewModel,
    navController: NavHostController = rememberNavController(),
    bottomSheetNavigator: BottomSheetNavigator = rememberBottomSheetNavigator(),
    startDestination: String = "productDetailScreen",
    fragmentNavigation: FragmentNavigation
) {
    // Registers the navigator that the bottomSheet routes below depend on; this line runs on every
    // recomposition.
    navController.navigatorProvider += bottomSheetNavigator
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val sheetShape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.margin_standard),
        topEnd = dimensionResource(R.dimen.margin_standard)
    )
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        modifier = modifier,
        sheetShape = sheetShape,
        sheetBackgroundColor = TangramTheme.colors.TGSurface,
        scrimColor = TangramTheme.colors.TGSurface.copy(alpha = 0.32f)
    ) {
        // The start destination must match a declared route, so a caller passing any other string
        // than the three below gets no matching screen.
        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            composable("productDetailScreen") {
                ProductDetailsScreen(
                    viewModel = productDetailViewModel,
                    openOptionsSelector = {
                        navController.navigate("productDetailOptionSelectorBottomSheet")
                    },
                    openSellerSelector = {
                        navController.navigate("productDetailSellerSelectorBottomSheet")
                    },
                    fragmentNavigation = fragmentNavigation
                )
            }
            // The details screen stays on the back stack beneath this sheet, so popping in onClose
            // returns to it.
            bottomSheet("productDetailOptionSelectorBottomSheet") {
                OptionSelectorScreen(
                    productDetailViewModel = productDetailViewModel,
                    onClose = { navController.popBackStack() }
                )
            }
            // Choosing a seller only forwards the choice to the view model and does not pop the
            // sheet; the sheet closes through onClose.
            bottomSheet("productDetailSellerSelectorBottomSheet") {
                SellerSelectorScreen(
                    viewModel = productDetailViewModel,
                    onSellerSelected = { seller, sizeDetails ->
                        productDetailViewModel.onSelectSeller(seller, sizeDetails)
                    },
                    onClose = { navController.popBackStack() }
                )
            }
        }
    }
}
