/*
 * A NavigationEvent singleton without payload, matched by identity like other objects.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object ViewFixedPriceOfferListings : NavigationEvent()
