/*
 * Signals that the testing sign-up entry is hidden.
 */
package nz.co.fenrevel.fenrevel.feature.account.about

object NotShown : TestingSignUpState()
