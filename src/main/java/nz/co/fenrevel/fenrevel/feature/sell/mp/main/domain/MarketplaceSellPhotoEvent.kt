/*
 * Sealed group of events that reduce forwards to the photo grid reducer, then flags SAVE.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

sealed class MarketplaceSellPhotoEvent : MarketplaceSellEvent()
