/*
 * Sealed root for field markers, letting a when over InputField be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

sealed class InputField
