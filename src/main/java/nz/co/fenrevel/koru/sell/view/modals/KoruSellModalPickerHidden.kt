/*
 * Field-free singleton variant of the sealed picker type, carrying no date, time or bounds.
 */
package nz.co.fenrevel.koru.sell.view.modals

object KoruSellModalPickerHidden : KoruSellModalPicker()
