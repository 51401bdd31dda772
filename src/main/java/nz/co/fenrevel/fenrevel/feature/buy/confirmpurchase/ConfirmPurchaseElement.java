/*
 * Declares the view contract for the purchase confirmation screen and extends the tax, price and
 * progress view contracts, so an implementation must also satisfy those three. A caller pushes
 * listing details, variant and quantity text, shipping choices, delivery status and payment option
 * state through void setters. Apart from getResourceResolver, the only method that returns a value
 * is createVariantOptionsString, whose Spannable result is the type that setVariantInformationText
 * accepts.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.text.Spannable;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxView;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.VariantOption;

public interface ConfirmPurchaseElement extends
        TaxView, PriceView, ProgressView {

    @NonNull
    ResourceResolver getResourceResolver();

    void setListingTitle(@NonNull String listingTitle);

    void setListingPhoto(String listingId, String photoUrl);

    void setBlankListingPhoto(String category);

    void setQuantityVisibility(boolean visible);

    void setVariantInformationVisibility(boolean visible);

    /**
     * Builds a spannable describing the selected variant options.
     */
    @NonNull Spannable createVariantOptionsString(@NonNull List<VariantOption> variantOptionList);

    void setVariantInformationText(Spannable s);

    void setQuantityText(String itemText);

    void renderCombinedShippingMessage(boolean hasCombinedShipping);

    void renderSellerLocation(String sellersLocation);

    void renderShippingOptions(List<ListingShippingOption> shippingOptions,
            @NonNull Listing listing, ListingShippingOption selectedOption, DeliveryAddress deliveryAddress);

    /**
     * Takes flexible and free shipping as separate non-null lists plus a flag for whether the
     * seller assumes shipping, whereas renderShippingOptions takes one combined list.
     */
    void renderSuggestedShippingOptions(
            @NonNull List<ListingShippingOption> flexiShipping,
            @NonNull List<ListingShippingOption> freeShipping,
            @NonNull Listing listing,
            ListingShippingOption selectedOption,
            DeliveryAddress deliveryAddress,
            boolean sellerAssumesShipping);

    /**
     * deliveryStatus must be non-null; the address summary and gift tagline are unannotated.
     */
    void setDeliveryStatus(@NonNull DeliveryStatus deliveryStatus, String deliveryAddressSummary, String giftTagline);

    /**
     * Nested in an interface, so it is implicitly public and static. Ordinals follow declaration
     * order from HIDDEN at 0 to GIFT at 3, so reordering the constants changes ordinal() and
     * compareTo results.
     */
    public enum DeliveryStatus {
        HIDDEN,
        READ_ONLY,
        EDITABLE,
        GIFT;
    }

    /**
     * Instant, other and deferred payment options each have their own selection setter; the
     * interface itself does not enforce that only one of them is selected at a time.
     */
    void setInstantPaymentMethodOptionSelected(boolean selected);

    void setOtherPaymentMethodsOptionSelected(boolean selected);

    void setOtherPaymentMethodsOptionVisible(boolean visible);

    void setOtherPaymentMethodsSubtitle(String subtitle);

    void setDeferredPaymentMethodOptionSelected(boolean selected);

}
