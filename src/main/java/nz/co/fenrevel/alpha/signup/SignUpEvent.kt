/*
 * Declares the sealed base type that sign-up events extend.
 */
package nz.co.fenrevel.alpha.signup

sealed class SignUpEvent
