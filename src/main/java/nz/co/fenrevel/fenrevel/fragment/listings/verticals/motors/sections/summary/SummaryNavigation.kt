/*
 * Turns each SummaryEvents value into navigation from the receiving FragmentActivity. Most cases
 * open a fragment or activity through its static start helper. Relisting, selling similar and
 * editing go through SellItemNavigationManager, profiles go through MemberProfileNavigation, and
 * the email case hands off to an external app. The function only launches screens and keeps no
 * state of its own, so the caller passes the event and the three collaborators on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary

import androidx.fragment.app.FragmentActivity

import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.PayNowReceiptActivity
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferMakeFragment
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersSummaryFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SummaryEvents
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment
import nz.co.fenrevel.fenrevel.fragment.withdraw.WithdrawListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * The when is the expression body and has no else branch, so it must cover every SummaryEvents
 * case. Adding a new event type means adding a branch here, or the file stops compiling.
 * Uninitialized launches nothing.
 */
internal fun FragmentActivity.handleSummaryEvents(
  sellItemNavigationManager: SellItemNavigationManager,
  memberProfileNavigation: MemberProfileNavigation,
  sessionManager: SessionManager,
  summaryEvent: SummaryEvents
) = when (summaryEvent) {
  is SummaryEvents.Uninitialized -> Unit
  is SummaryEvents.Relist -> {
    sellItemNavigationManager.launchRelist(this@handleSummaryEvents, summaryEvent.listing)
  }
  is SummaryEvents.SellSimilar -> {
    sellItemNavigationManager.launchSellSimilar(this@handleSummaryEvents, summaryEvent.listing)
  }
  is SummaryEvents.WithdrawListing -> {
    WithdrawListingFragment.start(this@handleSummaryEvents, summaryEvent.listing)}
  is SummaryEvents.EditListing -> {
    sellItemNavigationManager.launchEdit(this@handleSummaryEvents, summaryEvent.listing)
  }
  is SummaryEvents.AddComment -> {
    CommentOrAnswerFragment.start(this@handleSummaryEvents, summaryEvent.listing, null)
  }
  is SummaryEvents.ViewQuestions -> {
    QuestionAndAnswerListFragment.start(this@handleSummaryEvents, summaryEvent.listing, null, true, sessionManager)
  }
  is SummaryEvents.ViewRelisted -> {
    ListingFragment.start(this@handleSummaryEvents, summaryEvent.relistId)
  }
  is SummaryEvents.ConfirmAddress -> {
    DeliverySelectFragment.startConfirmAddress(this@handleSummaryEvents, summaryEvent.purchaseId)
  }
  is SummaryEvents.ViewReceipt -> {
    PayNowReceiptActivity.start(this@handleSummaryEvents, summaryEvent.listing, summaryEvent.purchaseId)
  }
  is SummaryEvents.ViewPaymentInstructions -> {
    PaymentInstructionsFragment.start(
      this@handleSummaryEvents,
      summaryEvent.listing,
      summaryEvent.purchaseId
    )
  }
  is SummaryEvents.ViewProfile -> {
    memberProfileNavigation.start(this@handleSummaryEvents, summaryEvent.member, summaryEvent.memberType)
  }
  is SummaryEvents.SendEmail -> {
    // The subject is built from the email_subject_format resource, which receives the sale
    // reference number as its first argument and the listing title as its second. The resource's
    // placeholders must keep that order.
    val subject = getString(
      R.string.email_subject_format,
      summaryEvent.saleReferenceNum,
      summaryEvent.listingTitle
    )
    val emailIntent = IntentUtil.getEmailIntent(summaryEvent.emailAddress, subject)
    // The intent is started only when some installed activity resolves it, which avoids an
    // ActivityNotFoundException. With no email app installed, the tap does nothing and the user
    // sees no message.
    if (emailIntent.resolveActivity(packageManager) != null) {
      startActivity(emailIntent)
    }
    // This line is needed because an if without an else cannot be used as a value, and this block
    // is a branch of the when expression.
    Unit
  }
  is SummaryEvents.ShowDeliveryDetails -> {
    // The dialog is shown through the activity's supportFragmentManager under the dialog's TAG, so
    // the fragment manager can find it by that tag later.
    SummarySection.DeliveryDetailsDialogFragment.newInstance(summaryEvent.sale)
        .show(supportFragmentManager, SummarySection.DeliveryDetailsDialogFragment.TAG)
  }
  is SummaryEvents.ViewFPO -> {
    FixedPriceOffersSummaryFragment.start(this@handleSummaryEvents, summaryEvent.listingId, -1)
  }
  is SummaryEvents.MakeFPO -> {
    FixedPriceOfferMakeFragment.start(this@handleSummaryEvents, summaryEvent.listing, 111)
  }
  is SummaryEvents.PlaceFeedback -> {
    PlaceFeedbackFragment.start(
      this@handleSummaryEvents,
      summaryEvent.purchaseId,
      summaryEvent.isSellerLoggedIn,
      summaryEvent.otherMemberNickname
    )
  }
  is SummaryEvents.AcceptFPO -> {
    FixedPriceOffersAcceptFragment.start(this@handleSummaryEvents, summaryEvent.listingId)
  }
  is SummaryEvents.StartInstantPayment -> {
    ConfirmPurchaseFragment.start(
      this@handleSummaryEvents,
      summaryEvent.listingId,
      summaryEvent.sale,
      null,
      1
    )
  }
}
