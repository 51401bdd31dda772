/*
 * Returns the view model's onClickBack as a callback, with its receiver captured when this is
 * called.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

internal fun BackgroundRecheckActivity.onClickBack(): () -> Unit {
    return viewModel::onClickBack
}
