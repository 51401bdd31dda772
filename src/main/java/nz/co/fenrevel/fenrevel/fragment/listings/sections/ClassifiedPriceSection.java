/*
 * A listing-details view holder that lays out a classified's price from the state that
 * DealerPricingStateMapper builds for the listing. Each text view gets either a string or nothing
 * through setTextOrHide, so each state field decides its own row. Excl-GST pricing adds the GST
 * tag and the GST-inclusive total, and a was price adds the struck-through old price and the
 * saving. The mapper is created once per holder and reused on every update.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsClassifiedPriceSectionBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ClassifiedsDealerPricingState;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.DealerPricingStateMapper;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * A classified's asking price, as the motors listing's dealer pricing shows it: the price or its
 * "on application" text, "excl GST" with the GST-inclusive price beneath, and the was price struck
 * through beside the saving.
 */
@Instrumented
public class ClassifiedPriceSection extends ListingDetailViewHolder<AdditionalInfo> {

    private final CellListingDetailsClassifiedPriceSectionBinding binding;
    private final DealerPricingStateMapper pricingStateMapper = new DealerPricingStateMapper();

    private ClassifiedPriceSection(@NonNull CellListingDetailsClassifiedPriceSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public static ClassifiedPriceSection newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ClassifiedPriceSection(
                CellListingDetailsClassifiedPriceSectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing, AdditionalInfo payload) {
        ClassifiedsDealerPricingState state = pricingStateMapper.map(listing);
        // Only the ExclGST price type shows the excl GST tag and the inclusive total; any other
        // type, null included, hides both.
        boolean isExclGst = state.getPriceType() == Listing.PriceType.ExclGST;

        // The display text wins over the start price. When both are null, the price row is hidden.
        setTextOrHide(binding.priceTextView, state.getPriceDisplay() != null ? state.getPriceDisplay() : state.getStartPrice());
        setTextOrHide(binding.exclGSTTextView, isExclGst ? context.getString(R.string.excl_gst) : null);
        // The asking price subtitle follows the state's own flag, independent of the price text.
        setTextOrHide(binding.priceSubtitleTextView, state.getShowPriceSubtitle() ? context.getString(R.string.asking_price) : null);

        setTextOrHide(binding.wasPriceTextView, state.getHasWasPrice() ? state.getWasPrice() : null);
        // The strike-through flag is OR-ed onto the existing flags on every update, so it stays
        // set without clearing other paint flags.
        binding.wasPriceTextView.setPaintFlags(binding.wasPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The saving shows only with a was price and a non-null save amount, which is passed as
        // the format argument of sale_save_dollars_string.
        setTextOrHide(binding.saveSaleTextView, state.getHasWasPrice() && state.getSavePrice() != null
                ? context.getString(R.string.sale_save_dollars_string, state.getSavePrice())
                : null);

        // The inclusive price is taken only for excl-GST listings, and its label appears only when
        // that price is non-null.
        String gstInclusivePrice = isExclGst ? state.getIncludeGstStartPrice() : null;
        setTextOrHide(binding.totalPriceTextView, gstInclusivePrice);
        setTextOrHide(binding.gstInclTextView, gstInclusivePrice != null ? context.getString(R.string.gst_inclusive_price) : null);
    }

    /**
     * Text and visibility are set together, so a row hidden for one listing reappears when a later
     * update gives it text.
     */
    private static void setTextOrHide(@NonNull TextView textView, @Nullable String text) {
        textView.setText(text);
        textView.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }
}
