/*
 * Builds a vertical list of rows, one per option of the variant the manager picks for this
 * listing, each showing the option name and value and opening the variant picker when tapped.
 * newInstance creates the bare LinearLayout container and styles it from the two flags, and
 * updateView clears and refills it on every full bind. A quantity chosen elsewhere arrives through
 * the payload overload and is stored for later taps. setInvalidSelectedVariant stores a selection
 * that, while non-null, makes each row show its value inside the unavailable-variant string.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Variant;
import nz.co.fenrevel.wrapper.model.VariantDefinition;
import nz.co.fenrevel.wrapper.model.VariantOption;

@Instrumented
public final class VariantSection extends ListingDetailViewHolder {

    @NonNull
    private final VariantManager variantManager;

    /**
     * When true, rows use the generic details cell, with an icon on the first row and inset
     * divider views between rows, instead of the container's own divider drawable.
     */
    private final boolean isInFavVisibilityExperiment;

    /**
     * Quantity passed to the variant picker on tap; it starts from the constructor value and is
     * replaced by payload binds.
     */
    private int selectedQuantity;
    /**
     * Options of a selection marked invalid; null means values are shown as they are.
     */
    private List<VariantOption> invalidSelectedVariant = null;

    private VariantSection(@NonNull View itemView, @NonNull VariantManager variantManager,
        boolean isInFavVisibilityExperiment, int selectedQuantity) {
        super(itemView);
        this.variantManager = variantManager;
        this.isInFavVisibilityExperiment = isInFavVisibilityExperiment;
        this.selectedQuantity = selectedQuantity;
    }

    @NonNull
    public static VariantSection newInstance(@NonNull Context context,
        @NonNull VariantManager variantManager,
        boolean isInFavVisibilityExperiment, boolean isInCommerceBox, int selectedQuantity) {
        // The item view is a plain LinearLayout made in code, with no layout inflated, which is
        // why updateView can cast itemView back to LinearLayout.
        View view = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout linearLayout = (LinearLayout) view;
        // Outside the experiment the container draws dividers between its children itself; inside
        // it, updateView adds its own divider views instead.
        if(!isInFavVisibilityExperiment) {
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal);
            linearLayout.setDividerDrawable(divider);
        }

        // Inside the commerce box the section has no margins and no background of its own;
        // otherwise it gets an 8dp bottom margin and the surface colour.
        if(isInCommerceBox) {
            lp.setMargins(0,0,0,0);
        } else {
            lp.setMargins(0, 0, 0, (int) MetricUtil.convertDpToPixel(8, context));
            linearLayout.setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorSurface));
       }

        linearLayout.setLayoutParams(lp);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return new VariantSection(view, variantManager, isInFavVisibilityExperiment, selectedQuantity);
    }

    @Override
    public void updateView(@NonNull final Context context, @NonNull Listing listing, AdditionalInfo additionalInfo) {

        // Clearing first keeps a rebind from appending a second full set of rows below the first.
        final LinearLayout container = ((LinearLayout) itemView);
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        VariantDefinition variantDefinition = listing.getVariantDefinition();
        // Rows come from the single variant the manager returns for this listing id, not from
        // every variant in the definition.
        Variant selectedVariant = variantManager.getVariantForListingId(variantDefinition.getVariants(), listing.getListingId());

        for (int i = 0; i < selectedVariant.getOptions().size(); i++) {
            // The loop index is copied into a final local so the click lambda can capture this
            // row's position, which the picker receives.
            final int index = i;
            final ViewGroup viewGroup;

            if(isInFavVisibilityExperiment) {
                viewGroup = (ViewGroup) inflater.inflate(R.layout.cell_details_generic, container, false);

                // Only the first row shows the refine icon; each later row is preceded by a
                // divider inset by the second keyline, so three options give row, divider, row,
                // divider, row.
                if (i == 0) {
                    final ImageView imageView = viewGroup.findViewById(R.id.image_view_icon);
                    imageView.setImageResource(R.drawable.ic_refine);
                    TintUtil.tintImageViewArgb(imageView, ContextCompat.getColor(context, R.color.kevin_blue));
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    final View divider = inflater.inflate(R.layout.cell_divider, container, false);
                    ((LinearLayout.LayoutParams) divider.getLayoutParams())
                        .setMargins(context.getResources().getDimensionPixelSize(R.dimen.second_keyline), 0, 0, 0);
                    container.addView(divider);
                }
            }
            else {
                viewGroup = (ViewGroup) inflater.inflate(R.layout.cell_listing_details_variant, container, false);
            }

            final VariantOption option = selectedVariant.getOptions().get(index);

            String optionName = option.getName();
            String optionValue = option.getValue();

            // With an invalid selection present, the value comes from the invalid option with the
            // same name if one exists, otherwise the selected variant's value is kept, and in both
            // cases it is wrapped in the unavailable string.
            if(invalidSelectedVariant != null) {
                for (VariantOption invalidVariant : invalidSelectedVariant) {
                    if (invalidVariant.getName().equals(option.getName())) {
                        optionValue = invalidVariant.getValue();
                        break;
                    }
                }

                optionValue = context.getString(R.string.variant_unavailable, optionValue);
            }

            ((TextView) viewGroup.findViewById(R.id.primary_textview)).setText(optionName);
            final TextView tertiaryTextView = viewGroup.findViewById(R.id.tertiary_textview);
            tertiaryTextView.setText(optionValue);
            tertiaryTextView.setVisibility(View.VISIBLE);

            // The row layout may have no secondary text view, so the lookup is null-checked before
            // hiding it.
            final TextView secondaryTextView = viewGroup.findViewById(R.id.secondary_textview);
            if(secondaryTextView != null) {
                secondaryTextView.setVisibility(View.GONE);
            }

            // The context must be a FragmentActivity or the tap throws a ClassCastException;
            // invalidSelectedVariant and selectedQuantity are fields read when the tap happens, so
            // a later payload quantity is passed without rebuilding the rows.
            viewGroup.setOnClickListener(view -> VariantSelectionFragment.start((FragmentActivity) context, listing.getListingId(), index, invalidSelectedVariant, selectedQuantity));
            container.addView(viewGroup);
        }
    }

    @Override
    public void updateView(@NonNull final Context context, @NonNull Listing model, AdditionalInfo additionalInfo, @NonNull List payloads) {
        // A payload bind only stores the first payload as the new quantity and leaves the rows as
        // they are; an empty payload list changes nothing.
        if (!payloads.isEmpty()) {
            selectedQuantity = (int) payloads.get(0);
        }
    }

    /**
     * The row text follows the new value only after the next full updateView; passing null makes
     * values show plainly again.
     */
    public void setInvalidSelectedVariant(List<VariantOption> variantViewState) {
        invalidSelectedVariant = variantViewState;
    }
}
