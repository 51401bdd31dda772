package nz.co.fenrevel.feature.property.pointofinterest.view.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween

// slide in from the right. enter slides in from the right edge
fun slideInFromRight(): EnterTransition {
    // The offset is the full width, so the screen starts fully off the right edge. All four
    // transitions use 300 ms so that paired enter and exit animations finish together.
    return slideInHorizontally(tween(300)) { fullWidth -> fullWidth }
}

// slide out to the left. exit slides out past the left edge
fun slideOutToLeft(): ExitTransition {
    // A negative full width moves the screen completely past the left edge, which matches an
    // entering screen coming from the right.
    return slideOutHorizontally(tween(300)) { fullWidth -> -fullWidth }
}

// slide in from the left. enter slides in from the left edge
fun slideInFromLeft(): EnterTransition {
    // A negative full width starts the screen off the left edge, for backward navigation paired
    // with a slide out to the right.
    return slideInHorizontally(tween(300)) { fullWidth -> -fullWidth }
}

// slide out to the right. exit slides out past the right edge
fun slideOutToRight(): ExitTransition {
    return slideOutHorizontally(tween(300)) { fullWidth -> fullWidth}
}
