/*
 * Sealed root of sell modes, of which Relist is one subclass.
 */
package nz.co.fenrevel.koru.sell.viewmodel

sealed class SellMode()
