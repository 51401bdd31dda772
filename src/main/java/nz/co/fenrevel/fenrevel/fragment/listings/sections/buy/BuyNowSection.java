/*
 * Binds the buy-now block of a listing detail screen: price, per-item and stock labels, the
 * buy-now and add-to-cart buttons, was/now and percentage-off prices, and an Afterpay line.
 * newInstance inflates the binding, and the constructor keeps the button's layout text so each
 * bind can put it back after a gift or out-of-stock relabel. updateView sets the cart label, then
 * hides the block and the cart button when the listing is closed or isSamePerson holds for the
 * signed-in member. Otherwise it runs the configure steps in order; the last one can hide both
 * buttons again. Clicks are sent to the BuyActionsListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBuyNowSectionBinding;
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayFragment;
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayViewProps;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.util.AfterpayUtilsKt;
import nz.co.fenrevel.fenrevel.util.BiddingUtilsKt;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.wrapper.model.DealInfo;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public final class BuyNowSection extends ListingDetailViewHolder<AdditionalInfo> {

    @NonNull
    private final CellListingDetailsBuyNowSectionBinding binding;
    @NonNull
    private final BuyActionsListener buyActionsListener;
    @NonNull
    private final RemoteConfig appConfig;
    @NonNull
    private final SessionManager sessionManager;
    /**
     * Kept once so later binds of a reused view can undo text changed to gift-now or out-of-stock.
     */
    private final CharSequence buyNowButtonText;

    private BuyNowSection(@NonNull final CellListingDetailsBuyNowSectionBinding binding,
        @NonNull final BuyActionsListener buyActionsListener,
        @NonNull final RemoteConfig appConfig,
        @NonNull SessionManager sessionManager) {

        super(binding.getRoot());
        this.binding = binding;
        this.buyActionsListener = buyActionsListener;
        this.appConfig = appConfig;
        this.sessionManager = sessionManager;
        this.buyNowButtonText = binding.buyNowButton.getText();
    }

    @NonNull
    public static BuyNowSection newInstance(@NonNull final Context context,
        @NonNull final ViewGroup parentView,
        @NonNull final BuyActionsListener buyActionsListener,
        @NonNull final RemoteConfig appConfig,
        @NonNull final SessionManager sessionManager) {

        final CellListingDetailsBuyNowSectionBinding binding
            = CellListingDetailsBuyNowSectionBinding.inflate(LayoutInflater.from(context), parentView, false);
        return new BuyNowSection(binding, buyActionsListener, appConfig, sessionManager);
    }

    @Override
    public void updateView(@NonNull final Context context,
        @NonNull final Listing listing,
        final AdditionalInfo additionalInfo) {

        // Set before the early return, so the cart label is updated even when the buttons end up
        // hidden.
        setCartLabel(context, listing.isInCart());

        // These @State fields are recomputed on every bind; the hide branch returns early and
        // skips the cart, price, Afterpay and button-layout steps.
        isClosed = BiddingUtilsKt.isClosed(listing);
        isSamePerson = BiddingUtilsKt.isSamePerson(sessionManager.getMember(), listing);
        if (isSamePerson | isClosed) {
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.addToCartButton.setVisibility(View.GONE);
            return;
        } else {
            configureBuyNowSection(context, listing);
        }

        configureShoppingCartSection(listing);
        configureWasNowPrice(context, listing);
        configureAfterpaySection(context, listing);
        configureButtonsLayout(listing);

    }

    /**
     * Runs last so that hiding both buttons here overrides the visibility set by the earlier
     * steps; the button group guideline is then set to 1.0.
     */
    private void configureButtonsLayout(@NonNull Listing listing) {
        if(BuyActionsSection.shouldShowSection(listing, appConfig)) {
            binding.buyNowButton.setVisibility(View.GONE);
            binding.addToCartButton.setVisibility(View.GONE);
            binding.buttonGroupGuideline.setGuidelinePercent(1f);
        }
    }

    private void configureBuyNowSection(final Context context, @NonNull final Listing listing) {
        if (listing.hasBuyNow()) {
            binding.buyNowLayout.setVisibility(View.VISIBLE);
            String buyNowAmount = CurrencyFormatter.format(listing.getBuyNowPrice());
            binding.buyNowAmountTextView.setText(buyNowAmount);
            // Enabled state and text are reset on every bind because an earlier out-of-stock bind
            // may have disabled the button and relabelled it.
            binding.buyNowButton.setEnabled(true);
            binding.buyNowButton.setText(buyNowButtonText);
            if (listing.isGift()) {
                binding.buyNowButton.setText(context.getString(R.string.gift_now));
            }

            // A non-null available-to-buy count labels the price per item and shows the quantity
            // available, except when quantity selection will be shown and the listing has no
            // sales.
            if(listing.getAvailableToBuy() != null) {
                binding.buyNowLabelTextView.setText(context.getString(R.string.per_item));
                binding.buyNowQuantityAvailableLabelTextView.setText(context.getString(R.string.quantity_available, listing.getAvailableToBuy()));
                binding.buyNowLabelTextView.setVisibility(View.VISIBLE);

                if(BuyActionsSection.shouldShowQuantitySelection(listing, appConfig) && listing.getSales() == null) {
                    binding.buyNowQuantityAvailableLabelTextView.setVisibility(View.GONE);
                }
                else {
                    binding.buyNowQuantityAvailableLabelTextView.setVisibility(View.VISIBLE);
                }

                // Zero remaining colours the quantity label with the error colour and shows a
                // disabled out-of-stock button, replacing any gift label set above.
                if(listing.getQuantityRemaining() == 0) {
                    binding.buyNowQuantityAvailableLabelTextView.setTextColor(ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));

                    binding.buyNowButton.setVisibility(View.VISIBLE);
                    binding.buyNowButton.setText(context.getString(R.string.out_of_stock));
                    binding.buyNowButton.setEnabled(false);
                }
            }

            // The handler captures this bind's listing, so a reused view reports the listing it
            // was last bound to.
            binding.buyNowButton.setOnClickListener(v -> buyActionsListener.buyNowClicked(listing));

        } else {
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.buyNowLabelTextView.setVisibility(View.GONE);
        }
    }

    private void configureShoppingCartSection(@NonNull final Listing listing) {
        // The cart button is hidden when the listing can't be added to the cart, or when it is
        // buy-now only with nothing left; for example, quantity 0 on a listing that is not buy-now
        // only still shows it.
        if (!listing.canAddToCart() || (listing.getQuantityRemaining() <= 0 && listing.isBuyNowOnly())) {
            binding.addToCartButton.setVisibility(View.GONE);
        } else {
            binding.addToCartButton.setVisibility(View.VISIBLE);
            binding.addToCartButton.setOnClickListener(v -> buyActionsListener.addToCartClicked(listing));
        }
    }

    private void configureWasNowPrice(final Context context, @NonNull final Listing listing) {
        final DealInfo dealInfo = listing.getDealInfo();
        // Non-null deal info means there is a why-pay price. Its label is made INVISIBLE, keeping
        // its space, while the link container is made GONE.
        final boolean hasWhyPay = dealInfo != null;

        binding.otherPriceLabelTextView.setVisibility(hasWhyPay ? View.VISIBLE : View.INVISIBLE);
        binding.otherPriceLinkContainer.setVisibility(hasWhyPay ? View.VISIBLE : View.GONE);
        if (hasWhyPay) {

            binding.otherPriceLabelTextView.setText(dealInfo.getWhyPayLabel());

            final String linkText = context.getString(R.string.listing_other_price_question,
                context.getString(R.string.why_pay_question));
            binding.otherPriceQuestionTextView.setText(linkText);

            binding.otherPriceInfoLinkTextView.setOnClickListener(v ->
                WhyPayFragment.start(context, new WhyPayViewProps(
                    context.getString(R.string.why_pay_question),
                    listing.getBuyNowPrice(),
                    dealInfo.getWhyPayPrice(),
                    dealInfo.getWhyPayDescription(),
                    "WhyPay"
                ))
            );
        }

        // The struck-through price is the why-pay price when deal info exists, otherwise the was
        // price; a was price of 0 with no deal info hides the line, while any positive why-pay
        // price is formatted with cents and wrapped in the other-price string.
        double wasNowAmount = hasWhyPay ? dealInfo.getWhyPayPrice() : listing.getWasPrice();
        if (wasNowAmount > 0) {
            String wasAmount = CurrencyFormatter.format(wasNowAmount, true,
                    CurrencyFormatter.DisplayCents.ALWAYS, true);
            if (hasWhyPay) wasAmount = context.getString(R.string.listing_other_price, wasAmount);
            binding.wasPriceTextView.setText(wasAmount, TextView.BufferType.SPANNABLE);
            // The strike-through flag is OR-ed into the existing paint flags so the flags already
            // set are kept.
            binding.wasPriceTextView.setPaintFlags(binding.wasPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.wasPriceTextView.setVisibility(View.VISIBLE); }
        else {
            binding.wasPriceTextView.setVisibility(View.GONE);
        }

        // A null result from the formatter means there is no percentage off, so the save label is
        // hidden.
        String formatPercentageOff = ListingDisplayUtil.formatPercentageOff(context, listing);
        if (formatPercentageOff != null) {
                binding.saveSaleTextView.setText(formatPercentageOff);
                binding.saveSaleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.saveSaleTextView.setVisibility(View.GONE);
        }
    }

    private void setCartLabel(@NonNull final Context context, boolean isInCart) {
        binding.addToCartButton.setText(context.getString(isInCart ? R.string.in_cart : R.string.add_to_cart));
    }

    @State boolean isClosed = false;
    @State boolean isSamePerson = false;

    private void configureAfterpaySection(@NonNull final Context context, @NonNull final Listing listing){
        // Eligibility is taken to imply deferred payment details, which checkNotNull requires
        // before the price line is built at the text view's line height.
        if (AfterpayUtilsKt.isEligibleForBuyNowAfterpay(listing)) {
            binding.afterpayAvailableBuyNowTextView.setVisibility(View.VISIBLE);
            binding.afterpayAvailableBuyNowTextView.setText(AfterpayUtilsKt.buildAfterpayPriceInformation(PreconditionsKt.checkNotNull(listing.getDeferredPaymentDetails()), listing.getBuyNowPrice(), context, binding.afterpayAvailableBuyNowTextView.getLineHeight()));
        }
    }
}
