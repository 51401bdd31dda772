/*
 * Describes a payment options bottom sheet as plain data: a title and attribute id, the offered
 * payment options, the mandatory options as strings, and an optional other-option text box and
 * info box.
 */
package nz.co.fenrevel.koru.sell.view.modals

import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection

/**
 * Being a data class, sheets with equal fields compare equal and copy() can change one field;
 * otherPaymentOptionAttribute and infBox may be null.
 */
data class PaymentOptionsModalBottomSheet(val title: String,
                                          val attributeId: String,
                                          val canRemoveItemsOnEdit: Boolean,
                                          val paymentOptions: List<TaxonomyAttributeConfiguration.PaymentOption>,
                                          val otherPaymentOptionAttribute: KoruSellProcessSection.TextBox?,
                                          val mandatoryPaymentOptions: List<String>,
                                          val infBox: ListingMetadata.InfoBox?) : KoruSellModalBottomSheet()
