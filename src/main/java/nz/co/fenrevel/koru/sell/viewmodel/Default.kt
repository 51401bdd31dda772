package nz.co.fenrevel.koru.sell.viewmodel

/**
 * Listing a new item.
 */
object Default : SellMode()
