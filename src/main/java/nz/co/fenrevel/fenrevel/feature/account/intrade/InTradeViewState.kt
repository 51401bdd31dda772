/*
 * The base type for the states the fragment renders.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

@Suppress("CanSealedSubClassBeObject")
sealed class InTradeViewState
