/*
 * Sealed base for view events, so every subtype must be declared in this package and module.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

sealed class MarketplaceSellViewEvent
