/*
 * Builds the "more options" block of a listing details screen, with rows to watch or unwatch,
 * share, report and browse the listing's category. updateView fills each row from a Listing and
 * stores that Listing as the tag of the clickable views, then attaches click handlers. Each
 * handler reads the tag back and forwards to the MoreOptionsListener given to newInstance. The
 * watchlist and report rows show only while listingClosed is false, and the category row shows
 * only when the CategoryManager resolves the listing's category.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMoreOptionsBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable;
import nz.co.fenrevel.wrapper.model.Listing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every constructor needs a CategoryManager, so there is no (Context, AttributeSet) constructor
 * that layout inflation could call; the view is built in code, normally through newInstance.
 */
@Instrumented
@SuppressLint("ViewConstructor")
public final class MoreOptionsSection extends LinearLayout implements SectionUpdateable {

    /**
     * Receives the user's choices; the section never acts on them itself.
     */
    @Instrumented
    public interface MoreOptionsListener {
        void reportListingClicked(final Listing listing);

        void shareListingClicked(SocialActionOrigin origin);

        void categoryClicked(final Listing listing);

        /**
         * shouldAdd is the opposite of the listing's watchlist state at the moment of the tap.
         */
        void watchlistClicked(final boolean shouldAdd, final Listing listing, WatchlistOrigin origin);
    }

    /**
     * Set only by newInstance; a section built through a constructor keeps it null, and every
     * click handler then does nothing.
     */
    private MoreOptionsListener moreOptionsListener;

    @NonNull
    private final CategoryManager categoryManager;
    private final CellListingDetailsMoreOptionsBinding binding;

    public MoreOptionsSection(final Context context, @NonNull final CategoryManager categoryManager) {
        this(context, null, categoryManager);
    }

    public MoreOptionsSection(final Context context, final AttributeSet attrs, @NonNull final CategoryManager categoryManager) {
        this(context, attrs, 0, categoryManager);
    }

    public MoreOptionsSection(final Context context, final AttributeSet attrs, final int defStyle, @NonNull final CategoryManager categoryManager) {
        this(context, attrs, defStyle, 0, categoryManager);
    }

    /**
     * The other constructors all end here, passing null attributes and zero style values where
     * they have none.
     */
    public MoreOptionsSection(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes, @NonNull final CategoryManager categoryManager) {
        super(context, attrs, defStyle, defStyleRes);

        // Inflating with attachToRoot true adds the layout as this view's child, and the binding
        // keeps references to its rows.
        binding = CellListingDetailsMoreOptionsBinding.inflate(LayoutInflater.from(context),
                this, true);
        // Full width, and only as tall as its content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.categoryManager = categoryManager;
    }

    @NonNull
    public static MoreOptionsSection newInstance(
            @NonNull Context context,
            @NonNull MoreOptionsListener moreOptionsListener,
            @NonNull CategoryManager categoryManager
    ) {
        MoreOptionsSection moreOptionsSection = new MoreOptionsSection(context, categoryManager);
        moreOptionsSection.moreOptionsListener = moreOptionsListener;
        return moreOptionsSection;
    }

    @Override
    public void updateView(@NonNull final Listing listing, final AdditionalInfo additionalInfo) {
        // The rows are configured before the click listeners are attached, so the tags the
        // handlers read are already stored for this listing.
        configureWatchlist(getContext(), listing);
        configureShareListing(getContext(), listing);
        configureReportListing(getContext(), listing);
        configureCategory(listing);
        // Listeners are set again on every update and replace the previous ones; they are method
        // references on this same section, so the behaviour stays the same.
        configClickListener();
    }

    private void configClickListener() {
        binding.reportListing.getRoot().setOnClickListener(this::reportListingClicked);
        binding.shareListing.getRoot().setOnClickListener(this::shareListingClicked);
        binding.category.getRoot().setOnClickListener(this::categoryClicked);
        binding.addToWatchlist.setOnClickListener(this::watchlistClicked);
    }

    private void configureWatchlist(final Context context, final Listing listing) {

        if (!listingClosed(listing)) {
            binding.addToWatchlist.setVisibility(View.VISIBLE);
            // watchlistClicked reads this tag. It is only set while the listing is open, the only
            // case where the button is visible.
            binding.addToWatchlist.setTag(listing);
            updateWatchlistLayout(listing.isOnWatchList(), context);
        } else {
            binding.addToWatchlist.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the label and icon. The state comes from the Listing, so the button shows the
     * state as of the last updateView.
     */
    private void updateWatchlistLayout(boolean onWatchList, Context context) {
        if (!onWatchList) {
            binding.textViewAddToWatchlist.setText(context.getString(R.string.listing_add_to_watchlist));
            binding.imageViewAddToWatchlist.setImageResource(R.drawable.ic_binoculars_plus);
        } else {
            binding.textViewAddToWatchlist.setText(context.getString(R.string.listing_remove_from_watchlist));
            binding.imageViewAddToWatchlist.setImageResource(R.drawable.ic_binoculars_tick);
        }
    }

    /**
     * Shown for every listing, open or closed.
     */
    private void configureShareListing(Context context, final Listing listing) {
        binding.shareListing.getRoot().setVisibility(View.VISIBLE);

        GenericViewHolder genericRow = new GenericViewHolder(binding.shareListing.getRoot());
        genericRow.title.setText(context.getString(R.string.share_listing));
        genericRow.subtitle.setVisibility(GONE);
        genericRow.icon.setImageResource(R.drawable.icon_share);
        TintUtil.tintImageViewAttr(genericRow.icon, R.attr.colorPrimary);
        // The tag only gates shareListingClicked; the listener receives an origin, not the
        // listing.
        binding.shareListing.getRoot().setTag(listing);
    }


    private void configureReportListing(final Context context, final Listing listing) {
        if (!listingClosed(listing)) {
            binding.reportListing.getRoot().setVisibility(View.VISIBLE);
            binding.reportListing.getRoot().setTag(listing);

            GenericViewHolder genericRow = new GenericViewHolder(binding.reportListing.getRoot());
            genericRow.title.setText(context.getString(R.string.report_this_listing));
            genericRow.subtitle.setVisibility(GONE);
            genericRow.icon.setImageResource(R.drawable.circle_warning);
            TintUtil.tintImageViewAttr(genericRow.icon, R.attr.colorPrimary);
        } else {
            binding.reportListing.getRoot().setVisibility(View.GONE);
        }
    }

    private void configureCategory(final Listing listing) {
        // Tagged before the category lookup, so the tag is set even when the row ends up hidden.
        binding.category.getRoot().setTag(listing);
        final GenericViewHolder genericViewHolder = new GenericViewHolder(binding.category.getRoot());

        // Looked up synchronously inside updateView. A null result hides the whole row and skips
        // the rest of the setup.
        final Category category = categoryManager.blockingGetCategoryByMcat(listing.getCategory());
        if (category == null) {
            binding.category.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.category.getRoot().setVisibility(View.VISIBLE);
        genericViewHolder.title.setText(category.getName());
        // A null or zero parent id counts as top level and shows no subtitle; any other id shows
        // the parent path built through the CategoryManager.
        if (category.getParentId() != null && category.getParentId() != 0) {
            genericViewHolder.subtitle.setText(category.getParentPath(categoryManager));
            genericViewHolder.subtitle.setVisibility(View.VISIBLE);
        } else {
            genericViewHolder.subtitle.setVisibility(View.GONE);
        }

        genericViewHolder.icon.setImageResource(R.drawable.categories);
        genericViewHolder.icon.setContentDescription(binding.category.getRoot().getResources().getString(R.string.browse));
        TintUtil.tintImageViewAttr(genericViewHolder.icon, R.attr.colorPrimary);
    }

    /**
     * Compares whole seconds, with integer division dropping the milliseconds, and reports closed
     * only when the end is strictly before the as-at time. For example, an end of 1,000,999 ms and
     * an as-at of 1,000,500 ms both become 1,000 s, leaving 0, so the listing still counts as
     * open; an as-at of 1,001,000 ms gives -1, so it is closed.
     */
    public static boolean listingClosed(final Listing listing) {
        long timeInSeconds = listing.getEndDate().getTime() / 1000;
        long asAtDateInSeconds = listing.getAsAt().getTime() / 1000;
        long timeLeft = timeInSeconds - asAtDateInSeconds;
        return timeLeft < 0;
    }

    /**
     * Each click handler casts the clicked view's tag back to a Listing and forwards the click
     * only when both the tag and the listener are present.
     */
    public void reportListingClicked(@NonNull final View view) {
        final Listing listing = (Listing) view.getTag();
        if (listing != null && moreOptionsListener != null) {
            moreOptionsListener.reportListingClicked(listing);
        }
    }

    public void shareListingClicked(@NonNull final View view) {
        final Listing listing = (Listing) view.getTag();
        if (listing != null && moreOptionsListener != null) {
            moreOptionsListener.shareListingClicked(SocialActionOrigin.ListingDetailsMoreOptions.INSTANCE);
        }
    }

    public void categoryClicked(@NonNull final View view) {
        final Listing listing = (Listing) view.getTag();
        if (listing != null && moreOptionsListener != null) {
            moreOptionsListener.categoryClicked(listing);
        }
    }

    public void watchlistClicked(@NonNull final View view) {
        final Listing listing = (Listing) view.getTag();
        if (listing != null && moreOptionsListener != null) {
            // Negating the current state makes the button a toggle: a listing already on the
            // watchlist yields shouldAdd false.
            moreOptionsListener.watchlistClicked(!listing.isOnWatchList(), listing, WatchlistOrigin.ListingDetailsMoreOptions.INSTANCE);
        }
    }

    /**
     * Payload-based updates leave this section unchanged.
     */
    @Override
    public void updateView(@NotNull Listing listing, @Nullable AdditionalInfo additionalInfo, @NotNull List<?> payloads) {
    }
}
