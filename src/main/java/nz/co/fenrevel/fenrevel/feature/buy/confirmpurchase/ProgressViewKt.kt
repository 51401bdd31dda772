/*
 * Maps a progress state to the bar and the dialog so that at most one is shown. A null state hides
 * both, and any other state leaves both as they are.
 */
@file:JvmName("ProgressViewKt")

package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ProgressViewState

fun ProgressView.render(progressViewState: ProgressViewState?) {
    when (progressViewState) {
        ProgressViewState.BAR -> {
            showProgressBar()
            hideProgressDialog()
        }
        ProgressViewState.DIALOG -> {
            hideProgressBar()
            showProgressDialog()
        }
        null -> {
            hideProgressBar()
            hideProgressDialog()
        }
        else -> Unit
    }
}
