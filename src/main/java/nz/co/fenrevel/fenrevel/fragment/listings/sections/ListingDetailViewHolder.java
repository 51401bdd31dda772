/*
 * Provides the shared RecyclerView view holder base for listing detail sections, plus static
 * helpers that fill a generic detail row. Subclasses bind data in the abstract updateView and may
 * override the payload variant, which does nothing by default. The constructor can set card
 * elevation from a dimension resource. addDetail looks up a row's views through DetailRow and
 * shows or hides each text and the icon according to which arguments are null;
 * JobAdvertiserSection, a LinearLayout, also calls it statically.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.SectionDelegate;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * Base class for viewholders on Listing Details
 * <p>
 * See {@link #updateView} for data binding
 * See {@link #setDelegate(SectionDelegate)} for assigning controller
 */
@Deprecated
public abstract class ListingDetailViewHolder<T extends AdditionalInfo> extends RecyclerView.ViewHolder {
    /**
     * Controller assigned through setDelegate; it stays null until that call.
     */
    protected SectionDelegate<?> delegate;

    public ListingDetailViewHolder(@NonNull View listingDetailItemView) {
        this(listingDetailItemView, true);
    }

    /**
     * Package-private, so only this package can pass false to skip elevation; the public
     * constructor always passes true.
     */
    ListingDetailViewHolder(@NonNull View listingDetailItemView, boolean hasElevation) {
        super(listingDetailItemView);

        if (hasElevation) {
            final Resources resources = listingDetailItemView.getResources();
            final int elevationResId = R.dimen.listing_details_card_elevation;
            // getDimensionPixelSize rounds the dimension to whole pixels before it is used as a
            // float elevation.
            final float elevation = resources.getDimensionPixelSize(elevationResId);
            ViewCompat.setElevation(listingDetailItemView, elevation);
        }
    }

    public abstract void updateView(
            @NonNull Context context, @NonNull Listing listing, T payload
    );

    /**
     * Default ignores the payload list; subclasses override it to apply partial updates.
     */
    public void updateView(@NonNull Context context,
                           @NonNull Listing listing,
                           T payload,
                           @NonNull List<Object> payloads) {
    }

    public void setDelegate(@NonNull SectionDelegate sectionDelegate) {
        delegate = sectionDelegate;

    }

    public static void addDetail(
            @NonNull View container,
            String primary, String secondary, String tertiary, Integer iconRes
    ) {
        // The container is made visible even when every text and icon argument is null.
        container.setVisibility(View.VISIBLE);
        DetailRow row = new DetailRow(container);

        if (primary != null) {
            row.title.setText(primary);
            row.title.setVisibility(View.VISIBLE);
        } else {
            // A null title hides the view.
            row.title.setVisibility(View.GONE);
        }

        // Secondary is null-checked because a row layout may lack secondary_textview; tertiary and
        // icon have no such check, so layouts passed here need both views.
        if (row.secondary != null) {
            if (secondary != null) {
                row.secondary.setText(secondary);
                row.secondary.setVisibility(View.VISIBLE);
            } else {
                row.secondary.setVisibility(View.GONE);
            }
        }

        if (tertiary != null) {
            row.tertiary.setText(tertiary);
            row.tertiary.setVisibility(View.VISIBLE);
        } else {
            row.tertiary.setVisibility(View.GONE);
        }

        // A non-null icon is set and tinted with colorPrimary; null hides the icon view.
        if (iconRes != null) {
            row.setAndTintIcon(iconRes);
        } else {
            row.icon.setVisibility(View.GONE);
        }
    }

    /**
     * Base class for rows under a "section" on Listing Details
     **/
    public static class DetailRow {
        public ImageView icon;
        public TextView title;
        public TextView secondary;
        public TextView tertiary;

        public DetailRow(View root) {
            icon = root.findViewById(R.id.image_view_icon);
            title = root.findViewById(R.id.primary_textview);
            secondary = root.findViewById(R.id.secondary_textview);
            tertiary = root.findViewById(R.id.tertiary_textview);
        }

        public void setAndTintIcon(@DrawableRes final int iconResourceId) {
            icon.setImageResource(iconResourceId);
            TintUtil.tintImageViewAttr(icon, R.attr.colorPrimary);
        }
    }

    /**
     * Name and value come from the same primary and secondary ids that DetailRow uses, for
     * two-column attribute rows.
     */
    static class ListingDetailRow {
        @NonNull
        final TextView name;
        @NonNull
        final TextView value;

        public ListingDetailRow(View root) {
            name = root.findViewById(R.id.primary_textview);
            value = root.findViewById(R.id.secondary_textview);
        }
    }
}
