/*
 * Typed getters over PaymentReceiptFragment's arguments; closedDate, imageUrl and title return
 * null when the arguments or key are missing.
 */
package nz.co.fenrevel.koru.listingdetails.view

import java.time.Instant
import nz.co.fenrevel.koru.common.models.price.PriceSummary

/**
 * The safe cast also returns null when the stored value is not an Instant.
 */
val PaymentReceiptFragment.closedDate: Instant?
    get() = arguments?.let { it.getSerializable("closedDate") } as? Instant

val PaymentReceiptFragment.imageUrl: String?
    get() = arguments?.getString("imageUrl")

val PaymentReceiptFragment.title: String?
    get() = arguments?.getString("title")

/**
 * Required: throws when the arguments are unset or the key is absent.
 */
val PaymentReceiptFragment.priceSummary: PriceSummary
    get() = arguments!!.getParcelable<PriceSummary>("priceSummary") ?: throw IllegalStateException()
