/*
 * Signals the entry is shown, recording whether in alpha.
 */
package nz.co.fenrevel.fenrevel.feature.account.about

data class Shown(val isInAlpha: Boolean): TestingSignUpState()
