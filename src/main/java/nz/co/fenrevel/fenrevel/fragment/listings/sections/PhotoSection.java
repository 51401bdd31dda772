/*
 * Shows a listing's photos as a swipeable pager with a dot indicator. newInstance supplies the
 * starting photo index, the media callbacks and an optional RemoteConfig, which the first
 * updateView needs to build the media list and install the adapter. Each page change moves the dot
 * indicator and posts a swipe event on the default EventBus. getViewHeight reports the pager's
 * height to callers that use this view as a BasePhotoSection.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsPhotosBinding;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaPagerAdapter;
import nz.co.fenrevel.fenrevel.feature.listing.MediaItem;
import nz.co.fenrevel.fenrevel.feature.listing.MediaListKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable;
import nz.co.fenrevel.wrapper.model.Listing;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PhotoSection extends RelativeLayout implements SectionUpdateable, BasePhotoSection {

    private final CellListingDetailsPhotosBinding binding;

    /**
     * Requested starting page; updateView falls back to 0 when it is past the end of the media
     * list.
     */
    public int currentPhotoIndex;
    public ListingMediaCallbacks listingMediaCallbacks;

    /**
     * May be null; then no motors configuration is passed when the media items are built.
     */
    private RemoteConfig config;

    public PhotoSection(final Context context) {
        this(context, null);
    }

    public PhotoSection(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoSection(final Context context, final AttributeSet attrs, final int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public PhotoSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = CellListingDetailsPhotosBinding.inflate(LayoutInflater.from(context),
                this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public static PhotoSection newInstance(
            @NonNull Context context,
            @NonNull ListingMediaCallbacks listingMediaCallbacks,
            int currentPhotoIndex,
            RemoteConfig config
    ) {
        PhotoSection photoSection = new PhotoSection(context);
        photoSection.currentPhotoIndex = currentPhotoIndex;
        photoSection.listingMediaCallbacks = listingMediaCallbacks;
        photoSection.config = config;

        return photoSection;
    }

    @Override
    public void updateView(@NonNull final Listing listing, final AdditionalInfo additionalInfo) {


        // The adapter is only set up once; later updates keep the existing pages
        if (binding.imagesViewPager.getAdapter() != null) {
            return;
        }

        List<MediaItem> mediaList = MediaListKt.toMediaItems(listing,
                config != null ? AppConfigKt.motorsSubConfig(config) : null);

        // For example, index 5 with three media items starts at page 0, while index 1 with three
        // items starts at page 1.
        int index = currentPhotoIndex < mediaList.size() ? currentPhotoIndex : 0;

        binding.imagesViewPager.setAdapter(new ListingMediaPagerAdapter(listingMediaCallbacks, mediaList, false));
        // Set before the page listener is added, so this first move posts no swipe event; the
        // indicator is synced separately at the end.
        binding.imagesViewPager.setCurrentItem(index);
        // Clearing first leaves exactly one listener on the pager.
        binding.imagesViewPager.clearOnPageChangeListeners();
        binding.imagesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                binding.dotIndicator.setSelectedItem(position, true);
                EventBus.getDefault().post(new Event(position, "event_listing_image_swiped"));
            }
        });

        // A single item hides the indicator. Any other count, including zero, shows it sized to
        // that count.
        if (binding.imagesViewPager.getAdapter().getCount() == 1) {
            binding.dotIndicator.setVisibility(GONE);
        } else {
            binding.dotIndicator.setVisibility(VISIBLE);
            binding.dotIndicator.setNumberOfItems(binding.imagesViewPager.getAdapter().getCount());
        }

        // Not animated, because this is the starting position rather than a swipe.
        binding.dotIndicator.setSelectedItem(index, false);
    }

    @Override
    public int getViewHeight() {
        if (binding == null) {
            return 0;
        }

        return binding.imagesViewPager.getHeight();
    }

    @Override
    public void updateView(@NotNull Listing listing, @Nullable AdditionalInfo additionalInfo, @NonNull List<?> payloads) {
    }
}
