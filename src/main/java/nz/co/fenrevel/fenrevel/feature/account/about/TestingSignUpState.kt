/*
 * Sealed, so every sign-up state is NotShown or Shown.
 */
package nz.co.fenrevel.fenrevel.feature.account.about

sealed class TestingSignUpState
