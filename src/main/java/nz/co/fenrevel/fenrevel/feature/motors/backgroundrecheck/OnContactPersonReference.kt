/*
 * Returns viewModel.onContactPerson as a two-String callback, with its receiver captured when this
 * is called.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

internal fun BackgroundRecheckActivity.onSuccessContactPerson(): (String, String) -> Unit {
    return viewModel::onContactPerson
}
