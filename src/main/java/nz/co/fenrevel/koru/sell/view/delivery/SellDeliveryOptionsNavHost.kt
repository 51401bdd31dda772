/*
 * Hosts a two-screen navigation flow for choosing delivery options in a sell form. The overview
 * screen, routed as "seeAllDeliveryOptions", lets the user toggle options and moves forward to
 * "specifyCosts", while the costs screen returns with navigateUp. Both screens send changes
 * through the same onUpdatedAttribute callback and read the same deliveryOptionInputs, so the
 * delivery state stays with the caller rather than in this host.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.Region
import nz.co.fenrevel.koru.type.DeliveryOptionType

@Composable
public fun SellDeliveryOptionsNavHost(
    modifier: Modifier = Modifier,
    allowedDeliveryOptions: List<DeliveryOptionType>,
    isEnabled: Boolean,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    controller: NavHostController = rememberNavController(),
    startDestination: String = "seeAllDeliveryOptions",
    deliveryOptionInputs: List<DeliveryOptionWrapper>,
    selectedOptions: List<DeliveryOptionWrapper>?,
    availableRegions: List<Region>,
    validateInput: (String) -> ValidationError
) {
    // The startDestination must match one of the two route strings below; for example, passing
    // "specifyCosts" opens straight on the costs screen.
    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // The overview screen enters with a Right slide and exits with a Left slide, each lasting
        // 700 ms, and uses the same animations for forward and pop moves.
        composable(
            route = "seeAllDeliveryOptions",
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            },
            popEnterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
            },
            popExitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            },
        ) {
            // Selector updates may be null, and only non-null inputs reach onUpdatedAttribute; a
            // null selectedOptions becomes an empty list, and isEnabled is passed as the flag that
            // makes the toggle switches active.
            SellDeliverySelectorView(
                allowedDeliveryOptions,
                { input -> input?.let(onUpdatedAttribute) },
                {
                    // Pushes the costs screen onto the back stack, so its back action can pop back
                    // to this screen.
                    controller.navigate("specifyCosts")
                },
                deliveryOptionInputs = deliveryOptionInputs,
                selectedOptions = selectedOptions ?: emptyList(),
                areUserInputToggleSwitchesActive = isEnabled
            )
        }

        // The costs screen reverses the overview's slide directions and runs for 200 ms instead of
        // 700.
        composable(
            route = "specifyCosts",
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(200))
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(200))
            },
            popEnterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(200))
            },
            popExitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(200))
            },
        ) {
            // Unlike the selector, this screen receives onUpdatedAttribute directly with no null
            // filter, along with the regions and the validator for typed text.
            SellDeliverySpecifyShippingCostsView(
                {
                    // When the flow started on the overview screen, navigateUp pops back to it.
                    controller.navigateUp()
                },
                onUpdatedAttribute,
                deliveryOptionInputs = deliveryOptionInputs,
                availableRegions = availableRegions,
                validateInput = validateInput
            )
        }
    }
}
