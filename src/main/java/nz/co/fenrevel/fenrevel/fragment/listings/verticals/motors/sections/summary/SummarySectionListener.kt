package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary

import nz.co.fenrevel.wrapper.model.Sale

/**
 * Callbacks the summary section fires for user actions on a listing, covering relisting,
 * favourites, emails, profiles, sale status, feedback and fixed-price offers. Only addToFavourites
 * and updateSaleStatus take an argument, and none of the callbacks returns a value, so
 * implementers must supply the listing context themselves.
 */
interface SummarySectionListener {
  fun relistListing()

  fun removeLeadingBid()

  fun editListing()

  fun addToFavourites(frequencyType: String)

  fun removeFromFavourites()

  fun sellSimilar()

  fun withdrawListing()

  fun addComment()

  fun viewQuestions()

  fun showOffersReceived()

  fun emailBuyer()

  fun emailSeller()

  fun viewBuyerProfile()

  fun viewSellerProfile()

  fun updateSaleStatus(selected: Sale.SaleStatus)

  fun removeSaleStatus()

  fun viewReceipt()

  fun viewPaymentInstructions()

  fun confirmDeliveryAddress()

  fun placeFeedback()

  fun requestRelist()

  fun makeFPO()

  fun viewDeliveryAddress()

  fun viewFPO()

  fun requestFPO()

  fun acceptFPO()

  fun declineFPO()

  fun viewRelistedListing()

  fun startInstantPayment()
}
