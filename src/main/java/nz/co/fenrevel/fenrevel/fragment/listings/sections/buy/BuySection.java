/*
 * Renders the buy-side actions of a listing detail screen into one inflated binding: Buy Now, add
 * to cart, bidding, was/now pricing, Afterpay, give-away, make-offer, shipping, loyalty shipping
 * and bid history. updateView derives the isClosed and isSamePerson flags from the listing and the
 * session member. If either is set, it shows the closed-listing panel and hides the purchase
 * controls; otherwise it runs each configure step in turn. Clicks read the listing from a view tag
 * or from a captured lambda and are forwarded to BuyActionsListener. setOffersViewState must be
 * called before updateView for the make-offer props to include the buyer's offer.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import icepick.State;

import kotlin.Unit;

import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsActionsSectionBinding;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState;
import nz.co.fenrevel.fenrevel.feature.offers.listing.view.BuyOffersViewHolder;
import nz.co.fenrevel.fenrevel.feature.offers.listing.view.BuyOffersViewProps;
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayFragment;
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayViewProps;
import nz.co.fenrevel.fenrevel.fragment.listings.SectionClickListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight.ShippingHighlightFactoryKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight.ShippingHighlightHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway.GiveAwayButtonMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway.GiveAwayButtonViewHolder;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.AfterpayUtilsKt;
import nz.co.fenrevel.fenrevel.util.BiddingUtilsKt;
import nz.co.fenrevel.fenrevel.util.ChoiceUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.wrapper.model.DealInfo;
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The same holder can be bound again for another listing, so most configure steps reset
 * visibility, text and enabled state rather than assuming layout defaults.
 */
public final class BuySection extends ListingDetailViewHolder {

    /**
     * Receives every purchase action from this section, each given the listing the control was
     * bound to.
     */
    public interface BuyActionsListener {
        void buyNowClicked(Listing listing);

        void addToCartClicked(Listing listing);

        void placeBidClicked(Listing listing);

        void bidHistoryClicked(Listing listing);

        void makeOfferClicked(Listing listing, String str);

        void giveAwayClicked(Listing listing);
    }

    /**
     * Package-private so the generated Icepick class can read and write them directly. updateView
     * recomputes both on every bind.
     */
    @State boolean isClosed = false;
    @State boolean isSamePerson = false;
    private final CellListingDetailsActionsSectionBinding binding;
    private final BuyActionsListener buyActionsListener;
    private final AppConfig appConfig;
    private final MakeOfferConfigHelper makeOfferConfigHelper;
    private final BuyOffersViewHolder buyOffersViewHolder;
    private final GiveAwayButtonViewHolder giveAwayButtonViewHolder;
    private final SectionClickListener sectionClickListener;
    /**
     * Holds the layout's original Buy Now label so later binds can undo gift or out-of-stock
     * overrides.
     */
    private final CharSequence buyNowButtonText;
    /**
     * Read both when the make-offer props are built and later inside the offer click lambda, so
     * the click sees the latest value set.
     */
    private ListingOfferViewState.BuyerOfferViewState offersViewState;

    /**
     * The layout is inflated against the parent for layout params but not attached to it, so the
     * caller decides when the root is added.
     */
    public static BuySection newInstance(Context context, ViewGroup parent, BuyActionsListener buyActionsListener, AppConfig appConfig, MakeOfferConfigHelper makeOfferConfigHelper, SectionClickListener sectionClickListener) {
        CellListingDetailsActionsSectionBinding binding = CellListingDetailsActionsSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false);
        return new BuySection(binding, buyActionsListener, appConfig, makeOfferConfigHelper, sectionClickListener);
    }

    private BuySection(CellListingDetailsActionsSectionBinding binding, BuyActionsListener buyActionsListener, AppConfig appConfig, MakeOfferConfigHelper makeOfferConfigHelper, SectionClickListener sectionClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.buyActionsListener = buyActionsListener;
        this.appConfig = appConfig;
        this.makeOfferConfigHelper = makeOfferConfigHelper;
        this.sectionClickListener = sectionClickListener;
        this.buyNowButtonText = binding.buyNowButton.getText();
        // The offer and give-away sub-holders wrap included layouts of this binding and are bound
        // again on each updateView.
        this.buyOffersViewHolder = new BuyOffersViewHolder(binding.makeOfferLayout.getRoot());
        giveAwayButtonViewHolder = new GiveAwayButtonViewHolder(binding.giveAwayLayout.getRoot());
    }

    public void setOffersViewState(ListingOfferViewState.BuyerOfferViewState offersViewState) {
        this.offersViewState = offersViewState;
    }

    @Override
    public void updateView(Context context, Listing listing, AdditionalInfo additionalInfo) {
        // Set from the listing first so that an optimistic "in cart" label from an earlier click
        // is replaced by the listing's actual state.
        setCartLabel(context, listing.isInCart());
        isClosed = BiddingUtilsKt.isClosed(listing);
        isSamePerson = BiddingUtilsKt.isSamePerson(SessionManager.getInstance().getMember(), listing);

        // Uses a non-short-circuit OR, which is harmless here because both flags were already
        // computed.
        if (isClosed | isSamePerson) {
            binding.closedListingLayout.getRoot().setVisibility(View.VISIBLE);
            BiddingUtilsKt.configureClosedItemSection(context, listing, binding.closedListingLayout.getRoot());

            binding.placeBidLayout.getRoot().setVisibility(View.GONE);
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.addToCartButton.setVisibility(View.GONE);
        } else {
            binding.closedListingLayout.getRoot().setVisibility(View.GONE);
            // Computed before the configure steps, since only the shipping step at the end uses
            // it.
            boolean shippingHighlightExperimentShown = ShippingHighlightHelper.isShippingHighlightExperimentShown(listing,
                    appConfig.getMarketplace().parseLdpShippingCostHighlightExperience(), isSamePerson);

            configureBuyNowSection(context, listing);
            configureShoppingCartSection(listing);
            configureWasNowPrice(context, listing);
            // Bid clicks come back through placeBidClicked, which reads the listing from the
            // button's tag.
            BiddingUtilsKt.configureBidSection(context, listing, binding.placeBidLayout.getRoot(), v -> {
                placeBidClicked((Button) v);
                return Unit.INSTANCE;
            });
            configureAfterpaySection(context, listing);
            configureGiveAwaySection(context, listing);
            configureMakeOfferSection(listing);
            configureShippingSection(context, listing, shippingHighlightExperimentShown);
        }

        // A null eligibility flag is treated as not eligible, which hides the loyalty shipping
        // view.
        Boolean loyaltyEligible = listing.isLoyaltyEligible();

        SessionManager sessionManager = SessionManager.getInstance();
        if (loyaltyEligible != null && loyaltyEligible) {
            // A member who already has the benefit sees the shipping view without the learn-more
            // text or a click action.
            if (ChoiceUtil.hasBenefit(sessionManager, 1)) {
                binding.learnMoreTextView.setVisibility(View.GONE);
                binding.choiceShippingView.setVisibility(View.VISIBLE);
                // Clears any listener left from an earlier bind where a learn-more URL was
                // attached.
                binding.choiceShippingView.setOnClickListener(null);
            } else {
                String learnMoreUrl = ChoiceUtil.getLearnMoreUrl(sessionManager, appConfig);
                if (learnMoreUrl != null) {
                    binding.learnMoreTextView.setVisibility(View.VISIBLE);
                    binding.choiceShippingView.setVisibility(View.VISIBLE);
                    // Captures the URL at bind time and casts the clicked view's context to
                    // Activity to open it in a custom tab.
                    binding.choiceShippingView.setOnClickListener(v -> BrowserUtil.openUrlWithCustomTab((Activity) v.getContext(), learnMoreUrl, true));
                } else {
                    binding.choiceShippingView.setVisibility(View.GONE);
                }
            }
        } else {
            binding.choiceShippingView.setVisibility(View.GONE);
        }

        // Runs for closed and open listings alike, after both branches above.
        BiddingUtilsKt.configureBidHistorySection(context, listing, sessionManager.getMember(), binding.bidHistoryLayout.getRoot(), v -> {
            bidHistoryClicked(v);
            return Unit.INSTANCE;
        });
    }

    /**
     * Ignores clicks on a view that carries no listing tag.
     */
    private void bidHistoryClicked(View v) {
        Listing listing = (Listing) v.getTag();
        if (listing != null) {
            buyActionsListener.bidHistoryClicked(listing);
        }
    }

    private void placeBidClicked(Button button) {
        Listing listing = (Listing) button.getTag();
        if (listing != null) {
            buyActionsListener.placeBidClicked(listing);
        }
    }

    /**
     * The tag set here is what buyNowClicked reads back when the button is pressed.
     */
    private void configureBuyNowSection(Context context, final Listing listing) {
        if (listing.hasBuyNow()) {
            binding.buyNowLayout.setVisibility(View.VISIBLE);
            binding.buyNowButton.setTag(listing);

            String buyNowPriceString = CurrencyFormatter.format(listing.getBuyNowPrice());
            binding.buyNowAmountTextView.setText(buyNowPriceString);
            binding.buyNowButton.setEnabled(true);
            // Enabled state and label are reset before the gift and stock checks, so an
            // out-of-stock or gift label from an earlier bind does not persist.
            binding.buyNowButton.setText(buyNowButtonText);

            if (listing.isGift()) {
                binding.buyNowButton.setText(context.getString(R.string.gift_now));
            }

            // A non-null available count switches the labels to per-item pricing with the quantity
            // available.
            if (listing.getAvailableToBuy() != null) {
                binding.buyNowLabelTextView.setText(context.getString(R.string.per_item));
                binding.buyNowQuantityAvailableLabelTextView.setText(context.getString(R.string.quantity_available, listing.getAvailableToBuy()));
                binding.buyNowLabelTextView.setVisibility(View.VISIBLE);
                binding.buyNowQuantityAvailableLabelTextView.setVisibility(View.VISIBLE);

                // For example, quantity available 5 but remaining 0 shows the out-of-stock label
                // on a disabled button in the error colour.
                if (listing.getQuantityRemaining() == 0) {
                    binding.buyNowQuantityAvailableLabelTextView.setTextColor(ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));
                    binding.buyNowButton.setVisibility(View.VISIBLE);
                    binding.buyNowButton.setText(context.getString(R.string.out_of_stock));
                    binding.buyNowButton.setEnabled(false);
                }
            }

            binding.buyNowButton.setOnClickListener(view -> buyNowClicked((Button) view));

        } else {
            // Hiding the per-item label as well keeps a label shown for an earlier multi-quantity
            // listing from lingering.
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.buyNowLabelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the button has no listing tag or no listener was supplied.
     */
    private void buyNowClicked(Button button) {
        Listing listing = (Listing) button.getTag();
        if (listing != null) {
            if (buyActionsListener != null)
                buyActionsListener.buyNowClicked(listing);
        }
    }

    private void addToCartClicked(Button button) {
        Listing listing = (Listing) button.getTag();
        // The label switches to "in cart" before the listener runs, without waiting for a refresh.
        // The next updateView resets it from the listing.
        setCartLabel(button.getContext(), true);
        if (buyActionsListener != null) {
            buyActionsListener.addToCartClicked(listing);
        }
    }

    private void configureShoppingCartSection(final Listing listing) {
        // Hidden when the listing cannot be added to the cart, or when none remain and it is Buy
        // Now only. For example, with 0 remaining a listing that is not Buy Now only still shows
        // the button.
        if (!listing.canAddToCart() || (listing.getQuantityRemaining() <= 0 && listing.isBuyNowOnly())) {
            binding.addToCartButton.setVisibility(View.GONE);
        } else {
            binding.addToCartButton.setVisibility(View.VISIBLE);
            binding.addToCartButton.setTag(listing);
            binding.addToCartButton.setOnClickListener(view -> addToCartClicked((Button) view));
        }
    }

    private void configureWasNowPrice(Context context, Listing listing) {
        final DealInfo dealInfo = listing.getDealInfo();

        // Deal info decides both whether the "why pay" link is shown and which price is struck
        // through.
        final boolean otherWasPriceExists = dealInfo != null;

        // The label becomes INVISIBLE rather than GONE, so its space in the layout is kept while
        // the link container collapses.
        binding.otherPriceLabelTextView.setVisibility(otherWasPriceExists ? View.VISIBLE : View.INVISIBLE);
        binding.otherPriceLinkContainer.setVisibility(otherWasPriceExists ? View.VISIBLE : View.GONE);

        if (otherWasPriceExists) {
            binding.otherPriceLabelTextView.setText(dealInfo.getWhyPayLabel());

            final String questionString = context.getString(R.string.why_pay_question);
            final String otherPriceQuestionString = context.getString(R.string.listing_other_price_question, questionString);
            binding.otherPriceQuestionTextView.setText(otherPriceQuestionString);
            // The WhyPay props are built at click time from the captured listing and deal info,
            // using the Buy Now price against the deal's price.
            binding.otherPriceInfoLinkTextView.setOnClickListener(view -> {
                final WhyPayViewProps viewProps = new WhyPayViewProps(
                        context.getString(R.string.why_pay_question),
                        listing.getBuyNowPrice(),
                        dealInfo.getWhyPayPrice(),
                        dealInfo.getWhyPayDescription(),
                        "WhyPay"
                );
                WhyPayFragment.start(context, viewProps);
            });
        }

        // For example, deal info with a why-pay price of 120 strikes through 120 inside the "other
        // price" string. Without deal info, a was price of 0 hides the view.
        double regularWasPrice = otherWasPriceExists ? dealInfo.getWhyPayPrice() : listing.getWasPrice();

        if (regularWasPrice > 0) {
            String wasPriceText = CurrencyFormatter.format(regularWasPrice, true, CurrencyFormatter.DisplayCents.ALWAYS, true);

            if (otherWasPriceExists) {
                wasPriceText = context.getString(R.string.listing_other_price, wasPriceText);
            }
            binding.wasPriceTextView.setText(wasPriceText, TextView.BufferType.SPANNABLE);
            // ORs the strike-through flag into the existing paint flags so the other flags are
            // kept.
            binding.wasPriceTextView.setPaintFlags(binding.wasPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.wasPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.wasPriceTextView.setVisibility(View.GONE);
        }

        // A null result from the formatter means no percentage is shown.
        String saleSaveString = ListingDisplayUtil.formatPercentageOff(context, listing);
        if (saleSaveString != null) {
            binding.saveSaleTextView.setText(saleSaveString);
            binding.saveSaleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.saveSaleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button text to 'In Cart'
     *
     * @param inCart If false will set text back to 'Add to cart'
     */
    private void setCartLabel(Context context, boolean inCart) {
        // Used at bind time from listing.isInCart() and after an add-to-cart click.
        binding.addToCartButton.setText(context.getString(inCart ? R.string.in_cart : R.string.add_to_cart));
    }

    private void configureAfterpaySection(Context context, Listing listing) {

        // The Buy Now Afterpay text is priced from the Buy Now price and needs deferred payment
        // details.
        if (AfterpayUtilsKt.isEligibleForBuyNowAfterpay(listing)) {
            binding.afterpayAvailableBuyNowTextView.setVisibility(View.VISIBLE);
            DeferredPaymentDetails details = listing.getDeferredPaymentDetails();
            PreconditionsKt.checkNotNull(details);
            binding.afterpayAvailableBuyNowTextView.setText(AfterpayUtilsKt.buildAfterpayPriceInformation(details, listing.getBuyNowPrice(), context));
        } else {
            binding.afterpayAvailableBuyNowTextView.setVisibility(View.GONE);
        }

        if (AfterpayUtilsKt.isEligibleForBiddingAfterpay(listing)) {
            binding.placeBidLayout.afterpayAvailableBidSectionTextview.setVisibility(View.VISIBLE);
            // With Buy Now present, the bid-section Afterpay text is made visible but its text is
            // not changed. Otherwise it is priced from the highest bid price.
            if (!listing.hasBuyNow()) {

                DeferredPaymentDetails details = listing.getDeferredPaymentDetails();
                PreconditionsKt.checkNotNull(details);
                binding.placeBidLayout.afterpayAvailableBidSectionTextview.setText(AfterpayUtilsKt.buildAfterpayPriceInformation(details, listing.getHighestPrice(), context));
            }
        } else {
            binding.placeBidLayout.afterpayAvailableBidSectionTextview.setVisibility(View.GONE);
        }
    }

    /**
     * The give-away click lambda captures the listing of this bind.
     */
    private void configureGiveAwaySection(Context context, final Listing listing) {
        giveAwayButtonViewHolder.bind(GiveAwayButtonMapper.map(context, listing,
                () -> {
                    buyActionsListener.giveAwayClicked(listing);
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * offersViewState is taken as it stands now for the props, while the click lambda reads the
     * field again when pressed.
     */
    private void configureMakeOfferSection(final Listing listing) {
        BuyOffersViewProps buyOffersViewProps = new BuyOffersViewProps(
                () -> {
                    // Passes the current offer id, or null when no offer view state has been set.
                    buyActionsListener.makeOfferClicked(listing, offersViewState != null ? offersViewState.getOfferId() : null);
                    return Unit.INSTANCE;
                },
                offersViewState,
                makeOfferConfigHelper.isMakeAnOfferAllowed(listing)
        );

        buyOffersViewHolder.bind(buyOffersViewProps);
    }

    private void configureShippingSection(Context context, Listing listing, boolean shippingHighlightExperimentShown) {

        // Buy Now listings without a multi-quantity count put shipping text in the Buy Now views;
        // otherwise bidding listings use the bid views, and any other listing leaves both
        // untouched.
        if (listing.hasBuyNow() && listing.getAvailableToBuy() == null) {
            ShippingHighlightFactoryKt.configureShippingHighlight(context,
                    listing,
                    shippingHighlightExperimentShown,
                    binding.buyNowShippingTextView,
                    binding.buyNowPickupTextView,
                    (view) -> sectionClickListener.scrollTo(5));
        } else if (BiddingUtilsKt.hasBidding(listing)) {
            ShippingHighlightFactoryKt.configureShippingHighlight(context,
                    listing,
                    shippingHighlightExperimentShown,
                    binding.placeBidLayout.bidShippingTextView,
                    binding.placeBidLayout.bidPickupTextView,
                    (view) -> sectionClickListener.scrollTo(5));
        }
    }
}
