/*
 * Listing-level graph. On top of the inherited overloads it adds inject methods for bidding,
 * purchase, offer, finance, Q&A and the vertical listing screens, and it opens two child graphs.
 * plus(BuyingModule) returns a BuyingComponent made from this graph, and
 * getVariantSelectionDialogComponentBuilder hands out a builder for the variant dialog graph. The
 * nested Builder creates the ListingComponent itself; callers build it, then pass each object to
 * its matching overload before reading injected members.
 */
package nz.co.fenrevel.fenrevel.dagger.components;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingComponent;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsFragment;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.BackgroundRecheckActivity;
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactUsModalFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailDealerFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailFragment;
import nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment;
import nz.co.fenrevel.fenrevel.fragment.PayNowReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.GenericVerticalFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletMediaViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.MotorsListingFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.BaseQAFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Listing-scoped graph. It extends FenreVelComponent, so every app-wide inject method is also
 * available here. A class listed here can only be injected from a holder of this component, not
 * from the bare FenreVelComponent.
 */
@Instrumented
public interface ListingComponent extends FenreVelComponent {

    void inject(PlaceBidFragment placeBidFragment);

    void inject(ConfirmPurchaseFragment confirmPurchaseFragment);

    void inject(AppliedJobsFragment appliedJobsFragment);

    void inject(ListingVideoView listingVideoView);

    /**
     * The variant selection fragment is injected straight from this graph, separately from the
     * dialog graph that getVariantSelectionDialogComponentBuilder creates.
     */
    void inject(VariantSelectionFragment variantSelectionFragment);

    void inject(@NotNull BackgroundRecheckActivity activity);

    void inject(ContactUsModalFragment fragment);

    void inject(ConsumerFinanceFragment consumerFinanceFragment);

    void inject(DealerFinanceFragment dealerFinanceFragment);

    void inject(ExchangeFragment exchangeFragment);

    void inject(CounterOfferFragment counterOfferFragment);

    void inject(ExchangeListFragment exchangeListFragment);

    /**
     * This is the structuredshipping ShippingOptionsFragment. FenreVelComponent declares an inject
     * for a different ShippingOptionsFragment in fragment.shipping, so both overloads exist on
     * this interface. Removing either import or method changes which class is injected, so check
     * the package of the caller's type.
     */
    void inject(ShippingOptionsFragment shippingOptionsFragment);

    void inject(TradeInFragment tradeInFragment);

    void inject(EmailDealerFragment emailDealerFragment);

    void inject(EmailFragment emailFragment);

    void inject(ListingReviewsFragment listingReviewsFragment);

    void inject(PayNowReceiptFragment payNowReceiptFragment);

    void inject(FixedPriceOfferRecipientSummaryFragment fixedPriceOfferRecipientSummaryFragment);

    void inject(FixedPriceOffersAcceptFragment fixedPriceOffersAcceptFragment);

    void inject(GenericVerticalFragment genericVerticalFragment);

    /**
     * This type is written with its full package name rather than imported. Keep it qualified,
     * because importing two classes with the same simple name would stop the file compiling.
     */
    void inject(nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.TitleFragment titleFragment);

    void inject(LargeTabletMediaViewHolder viewHolder);

    /**
     * ListingFragment sits beside JobsListingFragment, MotorsListingFragment and
     * GenericVerticalFragment. If any of these extends it, call inject with the concrete type so
     * that the fields declared on the subclass are filled as well.
     */
    void inject(ListingFragment listingFragment);

    void inject(JobsListingFragment jobsListingFragment);

    void inject(MotorsListingFragment motorsListingFragment);

    /**
     * The same applies to the Q&A fragments. Calling inject through BaseQAFragment fills only the
     * members visible from the base type.
     */
    void inject(BaseQAFragment baseQAFragment);

    void inject(CommentOrAnswerFragment commentOrAnswerFragment);

    void inject(QuestionAndAnswerListFragment questionAndAnswerListFragment);

    /**
     * Under Dagger, each call returns a new BuyingComponent that can also use this graph's
     * bindings. The module passed in supplies the extra values that child graph needs.
     */
    @NonNull
    BuyingComponent plus(BuyingModule buyingModule);

    /**
     * Each call returns a builder for the variant dialog graph. The caller must finish building it
     * before any dialog object can be injected from it.
     */
    @NonNull
    VariantSelectionDialogComponent.Builder getVariantSelectionDialogComponentBuilder();

    @Instrumented
    interface Builder {
        /**
         * build() takes no arguments and Builder declares no setters, so nothing is supplied by
         * the caller when this graph is created through it.
         */
        @NonNull
        ListingComponent build();
    }
}
