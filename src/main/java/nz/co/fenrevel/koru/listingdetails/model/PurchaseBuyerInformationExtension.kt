/*
 * Maps a buyer information fragment onto the sold summary's DeliveryDetails.
 */
package nz.co.fenrevel.koru.listingdetails.model

import nz.co.fenrevel.koru.fragment.PurchaseBuyerInformation
import nz.co.fenrevel.summary.sold.DeliveryDetails

/**
 * Arguments are passed by position, so their order must match the DeliveryDetails constructor.
 */
fun PurchaseBuyerInformation.parse(): DeliveryDetails =
    DeliveryDetails(deliveryAddress, deliveryAddressName, phoneNumber, deliveryInstructions)
