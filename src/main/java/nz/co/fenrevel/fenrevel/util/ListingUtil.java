/*
 * Static helpers that answer questions about a Listing: its closing state, bids, attributes,
 * variants, quantities, shipping, payment and discounts. The closing time checks delegate to
 * ListingExtensionsKt, while the others read the model directly. The two discount methods share
 * one rounding rule, used by hasValidDealInfo and by ListingDisplayUtil's sale text. The template
 * methods copy category, subtitle and attribute values between the sell flow's ListingTemplate and
 * a SellingListing, matching attributes by name.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.extensions.listing.ListingExtensionsKt;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoCreationEventData;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.DealInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingBid;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.SellingListing;

@Instrumented
public final class ListingUtil {
    private static final long SCHEDULED_END_DATE_THRESHOLD = TimeUnit.HOURS.toMillis(4);

    public static boolean isJobsListing(@NonNull String categoryNo) {
        return categoryNo.startsWith("5000-");
    }

    public static int getClosingTimeTextViewColor(@NonNull Listing listing, int defaultColour, int warningColour) {
        return ListingExtensionsKt.getClosingTimeTextViewColour(listing, defaultColour, warningColour);
    }

    public static boolean isClosingTimeWithin(@NonNull Listing listing, int hours) {
        return ListingExtensionsKt.isClosingTimeWithin(listing, hours);
    }

    public static boolean hasBranding(@NonNull Listing listing) {
        return listing.getBranding() != null;
    }

    public static boolean hasBids(@NonNull Listing listing) {
        CollectionContainer<ListingBid> bids = listing.getBids();
        // A null container, null items or an empty list all count as no bids.
        return bids != null && bids.getItems() != null && !bids.getItems().isEmpty();
    }

    public static String findAttributeValue(@NonNull final Listing listing, @NonNull final String name) {
        List<ListingAttribute> attributes = listing.getAttributes();

        if (attributes == null || attributes.isEmpty()) {
            return null;
        }

        // Names match ignoring case, and the first match wins. Null comes back when nothing
        // matches, and also when the matching attribute holds null.
        for (ListingAttribute attribute : attributes) {
            if (attribute.getName().equalsIgnoreCase(name)) {
                return attribute.getValue();
            }
        }

        return null;
    }

    /**
     * The same case-insensitive, first-match lookup over the hidden attributes, returning the
     * whole attribute instead of its value.
     */
    public static ListingAttribute findHiddenAttribute(@NonNull final Listing listing, @NonNull final String name) {
        List<ListingAttribute> attributes = listing.getHiddenAttributes();

        if (attributes == null || attributes.isEmpty()) {
            return null;
        }

        for (ListingAttribute attribute : attributes) {
            if (attribute.getName().equalsIgnoreCase(name)) {
                return attribute;
            }
        }
        return null;
    }

    public static boolean hasVariants(@NonNull Listing listing) {
        // Any one of the three variant fields being set is enough.
        return listing.getVariantDefinition() != null || listing.getVariantDefinitionSummary() != null || listing.getVariantOptions() != null;
    }

    public static boolean hasMQL(@NonNull Listing listing) {
        return listing.getQuantityRemaining() > 1 && listing.hasMultiple();
    }

    /**
     * Adds every sale's quantity sold to getQuantity(); null sales count as none. For example, a
     * quantity of 3 with sales of 2 and 1 gives 6.
     */
    public static int getTotalQuantity(@NonNull Listing listing) {
        int sold = 0;
        if (listing.getSales() != null) {
            for (Sale sale : listing.getSales()) {
                sold += sale.getQuantitySold();
            }
        }
        return listing.getQuantity() + sold;
    }

    public static double getCheapestShippingOptionPrice(@NonNull Listing listing) {
        double lowestPrice = Double.MAX_VALUE;
        // Options of type 2 are left out of the minimum, so prices 5.0, 3.5 and a type 2 option at
        // 1.0 give 3.5. If no option remains, including for an empty list, 0 is returned instead
        // of Double.MAX_VALUE.
        for (ListingShippingOption option : listing.getShippingOptions()) {
            if (option.getType() != 2) {
                lowestPrice = Math.min(lowestPrice, option.getPrice());
            }
        }

        return lowestPrice == Double.MAX_VALUE ? 0: lowestPrice;
    }

    public static boolean hasInstantPaymentMethod(@NonNull Listing listing) {
        return listing.hasPayNow() || listing.hasPing() || listing.getDeferredPaymentDetails() != null;
    }

    public static @NonNull String getMotorWebFullReportUrl(@NonNull Listing listing) {
        String plateNumber = ListingUtil.findAttributeValue(listing, "number_plate");

        // The basic report's partial URL wins. Next comes the site with the plate as a query, and
        // last the bare site. A plate counts only when StringUtil.emptyString is false for it.
        if (listing.getMotorWebBasicReport() != null) {
            return listing.getMotorWebBasicReport().getPartialReportUrl();
        } else if (!StringUtil.emptyString(plateNumber)) {
            return "https://www.motorweb.co.nz?plate=" + plateNumber;
        } else {
            return "https://www.motorweb.co.nz";
        }
    }

    public static @NonNull String getMyAutoShopUrl(@NonNull Listing listing, @NonNull String appendableUrl) {
        String plateNumber = ListingUtil.findAttributeValue(listing, "number_plate");

        if (!StringUtil.emptyString(plateNumber)) {
            // The plate is joined with "&", so appendableUrl is expected to carry a query already.
            return appendableUrl + "&registration=" + plateNumber;
        }

        return appendableUrl;
    }

    public static boolean hasClosed(@NonNull Listing listing) {
        // The comparison is strict, so an asAt equal to the end date still counts as open.
        return listing.getAsAt().after(listing.getEndDate());
    }

    public static int calculateRoundedPercentageOff(Double originalPrice, Double discountedPrice) {
        // Example: 50 and 40 give (10 / 50) * 100 = 20. A discounted price above the original
        // gives a negative figure, and so -1. Both Doubles are unboxed, so a null one throws
        // NullPointerException.
        return calculateRoundedPercentageOff(((originalPrice - discountedPrice) / originalPrice) * 100);
    }

    /**
     * Rounding happens before the cap and the floor. So 4.5 rounds to 5 and counts, 4.4 rounds to
     * 4 and gives -1, and 99.6 rounds to 100 and is capped at 99.
     */
    public static int calculateRoundedPercentageOff(double percentage) {
        // Don't allow anything to exceed 99% off
        int percentageOff = (int) Math.min(99, Math.round(percentage));
        // Anything below 5% off is treated as no discount
        if (percentageOff > 4) {
            return percentageOff;
        } else {
            return -1;
        }
    }

    /**
     * Without deal info this is false. Otherwise it is true exactly when the rounded discount
     * reaches at least 5%.
     */
    public static boolean hasValidDealInfo(Listing listing) {
        DealInfo dealInfo = listing.getDealInfo();
        if (dealInfo == null) {
            return false;
        }

        return calculateRoundedPercentageOff(dealInfo.getWhyPayPrice(), listing.getBuyNowPrice()) != -1;
    }

    /**
     * Builds the selling API's listing from the sell flow's template: its category, subtitle and
     * the attributes that hold a value.
     */
    @NonNull
    public static SellingListing convertTemplateToListing(@NonNull ListingTemplate listingTemplate) {
        final SellingListing sellingListing = new SellingListing();
        sellingListing.setCategory(listingTemplate.getCategory());
        sellingListing.setSubtitle(listingTemplate.getSubtitle());

        final List<ListingAttribute> attributes = new ArrayList<>();
        for (Attribute attribute : listingTemplate.getAttributes()) {
            // Attributes with a null value are left out, so the listing carries only filled ones;
            // an empty string is still sent.
            if (attribute.getValue() != null) {
                final ListingAttribute listingAttribute = new ListingAttribute();
                listingAttribute.setName(attribute.getName());
                listingAttribute.setValue(attribute.getValue());
                attributes.add(listingAttribute);
            }
        }
        sellingListing.setAttributes(attributes);
        return sellingListing;
    }

    /**
     * Fills the template from an existing listing being edited, relisted or sold again: its
     * category (and the category's id) and its subtitle, which the listing keeps when it has one.
     * The listing carries no photos, so no photo is created and neither callback is called.
     */
    public static void updateListingTemplateFromEditListingRequest(@NonNull Context context,
            @NonNull CategoryManager categoryManager, @NonNull SellingListing listing,
            @NonNull ListingTemplate listingTemplate, @NonNull ListingTemplate.ListingMode listingMode,
            @Nullable Consumer<PhotoCreationEventData> onPhotoCreated, @Nullable Consumer<Throwable> onPhotoError) {
        listingTemplate.setCategory(listing.getCategory());
        // The category is copied even when no Category matches it. In that case the template's
        // category id keeps whatever it held before.
        final Category category = categoryManager.blockingGetCategoryByMcat(listing.getCategory());
        if (category != null) {
            listingTemplate.setCategoryId(category.getId());
        }

        final String subtitle = listing.getSubtitle();
        listingTemplate.setSubtitle(subtitle);
        // The desired flag follows StringUtil.emptyString, so a listing with no subtitle turns it
        // off.
        listingTemplate.setIsSubtitleDesired(!StringUtil.emptyString(subtitle));
    }

    /**
     * Copies the values of the listing's attributes into the template's attributes of the same
     * name; attributes the template does not have are skipped.
     */
    public static void updateAttributesFromListing(@NonNull SellingListing listing, @NonNull ListingTemplate listingTemplate) {
        if (listing.getAttributes() == null) {
            return;
        }
        for (ListingAttribute listingAttribute : listing.getAttributes()) {
            // Nameless attributes are skipped. A null value on a matching attribute overwrites the
            // template's value with null.
            if (listingAttribute.getName() == null) {
                continue;
            }
            final Attribute attribute = listingTemplate.getAttribute(listingAttribute.getName());
            if (attribute != null) {
                attribute.setValue(listingAttribute.getValue());
            }
        }
    }
}
