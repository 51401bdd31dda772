/*
 * Formats listing data for display. It builds the summary header row with thumbnail, title and
 * closing time, turns variant options into a string with bold names, joins payment options into a
 * readable list and words a sale discount. The header asks the lazily provided VariantManager for
 * a variant only when the listing has variants. The discount text relies on ListingUtil's
 * rounding, so changes there change what is shown here.
 */
package nz.co.fenrevel.fenrevel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.wrapper.model.DealInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Variant;
import nz.co.fenrevel.wrapper.model.VariantOption;

@Instrumented
public final class ListingDisplayUtil {
    private static final String TAG = ListingDisplayUtil.class.getName();

    public static @NonNull View createListingSummaryTitle(@NonNull Listing listing,
                                                          @NonNull Context context, boolean isClosed,
                                                          @NonNull ViewGroup parent, @NonNull Lazy<VariantManager> variantManagerLazy) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_listing_summary_title, parent, false);

        String thumbnailUrl;
        // The VariantManager is taken from the Lazy only on this path, so listings without
        // variants never ask for it. The thumbnail comes from the first photo of the variant
        // matching the listing id, or is null when that variant has no photos.
        if (ListingUtil.hasVariants(listing)) {
            VariantManager variantManager = variantManagerLazy.get();
            Variant variant = variantManager.getVariantForListingId(listing.getVariantDefinition().getVariants(), listing.getListingId());
            thumbnailUrl = !variant.getPhotos().isEmpty() ? variant.getPhotos().get(0).getValue().getThumbnail(): null;

            TextView textView = cellView.findViewById(R.id.variant_options_textview);
            textView.setText(createVariantOptionString(context, variantManager.getVariantOptionsFromListingId(listing.getVariantDefinition().getVariants(), listing.getListingId())));
            textView.setVisibility(View.VISIBLE);
        } else {
            thumbnailUrl = listing.getPictureHref();
        }

        ImageView listingThumbnail = cellView.findViewById(R.id.imageViewSearchCardCellListing);

        if (thumbnailUrl != null) {
            // Every "thumb" in the URL is replaced with the size AppConfiguration picks for these
            // resources. The adjusted URL is also stored as the image view's tag.
            thumbnailUrl = thumbnailUrl.replace("thumb", AppConfiguration.getAppropriateCardThumbnailSize(context.getResources()));

            listingThumbnail.setTag(thumbnailUrl);
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, String.format("createListingSummaryTitle() url:%s", new Object[]{thumbnailUrl}));
            Glide.with(context).
                    load(thumbnailUrl).
                    error(R.drawable.error_loading_image).
                    fitCenter().
                    into(listingThumbnail);
        } else {
            // A null URL from either path shows the category placeholder without loading anything.
            // A load that fails shows error_loading_image instead.
            listingThumbnail.setImageResource(PlaceholderExtensionKt.glidePlaceholderForCategory(listing.getCategory()));
        }

        TextView title = cellView.findViewById(R.id.textViewListingDetailTitle);
        title.setText(listing.getTitle());
        TextView closingTime = cellView.findViewById(R.id.textViewListingDetailClosingTime);
        // The closed or closing string is chosen by isClosed and given the end date in the hour,
        // weekday, day, month and year pattern.
        closingTime.setText(context.getString(isClosed ? R.string.closed : R.string.closing, DateFormatter.format(listing.getEndDate(), "h:mma, EEE dd MMM yyyy")));

        // The fixed "header" tag marks this row, unlike the caller tags used on other rows.
        cellView.setTag("header");
        return cellView;
    }

    /**
     * Each option becomes its name, a colon, a no-break space and its value, and the options are
     * joined by ", ". An empty list gives an empty string.
     */
    public static @SuppressLint("PrivateResource") @NonNull
    Spannable createVariantOptionString(@NonNull Context context, @NonNull List<VariantOption> variantOptions) {
        boolean isFirstItem = true;
        SpannableStringBuilder sortedOptions = new SpannableStringBuilder();
        for (VariantOption option : variantOptions) {
            SpannableStringBuilder currentSearchDisplayItem = new SpannableStringBuilder();

            if (isFirstItem) {
                isFirstItem = false;
            } else {
                sortedOptions.append(", ");
            }
            currentSearchDisplayItem.append(option.getName()).append(":\u00A0").append(option.getValue());
            // The bold span runs from 0 to the name's length of each option's own builder, which
            // is why each option is built separately before being appended.
            currentSearchDisplayItem.setSpan(new StyleSpan(Typeface.BOLD), 0, option.getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            sortedOptions.append(currentSearchDisplayItem);
        }

        return sortedOptions;
    }

    /**
     * Example: "Cash, Card,Bank" splits and trims to Cash, Card and Bank. The last is wrapped in
     * list_last_item and all three are joined with ", ". A single option comes back trimmed and
     * unwrapped. Trailing commas add nothing, because split drops trailing empty strings.
     */
    public static @NonNull String formatPaymentOptions(@NonNull Resources resources, @NonNull String paymentOptions) {
        List<String> paymentMethods = new ArrayList<>(Arrays.asList(paymentOptions.split(",")));
        for (int i = 0; i < paymentMethods.size(); i++) {
            paymentMethods.set(i, paymentMethods.get(i).trim());
        }

        if (paymentMethods.size() > 1) {
            paymentMethods.set(paymentMethods.size() - 1, resources.getString(R.string.list_last_item, paymentMethods.get(paymentMethods.size() - 1)));
        }
        return TextUtils.join(", ", paymentMethods);
    }

    public static String formatPercentageOff(Context context, @NonNull Listing listing) {
        DealInfo dealInfo = listing.getDealInfo();
        if (dealInfo != null) {
            // With deal info, the discount is the why-pay price against the buy-now price: 200 and
            // 150 give 25, and so the sale_save text with 25. A discount under 5% returns null
            // without falling back to the listing's own percentage.
            int percentageOff = ListingUtil.calculateRoundedPercentageOff(dealInfo.getWhyPayPrice(), Double.valueOf(listing.getBuyNowPrice()));
            if (percentageOff == -1) {
                return null;
            }
            return String.format(context.getString(R.string.sale_save), percentageOff);
        }

        // Without deal info, any positive percentage stored on the listing is shown as it is, with
        // neither the 5% floor nor the 99% cap.
        int percentageOff = listing.getPercentageOff();
        if (percentageOff > 0) {
            return String.format(context.getString(R.string.sale_save), percentageOff);
        }
        return null;
    }
}
