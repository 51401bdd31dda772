/*
 * Returns the view model's onClickViewListing as a callback, with its receiver captured when this
 * is called.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

internal fun BackgroundRecheckActivity.onClickViewListing(): () -> Unit {
    return viewModel::onClickViewListing
}
