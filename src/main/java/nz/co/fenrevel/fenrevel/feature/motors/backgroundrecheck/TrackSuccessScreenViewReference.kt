/*
 * Returns the view model's trackSuccessScreenView as a callback, with its receiver captured when
 * this is called.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

internal fun BackgroundRecheckActivity.trackSuccessScreenView(): () -> Unit {
    return viewModel::trackSuccessScreenView
}
