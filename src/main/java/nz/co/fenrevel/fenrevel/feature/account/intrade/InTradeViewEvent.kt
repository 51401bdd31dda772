/*
 * The base type for one-shot events the fragment handles.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

@Suppress("CanSealedSubClassBeObject")
sealed class InTradeViewEvent
