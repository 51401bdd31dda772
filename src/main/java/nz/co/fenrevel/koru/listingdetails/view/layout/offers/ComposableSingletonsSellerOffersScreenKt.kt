/*
 * Holds composable lambdas for the seller offers screen as singleton values: one empty-state list
 * item and two previews. The empty-state item puts a shared illustration lambda inside a box that
 * fills the list area, so it can only be emitted from a lazy list item. Each preview passes
 * SellerOffersScreen a fixed summary and no-op callbacks, then wraps the screen in TGSurface. The
 * two previews differ only in whether the offer list holds sample offers or is empty.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.common.ui.components.emptystate.EmptyState
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.norbenex.compose.TGSurface

/**
 * Every lambda is a val on an object, so it is built once and reused by every composition that
 * refers to it.
 */
@Instrumented
internal object ComposableSingletonsSellerOffersScreenKt {
  /**
   * A null content description marks the illustration as decorative, so the title and subtitle
   * carry the meaning.
   */
  private val emptyStateIllustration: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.empty_state_offers),
      contentDescription = null,
    )
  }

  /**
   * fillParentMaxSize sizes the box to the lazy list's viewport, which is why the lambda needs a
   * LazyItemScope receiver.
   */
  internal val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillParentMaxSize(),
      contentAlignment = Alignment.Center,
    ) {
      // Both strings are resolved from resources during composition.
      EmptyState(
        illustration = emptyStateIllustration,
        title = stringResource(R.string.offer_empty_title),
        subtitle = stringResource(R.string.offer_empty_subtitle),
      )
    }
  }

  // Preview content with sample offers
  private val sellerOffersPreviewContent: @Composable () -> Unit = {
    SellerOffersScreen(
      offerSummary = Async.Success(
        SellerOffersState.OfferSummary(
          expiredAt = Instant.parse("2025-02-04T03:21:20.300814Z"),
          partnerName = "KORU",
          partnerLogo = "https://cdn.example/images/selling/preview.jpg",
          numberOfOffers = 5,
          counterOffer = 100.0,
          currentOffer = 150.0,
        )
      ),
      sellerOffers = Async.Success(
        SellerOffersState.Offer.testOffers
      ),
      onBackPressed = { },
      onViewHowWorks = { },
      onAcceptOffer = { },
      onDeclineOffer = { },
      onSendCounter = { },
      offerUpdateStatus = Async.Uninitialized,
      counterOfferStatus = Async.Uninitialized,
    )
  }

  /**
   * Both status values start as Uninitialized, so no update or counter result shows in this
   * preview.
   */
  private val sellerOffersPreview: @Composable () -> Unit = {
    TGSurface(content = sellerOffersPreviewContent)
  }

  // Preview content without any offers
  private val emptySellerOffersPreviewContent: @Composable () -> Unit = {
    SellerOffersScreen(
      offerSummary = Async.Success(
        SellerOffersState.OfferSummary(
          expiredAt = Instant.parse("2025-02-04T03:21:20.300814Z"),
          partnerName = "KORU",
          partnerLogo = "https://cdn.example/images/selling/preview.jpg",
          numberOfOffers = 5,
          counterOffer = 100.0,
          currentOffer = 150.0,
        )
      ),
      sellerOffers = Async.Success(
        emptyList()
      ),
      onBackPressed = { },
      onViewHowWorks = { },
      onAcceptOffer = { },
      onDeclineOffer = { },
      onSendCounter = { },
      offerUpdateStatus = Async.Uninitialized,
      counterOfferStatus = Async.Uninitialized,
    )
  }

  /**
   * The summary still reports five offers while the list is empty, so only the offer list shows
   * its empty state.
   */
  private val emptySellerOffersPreview: @Composable () -> Unit = {
    TGSurface(content = emptySellerOffersPreviewContent)
  }
}
