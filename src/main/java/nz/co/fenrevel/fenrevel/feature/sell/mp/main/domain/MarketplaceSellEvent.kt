/*
 * Sealed root of every event MarketplaceSellState.reduce handles; its when covers each subtype.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

sealed class MarketplaceSellEvent
