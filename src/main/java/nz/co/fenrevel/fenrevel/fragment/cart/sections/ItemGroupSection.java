/*
 * Binds one seller's group from a shopping-cart response into a card with a seller header, a
 * shipping-promotion banner and item rows that are inflated fresh on every bind. updateView picks
 * the group at the given position and fills in the seller. It then works out from the promotion
 * whether the group qualifies for combined shipping, and passes that flag to the row builder,
 * which chooses per-item shipping details or the shared promotion marker. Rows send deletes and
 * quantity changes to the CartItemListener. asAtDate from the last bound response is shared by
 * every row's closing-time text. animationList tracks running collapse animations so
 * cancelAllAnimations can stop them.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.util.glide.animation.CrossFadeAnimationExtensionKt;
import nz.co.fenrevel.glide.util.GlidePlaceholderSize;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.search.info.SearchInfoGeneral;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.shared.date.DateTimeFormat;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartItemBinding;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartItemGroupBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemListener;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.ShippingPromotionQualification;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

/**
 * View holder for one cart item group. Values that depend only on the context and layout are
 * resolved once in the constructor, and every other view state is reset or rebuilt on each
 * updateView call.
 */
@Instrumented
public class ItemGroupSection extends ShoppingCartViewHolder {

    /**
     * Collapse animation sets that are running. Each is added when it starts and removed when it
     * ends, so cancelAllAnimations only reaches animations still in flight.
     */
    final List<Animation> animationList = new ArrayList<>();
    private final CellShoppingCartItemGroupBinding binding;
    private final Analytics analytics;
    private final SearchInfoManager searchInfoManager;
    /**
     * Colour of the pickup footer label when free shipping is selected, resolved once here and not
     * on every bind.
     */
    private final int colourShippingPositive;
    /**
     * Size token that replaces "thumb" in listing picture URLs. It is chosen once per holder from
     * tablet or phone layout and, on phones, the data-saver setting.
     */
    private final String imagePath;
    @NonNull
    private final SessionManager sessionManager;
    /**
     * Stays null until setCartItemActionsListener is called. The delete and collapse paths call it
     * with no null check, so it must be set before a row can be tapped.
     */
    CartItemListener actionsListener;
    /**
     * Holds the quantity options of the picker being bound; each bound item with a picker
     * replaces it.
     */
    int[] quantityArray;
    /**
     * Server time of the last bound response. Closing-time text and the urgency colour are
     * measured against it, not against the device clock.
     */
    private Date asAtDate;
    /**
     * Original background of the promotion layout, kept as constant state so each bind can make a
     * fresh copy. A qualified promotion swaps in a solid colour, and without this restore a reused
     * holder would keep that colour for a group that does not qualify.
     */
    private final Drawable.ConstantState promotionBackground;

    public ItemGroupSection(
            @NonNull CellShoppingCartItemGroupBinding cellShoppingCartItemGroupBinding,
            @NonNull Analytics analytics,
            @NonNull SearchInfoManager searchInfoManager,
            @NonNull SessionManager sessionManager,
            @NonNull Context context
    ) {
        super(cellShoppingCartItemGroupBinding.getRoot());
        binding = cellShoppingCartItemGroupBinding;
        // Read before any bind has changed the background, so it captures the layout's inflated
        // state.
        Drawable promotionBackgroundDrawable = binding.layoutShippingPromotion.getBackground();
        // Null when the layout has no background, in which case each bind clears the background to
        // null.
        promotionBackground = promotionBackgroundDrawable != null
                ? promotionBackgroundDrawable.getConstantState() : null;
        this.analytics = analytics;
        this.searchInfoManager = searchInfoManager;

        colourShippingPositive = ContextCompat.getColor(context, R.color.success_green);

        // Tablets use the tablet card size. Phones pass the data-saver flag, so the image size can
        // depend on whether data saver is on.
        imagePath = AppConfiguration.Tablet.isTablet(context)
                ? AppConfiguration.getAppropriateTabletSearchCardSize(context)
                : AppConfiguration.getAppropriateSearchCardSize(context, NetworkHelperKt.isDataSaverEnabled(context));
        this.sessionManager = sessionManager;
    }

    public void setCartItemActionsListener(@NonNull CartItemListener cartItemActionsListener) {
        actionsListener = cartItemActionsListener;
    }

    @Override
    public void updateView(
            @NonNull Context context,
            @NonNull ShoppingCartResponse shoppingCartResponse,
            boolean isPickupAvailableOnAllItems,
            int position
    ) {
        // Must be set before configureCartItems, because every row's closing-time text reads this
        // field.
        asAtDate = shoppingCartResponse.getAsAt();
        ShoppingCartItemGroup itemGroup =
                shoppingCartResponse.getCartItemGroups().get(position);
        // The order matters: configureShippingPromotion returns the combined-shipping flag that
        // configureCartItems uses to lay out rows.
        configureSeller(itemGroup);
        boolean isCombinedShipping = configureShippingPromotion(context, itemGroup);
        configureCartItems(context, itemGroup, isCombinedShipping);

        // The click handler gets the seller from the view tag set in configureSeller, so the
        // listener never holds a stale group.
        binding.layoutSellerShipping.setOnClickListener(this::onViewListingsClick);
    }

    private void configureSeller(ShoppingCartItemGroup itemGroup) {
        Member seller = itemGroup.getSeller();
        binding.textViewSeller.setText(seller.getNickname());
        FeedbackUtil.setFeedbackText(binding.memberStarsTextview, seller);
        // The tag carries the seller to onViewListingsClick; each bind replaces it.
        binding.layoutSellerShipping.setTag(seller);
        // Re-enabled on every bind.
        binding.layoutSellerShipping.setEnabled(true);
        binding.memberIntradeTextview.setVisibility(seller.isInTrade() ? View.VISIBLE : View.GONE);
        binding.memberTopsellerTextview.setVisibility(seller.isTopSeller() ? View.VISIBLE : View.GONE);
        binding.memberAvTextview.setVisibility(seller.isAddressVerified() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a Buy Now search limited to the tagged seller's listings, shown through
     * SimpleFragmentActivity with StandardSearchContainerFragment attached.
     */
    void onViewListingsClick(View view) {
        Member seller = (Member) view.getTag();
        // A view with no seller tag does nothing and tracks no event.
        if (seller != null) {
            analytics.track(Event.Cart.SeeMemberListings.INSTANCE);

            // Takes the search info for API 0, clears its category, sets the buy filter to
            // "BuyNow", and then writes the resulting parameter state into the intent.
            SearchInfoGeneral searchInfoGeneral = (SearchInfoGeneral) searchInfoManager.getInfoBySearchApi(0);
            searchInfoGeneral.getParameters().clear("category");
            searchInfoGeneral.getParameters().putBuy("BuyNow");

            Intent intentStandardSearch =
                    new Intent(view.getContext(), SimpleFragmentActivity.class)
                            .putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class)
                            .putExtra("EXTRA_START_CATEGORY_DIALOG", false)
                            .putExtra("EXTRA_SEARCH_API", String.valueOf(0))
                            .putExtra("EXTRA_PARAMS", searchInfoGeneral.getParameters().getState())
                            .putExtra("EXTRA_MEMBER", seller.getMemberId())
                            .putExtra("EXTRA_MEMBER_NAME", seller.getNickname());

            // The launch goes through BottomNavigationActivity with the session manager, not
            // through a direct startActivity.
            BottomNavigationActivity.startFragment(view.getContext(), intentStandardSearch, sessionManager);
        }
    }

    /**
     * Shows the promotion banner when the group has a promotion, and returns true only when that
     * promotion reports the group has qualified. With no qualification or no promotion, the banner
     * stays hidden and the result is false.
     */
    private boolean configureShippingPromotion(
            @NonNull Context context,
            @NonNull final ShoppingCartItemGroup itemGroup
    ) {
        boolean isCombinedShipping = false;

        ShippingPromotionQualification shippingPromotion =
                itemGroup.getShippingPromotionQualification();
        // Resets the banner, its background and the marker on every bind, so a reused holder does
        // not carry the previous group's promotion state.
        binding.layoutShippingPromotion.setVisibility(View.GONE);
        binding.layoutShippingPromotion.setBackground(
                promotionBackground != null ? promotionBackground.newDrawable() : null);
        binding.viewShippingPromotionMarker.setVisibility(View.GONE);
        // Both the qualification and its promotion must be present; if either is missing, the
        // banner stays hidden.
        if (shippingPromotion != null && itemGroup.getShippingPromotionQualification().getShippingPromotion() != null) {
            String qualificationMessage = itemGroup.getShippingPromotionQualification()
                    .getShippingPromotion().getQualificationMessage();
            binding.textViewPromotion.setText("");
            binding.layoutShippingPromotion.setVisibility(View.VISIBLE);

            if (itemGroup.getShippingPromotionQualification().getShippingPromotion()
                    .isHasQualified()) {
                // This solid colour replaces the background until the next bind restores the
                // captured original.
                binding.layoutShippingPromotion.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.cart_shipping_promo_on));
                binding.viewShippingPromotionMarker.setVisibility(View.VISIBLE);
                isCombinedShipping = true;
            }

            // The message is set whether or not the group has qualified, so a group that has not
            // yet qualified still sees what it needs to.
            binding.textViewPromotion.setText(qualificationMessage);
        }
        return isCombinedShipping;
    }

    /**
     * Rebuilds the item rows. Eligible items come first, then an optional pickup footer, then an
     * optional header, then excluded items. Example: with a qualified promotion and items A
     * (eligible, purchasable), B (excluded from the promotion) and C (eligible but not
     * purchasable), the order is A, the footer if A offers pickup, the header, B, C.
     */
    private void configureCartItems(
            Context context,
            ShoppingCartItemGroup itemGroup,
            boolean isCombinedShipping
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        List<ShoppingCartItemResponse> excludedItems =
                new LinkedList<>();
        List<ShoppingCartItemResponse> itemsForShippingPromotion =
                new LinkedList<>();
        for (ShoppingCartItemResponse item : itemGroup.getCartItems()) {
            // An item counts toward the promotion only if its listing is not excluded and it can
            // be purchased. An eligible item that cannot be bought falls into the excluded list.
            if (!item.getListing().isExcludedFromShippingPromotion() && item.isCanPurchaseItem()) {
                itemsForShippingPromotion.add(item);
            } else {
                excludedItems.add(item);
            }
        }

        // Rows are never reused: all children are removed and inflated again on each bind.
        binding.layoutCartItems.removeAllViews();
        for (ShoppingCartItemResponse item : itemsForShippingPromotion) {
            // Adding at the current child count appends, which keeps the items in the group's
            // order.
            binding.layoutCartItems.addView(
                    addCartItem(context, layoutInflater, binding.layoutCartItems, item, itemGroup,
                            isCombinedShipping), binding.layoutCartItems.getChildCount());
        }

        // The footer appears only when combined shipping qualifies and every eligible item offers
        // a pickup option.
        if (isPickupAvailableOnAllItems(itemsForShippingPromotion)
                && !itemsForShippingPromotion.isEmpty() && isCombinedShipping) {
            binding.layoutCartItems.addView(
                    addOptionalPickupFooter(context, layoutInflater, binding.layoutCartItems,
                            itemGroup, itemsForShippingPromotion));
        }

        // Without a qualified promotion, excluded items follow the eligible ones with no header
        // between them.
        if (!excludedItems.isEmpty() && isCombinedShipping) {
            binding.layoutCartItems.addView(
                    addExcludedItemsHeader(layoutInflater, binding.layoutCartItems));
        }

        for (ShoppingCartItemResponse item : excludedItems) {
            // Excluded rows always get false, so they show their own shipping details and the
            // shipping option click even when the group qualifies.
            binding.layoutCartItems.addView(
                    addCartItem(context, layoutInflater, binding.layoutCartItems, item, itemGroup,
                            false), binding.layoutCartItems.getChildCount());
        }

        // Hides the top divider of the first child so the list starts without a line. The first
        // child must contain a view with id divider.
        if (binding.layoutCartItems.getChildCount() != 0) {
            binding.layoutCartItems.getChildAt(0).findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for a null or empty list. Otherwise it returns true only if each item's
     * listing has at least one type-2 shipping option; a single item without one makes the result
     * false.
     */
    private static boolean isPickupAvailableOnAllItems(List<ShoppingCartItemResponse> cartItems) {
        if (cartItems == null || cartItems.isEmpty()) {
            return false;
        }
        for (ShoppingCartItemResponse cartItem : cartItems) {
            boolean hasOptionPickUp = false;
            for (ListingShippingOption shippingOption : cartItem.getListing().getShippingOptions()) {
                // Type 2 is pick up
                if (shippingOption.getType() == 2) {
                    hasOptionPickUp = true;
                }
            }
            if (!hasOptionPickUp) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inflates one item row without attaching it, because the caller adds it at a chosen index. An
     * exception-level error marks the item as not buyable, and a quantity-unavailable warning
     * marks a quantity error; both flags then shape the quantity and shipping sections.
     */
    @NonNull
    private View addCartItem(
            final Context context,
            LayoutInflater layoutInflater,
            final ViewGroup parentView,
            final ShoppingCartItemResponse cartItem,
            final ShoppingCartItemGroup itemGroup,
            boolean isCombinedShipping
    ) {
        boolean isCanBuy = true;
        boolean isQuantityError = false;
        CellShoppingCartItemBinding cartItemHolder =
                CellShoppingCartItemBinding.inflate(layoutInflater, parentView, false);

        cartItemHolder.textViewCartItemTitle.setText(cartItem.getListing().getTitle());
        // Line total is quantity times the Buy Now price. For example, 3 × 12.50 formats 37.50.
        cartItemHolder.textViewPrice.setText(CurrencyFormatter.format(
                cartItem.getQuantitySelected() * cartItem.getListing().getBuyNowPrice()));
        // Starts from the primary text colour; the price-change warnings below may override it.
        cartItemHolder.textViewPrice.setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorPrimary));

        // Classified listings skip closing-time text, so their notice keeps its inflated state
        // unless an error below sets it.
        if (!cartItem.getListing().isClassified()) {
            Date endDate = cartItem.getListing().getEndDate();
            // Listings closing within 4 hours of asAtDate get the error colour; later ones get the
            // secondary text colour.
            if (DateUtil.INSTANCE.isDateWithinHours(4, endDate, asAtDate)) {
                cartItemHolder.textViewNotice.setTextColor(
                        ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));
            } else {
                cartItemHolder.textViewNotice.setTextColor(
                        ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary));
            }

            Resources resources = context.getResources();
            String timeRemaining;
            // Within 24 hours, the long countdown wording is used. Beyond that, the short format
            // is used, with the "closes" prefix added in front.
            if (DateUtil.INSTANCE.isDateWithinHours(24, endDate, asAtDate)) {
                DateTimeFormat.LongClosingTime strings = new DateTimeFormat.LongClosingTime(
                        resources.getString(R.string.listing_countdown_closed),
                        closesIn -> resources.getString(
                                R.string.listing_countdown_closes_prefix, closesIn
                        ),
                        it -> resources.getQuantityString(
                                R.plurals.listing_countdown_seconds, it, it),
                        it -> resources.getQuantityString(
                                R.plurals.listing_countdown_minutes, it, it),
                        it -> resources.getQuantityString(
                                R.plurals.listing_countdown_hours, it, it));
                timeRemaining = DateFormatter.formatListingClosingTimeAsLongString(asAtDate,
                        cartItem.getListing().getEndDate(), strings);
            } else {
                DateTimeFormat.ShortClosingTime strings = new DateTimeFormat.ShortClosingTime(
                        resources.getString(R.string.listing_closing_time_closed),
                        it -> resources.getQuantityString(
                                R.plurals.listing_closing_time_seconds, it, it),
                        it -> resources.getQuantityString(
                                R.plurals.listing_closing_time_minutes, it, it),
                        (hours, minutes) -> resources.getString(
                                R.string.listing_closing_time_hours_minutes, hours, minutes),
                        it -> resources.getString(
                                R.string.listing_closing_time_hours, it));
                // The short format does not include the prefix, so it is joined on here.
                timeRemaining = context.getString(R.string.closes_prefix) +
                        DateFormatter.formatListingClosingTime(asAtDate, cartItem.getListing().getEndDate(),
                                strings);
            }

            cartItemHolder.textViewNotice.setText(timeRemaining);
        }

        cartItemHolder.imageButtonDelete.setEnabled(true);
        // Deleting tracks the event and asks the listener to remove the item. The listener runs
        // the callback that collapses the row, so the animation starts only when the listener
        // decides.
        cartItemHolder.imageButtonDelete.setOnClickListener(view -> {
            analytics.track(new Event.Cart.RemoveItem(cartItem.getListing()));
            actionsListener.removeItem(cartItem, () -> {
                collapseItem(context, cartItemHolder, itemGroup);
                // The callback has to return a value, so null is returned.
                return null;
            });
        });

        // Default spinner tint; a quantity-unavailable warning replaces it with the error colour.
        ViewCompat.setBackgroundTintList(cartItemHolder.spinnerQuantity,
                ColourUtils.resolveColorStateList(context, android.R.attr.textColorPrimary));
        // An exception-level error replaces any closing-time text with the error description,
        // fades the row to 0.2 alpha and hides shipping. The false isCanBuy flag then also hides
        // the quantity picker.
        if (cartItem.getErrorLevel() != null &&
                cartItem.getErrorLevel() == ShoppingCartItemResponse.ErrorLevel.EXCEPTION_LEVEL) {
            cartItemHolder.textViewNotice.setTextColor(
                    ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));
            cartItemHolder.textViewNotice.setText(cartItem.getErrorDescription());
            cartItemHolder.textViewNotice.setVisibility(View.VISIBLE);
            setCartItemAlpha(cartItemHolder, 0.2f);
            cartItemHolder.linearLayoutShippingDetails.setVisibility(View.GONE);
            isCanBuy = false;

        } else if (cartItem.getErrorLevel() != null &&
                cartItem.getErrorLevel() == ShoppingCartItemResponse.ErrorLevel.WARNING_LEVEL) {
            // Every warning shows the notice in the error colour. Warning types not handled below
            // keep their closing-time text, but in that colour.
            ShoppingCartItemResponse.ErrorType errorType = cartItem.getErrorType();

            cartItemHolder.textViewNotice.setVisibility(View.VISIBLE);
            cartItemHolder.textViewNotice.setTextColor(
                    ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));

            if (errorType == ShoppingCartItemResponse.ErrorType.QUANTITY_UNAVAILABLE) {
                // Shows the listing's stock count in the notice.
                cartItemHolder.textViewNotice.setText(context
                        .getString(R.string.only_n_available, cartItem.getListing().getQuantity()));
                ViewCompat.setBackgroundTintList(cartItemHolder.spinnerQuantity,
                        ColorStateList.valueOf(
                                ColourAttributeUtil.getColorFromAttribute(context,
                                        R.attr.colorError)));
                // Passed to the quantity adapter, which receives it as its error flag.
                isQuantityError = true;

            } else if (errorType == ShoppingCartItemResponse.ErrorType.PRICE_CHANGE_DOWN) {
                // A price drop shows both the notice and the line total in green.
                cartItemHolder.textViewNotice.setText(cartItem.getErrorDescription());
                cartItemHolder.textViewNotice
                        .setTextColor(ContextCompat.getColor(context, R.color.success_green));
                cartItemHolder.textViewPrice
                        .setTextColor(ContextCompat.getColor(context, R.color.success_green));

            } else if (errorType == ShoppingCartItemResponse.ErrorType.PRICE_CHANGE_UP) {
                // A price rise colours only the line total; the notice keeps the error colour set
                // above.
                cartItemHolder.textViewNotice.setText(cartItem.getErrorDescription());
                cartItemHolder.textViewPrice.setTextColor(
                        ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError));
            }
        }

        // Must run after the error handling, because the quantity and shipping sections depend on
        // isQuantityError and isCanBuy.
        configureCartItemQuantity(context, cartItemHolder, cartItem, isQuantityError, isCanBuy);

        configureCartItemShipping(context, cartItemHolder, cartItem, itemGroup.getSeller(),
                isCombinedShipping, isCanBuy);

        boolean tablet = AppConfiguration.Tablet.isTablet(context);
        if (cartItem.getListing().getPictureHref() != null) {
            // String.replace swaps every "thumb" in the URL for the size token chosen in the
            // constructor.
            String photoUrl = cartItem.getListing().getPictureHref()
                    .replace("thumb", imagePath);

            // This builder only carries the category placeholder options, which are then applied
            // to the real image request below.
            RequestBuilder<Drawable> placeholder = Glide.with(context).asDrawable();
            PlaceholderExtensionKt
                    .placeholderForCategory(placeholder, cartItem.getListing().getCategory(), GlidePlaceholderSize.SMALL, context.getResources());

            Glide.with(context)
                    .load(photoUrl)
                    .apply(placeholder)
                    .error(VectorDrawableCompat.create(
                            cartItemHolder.imageViewItemPhoto.getResources(),
                            tablet ? R.drawable.error_loading_image_wide : R.drawable.error_loading_image, null))
                    .transition(CrossFadeAnimationExtensionKt.sizeAdjustingCrossFade())
                    .into(cartItemHolder.imageViewItemPhoto);
        } else {
            // With no picture URL, the category placeholder is set directly and Glide is not used.
            int placeholder = PlaceholderExtensionKt
                    .glidePlaceholderForCategory(cartItem.getListing().getCategory(), GlidePlaceholderSize.SMALL);
            cartItemHolder.imageViewItemPhoto.setImageResource(placeholder);
        }

        // Opens the listing through ListingFragment.start. The context is cast to Activity, so
        // this holder must be bound with an Activity context.
        cartItemHolder.linearLayoutListingDetails.setOnClickListener(v -> {
            Intent activity =
                    new Intent(context, ListingFragment.getActivityClass());
            activity.putExtra("fragment_class_to_attach",
                    ListingFragment.class);
            activity.putExtra("id", cartItem.getListing().getListingId());
            ListingFragment.start((Activity) context, cartItem.getListing().getListingId());
        });

        return cartItemHolder.getRoot();
    }

    @NonNull
    private View addOptionalPickupFooter(
            final Context context, LayoutInflater layoutInflater, final ViewGroup parentView,
            final ShoppingCartItemGroup itemGroup,
            List<ShoppingCartItemResponse> cartItems
    ) {
        View view = layoutInflater.inflate(R.layout.cell_shopping_cart_group_shipping, parentView,
                false);

        // Only the first eligible item decides the label and colour. The caller only adds the
        // footer when that list is non-empty.
        boolean isFreeShippingSelected = isPromotionalFreeShippingSelected(cartItems.get(0));

        TextView textViewGroupShippingLabel = view.findViewById(R.id.textViewGroupShippingLabel);
        // Shows the free-shipping wording when that option is selected, and the pickup-intent
        // wording otherwise.
        textViewGroupShippingLabel.setText(isFreeShippingSelected
                ? R.string.free_shipping_from_this_seller
                :
                R.string.i_intent_to_pickup);

        textViewGroupShippingLabel.setTextColor(isFreeShippingSelected
                ? colourShippingPositive
                :
                ColourAttributeUtil
                        .getColorFromAttribute(context,
                                android.R.attr.textColorPrimary));

        // Tapping opens the shipping options for the first eligible item with the flag set to
        // true; as elsewhere, the context must be an Activity.
        view.setOnClickListener(view1 -> ShippingOptionsFragment.startForCart((Activity) context,
                cartItems.get(0),
                itemGroup.getSeller(), true));

        return view;
    }

    /**
     * Inflated unattached so the caller appends it.
     */
    @NonNull
    private static View addExcludedItemsHeader(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup parentView
    ) {
        return layoutInflater.inflate(R.layout.cell_shopping_cart_excluded_items_header, parentView,
                false);
    }

    /**
     * Case-sensitive substring match on the selected shipping text, and null gives false. For
     * example, "Free shipping nationwide" matches but "free shipping" does not.
     */
    private static boolean isPromotionalFreeShippingSelected(@NonNull ShoppingCartItemResponse cartItem) {
        return cartItem.getShippingDetailsSelected() != null
                && cartItem.getShippingDetailsSelected().contains("Free shipping");
    }

    /**
     * Fades the photo, price, title, per-item label, shipping section and spinner. The notice and
     * the delete button keep full opacity, so the error stays readable and the item can still be
     * removed.
     */
    private static void setCartItemAlpha(
            @NonNull CellShoppingCartItemBinding cartItemHolder,
            float alpha
    ) {
        cartItemHolder.imageViewItemPhoto.setAlpha(alpha);
        cartItemHolder.textViewPrice.setAlpha(alpha);
        cartItemHolder.textViewCartItemTitle.setAlpha(alpha);
        cartItemHolder.textViewPriceMqlLabel.setAlpha(alpha);
        cartItemHolder.linearLayoutShippingDetails.setAlpha(alpha);
        cartItemHolder.spinnerQuantity.setAlpha(alpha);
    }

    /**
     * Shows the quantity picker only when the listing has more than one in stock and the item is
     * buyable; otherwise the picker is hidden.
     */
    private void configureCartItemQuantity(
            @NonNull Context context,
            @NonNull final CellShoppingCartItemBinding cartItemHolder,
            @NonNull final ShoppingCartItemResponse cartItem,
            boolean isQuantityError,
            boolean isCanBuy
    ) {
        int stockQuantity = cartItem.getListing().getQuantity();
        if (stockQuantity > 1 && isCanBuy) {
            cartItemHolder.relativeLayoutQuantity.setVisibility(View.VISIBLE);
            cartItemHolder.relativeLayoutQuantity.setOnClickListener(
                    (final View view) -> cartItemHolder.spinnerQuantity.performClick());

            // Offers quantities 1 to 10, cut down to the stock when stock is below 10. Stock 4
            // gives {1,2,3,4}, and stock 25 gives 1 to 10.
            quantityArray = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
            if (stockQuantity < 10) {
                quantityArray = Arrays.copyOfRange(quantityArray, 0, stockQuantity);
            }

            // The listener keeps this local reference, because the quantityArray field is replaced
            // when the next row with a picker is bound.
            final int[] quantities = quantityArray;
            CartItemQuantityAdapter adapter = new CartItemQuantityAdapter(context, cartItem,
                    quantityArray, actionsListener, isQuantityError);
            // The per-item price label is set only in this branch, next to the picker.
            cartItemHolder.textViewPriceMqlLabel.setText(context.getString(
                    R.string.per_item_formatted,
                    CurrencyFormatter.format(cartItem.getListing().getBuyNowPrice())));

            cartItemHolder.spinnerQuantity.setAdapter(adapter);
            // Selects the spinner row for the current quantity; rows are zero-based while
            // quantities start at 1. A quantity beyond the options (one typed through "ten or
            // more", or above the stock) selects a row past the end, which the listener ignores,
            // so the laid-out spinner does not overwrite that quantity.
            cartItemHolder.spinnerQuantity.setSelection(
                    cartItem.getQuantitySelected() - 1 > quantityArray.length - 1
                            ? cartItem.getQuantitySelected()
                            : cartItem.getQuantitySelected() - 1);
            cartItemHolder.spinnerQuantity.setOnItemSelectedListener(new AdapterView
                    .OnItemSelectedListener() {

                @Override
                public void onItemSelected(
                        AdapterView<?> adapterView,
                        View view,
                        int position,
                        long id
                ) {
                    // Selections past the end of the options are ignored, including the
                    // out-of-range row chosen for large quantities.
                    if (position < quantities.length) {
                        int newQuantity = quantities[position];
                        // Skips the callback when the quantity is unchanged, such as the selection
                        // event the spinner fires after its initial setSelection. Example: with
                        // quantity 3 selected, choosing row 4 sets 5 and reports (3, 5).
                        if (newQuantity != cartItem.getQuantitySelected()) {
                            int previousQuantity = cartItem.getQuantitySelected();
                            // The model and adapter are updated before the listener is told, so
                            // the adapter shows the new quantity.
                            cartItem.setQuantitySelected(newQuantity);
                            adapter.setCartItem(cartItem);
                            adapter.notifyDataSetChanged();

                            if (actionsListener != null) {
                                actionsListener.updateItemQuantity(cartItem,
                                        previousQuantity, newQuantity);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Do nothing
                }
            });
        } else {
            // Without a picker, the whole quantity area is hidden, including the per-item price
            // label.
            cartItemHolder.relativeLayoutQuantity.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one of four shipping states: hidden for unbuyable items, the promotion marker for
     * combined shipping, the selected option with its price, or a prompt to choose an option.
     */
    private void configureCartItemShipping(
            @NonNull final Context context,
            @NonNull final CellShoppingCartItemBinding cartItemHolder,
            @NonNull final ShoppingCartItemResponse cartItem,
            @NonNull final Member seller,
            boolean isCombinedShipping,
            boolean isCanBuy
    ) {
        if (!isCanBuy) {
            cartItemHolder.linearLayoutShippingDetails.setVisibility(View.GONE);
            return;
        }

        // Combined shipping shows the selected text with the promotion marker and no price. No
        // click listener is set in this branch.
        if (isCombinedShipping) {
            cartItemHolder.textViewShipping.setVisibility(View.VISIBLE);
            cartItemHolder.textViewShippingPrice.setVisibility(View.GONE);
            cartItemHolder.viewShippingPromotionMarker.setVisibility(View.VISIBLE);
            cartItemHolder.textViewShipping.setText(cartItem.getShippingDetailsSelected());
            cartItemHolder.textViewShipping
                    .setTextColor(ColourAttributeUtil.getColorFromAttribute(context,
                            android.R.attr.textColorPrimary));
            return;
        }

        cartItemHolder.viewShippingPromotionMarker.setVisibility(View.GONE);
        cartItemHolder.linearLayoutShippingDetails.setVisibility(View.VISIBLE);
        cartItemHolder.linearLayoutShippingDetails.setEnabled(true);
        // The section is disabled on tap so a second tap cannot launch the shipping options again;
        // the next bind re-enables it.
        cartItemHolder.linearLayoutShippingDetails.setOnClickListener(v -> {
            analytics.track(Event.Cart.ChooseShipping.INSTANCE);

            cartItemHolder.linearLayoutShippingDetails.setEnabled(false);
            ShippingOptionsFragment
                    .startForCart((Activity) context, cartItem, seller, false);
        });

        // A listing with exactly one shipping option whose type is 2 shows the must-pickup text
        // instead of details or a price.
        boolean isPickupOnly =
                cartItem.getListing().getShippingOptions().size() == 1;
        if (cartItem.getShippingDetailsSelected() != null) {
            if (isPickupOnly && cartItem.getListing().getShippingOptions().get(0)
                    .getType() == 2) {
                cartItemHolder.textViewShipping.setText(R.string.buyer_must_pickup);
                cartItemHolder.textViewShippingPrice.setVisibility(View.GONE);
            } else {
                // For example, a price of 0 hides the price view while still showing the selected
                // option's text.
                float price = cartItem.getShippingPriceSelected();
                // Only show shipping price if selected shipping option costs money
                cartItemHolder.textViewShippingPrice.setVisibility(
                        price > 0 ? View.VISIBLE : View.GONE);
                cartItemHolder.textViewShippingPrice
                        .setText(CurrencyFormatter.format(cartItem.getShippingPriceSelected()));
                cartItemHolder.textViewShipping.setText(cartItem.getShippingDetailsSelected());

                // With a quantity above 1 and no flat charge, the extra shipping label shows when
                // there is a price. In other cases it keeps its inflated visibility, since the row
                // is new.
                if (cartItem.getQuantitySelected() > 1 && !cartItem.getListing().isFlatShippingCharge()) {
                    cartItemHolder.textViewMqlShippingLabel
                            .setVisibility(price > 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else {
            // With no selection, a prompt in the clickable colour invites the user to choose
            // shipping.
            cartItemHolder.textViewShipping.setText(R.string.choose_shipping);
            cartItemHolder.textViewShipping.setTextColor(
                    ContextCompat.getColor(context, R.color.text_clickable));
            cartItemHolder.textViewShippingPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Animates a removed item away. When the group's item list has exactly one entry, the whole
     * group card collapses instead of just the row. The listener is told once the animation's
     * duration has passed.
     */
    public void collapseItem(
            @NonNull Context context,
            @NonNull CellShoppingCartItemBinding cartItemHolder,
            @NonNull ShoppingCartItemGroup itemGroup
    ) {
        // Disabled first so a second tap cannot start another removal during the animation.
        cartItemHolder.imageButtonDelete.setEnabled(false);
        final View viewToAnimate = itemGroup.getCartItems().size() == 1
                ? binding.rootView
                :
                cartItemHolder.rootView;

        Animation closeCellAnimation = AnimationUtil.collapse(viewToAnimate);
        // The fade lasts half of the collapse duration; for example, a 300 ms collapse gives a 150
        // ms fade.
        Animation fadeAnimation = AnimationUtil.createFadeOutAnimation(context,
                (int) closeCellAnimation.getDuration() / 2);

        // false lets each child animation keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeAnimation);
        animationSet.addAnimation(closeCellAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationList.add(animationSet);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationList.remove(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        viewToAnimate.startAnimation(animationSet);

        // Notify the listener once the animation set has finished
        new CountDownTimer(animationSet.getDuration(), animationSet.getDuration()) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            @Override
            public void onFinish() {
                // The listener is called with no null check, so it must be set.
                actionsListener.itemCollapsed();
            }
        }.start();
    }

    /**
     * Iterates over a copy, because cancelling can end an animation and run onAnimationEnd, which
     * removes it from animationList during the loop.
     */
    public void cancelAllAnimations() {
        for (Animation animation : new ArrayList<>(animationList)) {
            animation.cancel();
        }
    }
}
