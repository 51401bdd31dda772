/*
 * The base type for store events that InTradeState.reduce folds into a new state.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

@Suppress("CanSealedSubClassBeObject")
sealed class InTradeEvent
