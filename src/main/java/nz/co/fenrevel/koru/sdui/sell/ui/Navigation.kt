package nz.co.fenrevel.koru.sdui.sell.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds a composable destination for [route] that slides in towards the left when entered
 * and towards the right when popped back to.
 */
fun NavGraphBuilder.composableTransition(
  route: String,
  content: @Composable (AnimatedContentScope.(backstackEntry: NavBackStackEntry) -> Unit)
) {
  // Null exit transitions leave the outgoing screen to the NavHost defaults. Enter and pop-enter
  // share the 300 ms duration so both directions move at the same speed.
  composable(
    route,
    enterTransition = {
      slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
      )
    },
    exitTransition = null,
    popEnterTransition = {
      slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
      )
    },
    popExitTransition = null,
    content = content
  )
}
