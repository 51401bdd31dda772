/*
 * Suspending wrapper that just asks the view model to track the screen opening.
 */
package nz.co.fenrevel.motorshome.ui

import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel

internal suspend fun trackOpenScreenEffect(viewModel: MotorsHomeViewModel) {
    viewModel.trackOpenScreen()
}
