/*
 * Stateless singleton KoruSellModalBottomSheet subtype, so every reference is the same instance.
 */
package nz.co.fenrevel.koru.sell.view.modals

public object KoruSellModalHidden : KoruSellModalBottomSheet()
