/*
 * Shows a listing's media on large tablets: a ViewPager of media items and, when there are two or
 * more, a horizontal thumbnail strip plus an "n/total" counter. configure chooses between a
 * logo-only path and the media path, builds the media list once and shares it with the pager
 * adapter, the counter and the thumbnail adapter. The pager holds the selection. Thumbnail clicks
 * set its current item, and its page-change listeners update the counter, post a swipe event on
 * the default EventBus and restyle the old and new thumbnails through payload updates.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsTabletPhotoSectionBinding;
import nz.co.fenrevel.fenrevel.databinding.CellPhotoThumbnailBinding;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaPagerAdapter;
import nz.co.fenrevel.fenrevel.feature.listing.MediaItem;
import nz.co.fenrevel.fenrevel.feature.listing.MediaListKt;
import nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt;
import nz.co.fenrevel.wrapper.model.Listing;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class LargeTabletPhotoSection extends RelativeLayout {
    /**
     * Inflated once in the four-argument constructor. Every child view configure touches is
     * reached through it.
     */
    private CellListingDetailsTabletPhotoSectionBinding binding;

    /**
     * The constructors chain down to the four-argument one, so inflation happens exactly once
     * whichever is used.
     */
    public LargeTabletPhotoSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LargeTabletPhotoSection(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LargeTabletPhotoSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing true attaches the inflated views directly under this RelativeLayout.
        binding = CellListingDetailsTabletPhotoSectionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows a one-based position over the list size. For example, selectedPhoto 2 with 5 items
     * shows "3/5".
     */
    @SuppressLint("DefaultLocale")
    static void setCurrentPhotoText(@NonNull TextView currentPhotoTextView, int selectedPhoto, @NonNull final List<MediaItem> finalMediaList) {
        currentPhotoTextView.setText(String.format("%d/%d", selectedPhoto + 1, finalMediaList.size()));
    }

    public void configure(@NonNull Listing listing, int currentPhotoIndex, @NonNull ListingMediaCallbacks listingMediaCallbacks, RemoteConfig config) {
        LogUtil.INSTANCE.log(Log.DEBUG, "LargeTabletPhotoSection", "Configuring section for listing %s, selected photo: %d ", listing.getListingId(), currentPhotoIndex);
        final ViewPager imagesViewPager = binding.imagesViewPager;
        final RecyclerView tabletPhotoRecyclerview = binding.tabletPhotoRecyclerview;
        final TextView currentPhotoTextView = binding.photoCountTextview;
        // The logo path applies only when jobs branding applies and pictureHref is null or empty.
        // It hides the pager, strip, counter and photo container.
        if (JobsListingExtensionsKt.shouldShowJobsBranding(listing) && (listing.getPictureHref() == null || listing.getPictureHref().isEmpty())) {
            imagesViewPager.setVisibility(GONE);
            tabletPhotoRecyclerview.setVisibility(GONE);
            currentPhotoTextView.setVisibility(GONE);
            binding.photosRelativeLayout.setVisibility(GONE);

            configureLogo(listing);
        } else {
            // The media list comes from the listing plus the motors sub-config read from remote
            // config. The same list instance feeds the pager, the counter and the thumbnails.
            final List<MediaItem> finalMediaList = MediaListKt.toMediaItems(listing, AppConfigKt.motorsSubConfig(config));

            final ListingMediaPagerAdapter mediaAdapter = new ListingMediaPagerAdapter(listingMediaCallbacks, finalMediaList, true);
            imagesViewPager.setAdapter(mediaAdapter);
            // Starts on the first page. A saved index is applied at the end of configure, after
            // the listeners exist.
            imagesViewPager.setCurrentItem(0);

            // With zero or one item there is nothing to page through, so the strip and the counter
            // are hidden instead.
            if (finalMediaList.size() > 1) {
                setCurrentPhotoText(currentPhotoTextView, 0, finalMediaList);
                imagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int status) {
                    }

                    @Override
                    public void onPageScrolled(int poistion, float percent, int pxOffset) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtil.INSTANCE.log(Log.DEBUG, "LargeTabletPhotoSection", "Selecting photo: %d ", currentPhotoIndex);
                        // Posts the new page position under the event_listing_image_swiped key,
                        // then refreshes the counter. For example, position 0 of 4 gives "1/4".
                        EventBus.getDefault().post(new Event(position, "event_listing_image_swiped"));
                        setCurrentPhotoText(currentPhotoTextView, position, finalMediaList);
                    }
                });

                // The thumbnail adapter's constructor registers a second page listener on the same
                // pager, so each page change updates both the counter and the thumbnails.
                tabletPhotoRecyclerview.setAdapter(new PhotoThumbnailAdapter(imagesViewPager, finalMediaList, listing.getCategory(), tabletPhotoRecyclerview));
                tabletPhotoRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // A zero change duration makes payload-driven selection changes show immediately,
                // without an animation.
                tabletPhotoRecyclerview.getItemAnimator().setChangeDuration(0);
            } else {
                tabletPhotoRecyclerview.setVisibility(GONE);
                currentPhotoTextView.setVisibility(GONE);
            }

            // Restore current photo index
            if (currentPhotoIndex > 0) {
                // Reached only for a non-zero saved index, since the pager already sits on page 0.
                LogUtil.INSTANCE.log(Log.DEBUG, "LargeTabletPhotoSection", "Set selected photo to: %d ", currentPhotoIndex);
                // Runs after the listeners are attached, so the jump fires onPageSelected. For
                // example, index 3 with 5 items shows "4/5", highlights thumbnail 3 and posts a
                // swipe event.
                imagesViewPager.setCurrentItem(currentPhotoIndex);
            }
        }
    }

    /**
     * Shows the logo container and loads the branding's large wide logo with Glide. A category
     * placeholder is shown while it loads, and the error drawable replaces it if the load fails.
     */
    private void configureLogo(Listing listing) {
        View logoContainerLayout = binding.logoContainerLayout;
        ImageView logoImageView = binding.logoImageView;

        logoContainerLayout.setVisibility(VISIBLE);
        // This builder only carries the category placeholder options. apply() copies them onto the
        // real load request below.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).asDrawable();
        PlaceholderExtensionKt.placeholderForCategory(requestBuilder, listing.getCategory(), getContext().getResources());
        Glide.with(binding.getRoot())
                .load(listing.getBranding().getLargeWideLogo())
                .apply(requestBuilder)
                .error(R.drawable.error_loading_image)
                .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                .into(logoImageView);
    }

    /**
     * Thumbnail strip tied to a ViewPager. Each bound cell stores its position as its view tag,
     * which the shared click listener reads back.
     */
    @Instrumented
    static class PhotoThumbnailAdapter extends RecyclerView.Adapter {
        @NonNull
        private final List<MediaItem> mediaList;
        @NonNull
        private final View.OnClickListener listener;
        @NonNull
        private final ViewPager pager;
        @NonNull
        private final String category;

        public PhotoThumbnailAdapter(@NonNull ViewPager pager, @NonNull List<MediaItem> mediaList, @NonNull String category, @NonNull final RecyclerView recyclerView) {
            this.mediaList = mediaList;
            LogUtil.INSTANCE.log(Log.DEBUG, "LargeTabletPhotoSection", "Creating PhotoThumbnailAdapter: %d media item(s)", mediaList.size());

            // One listener is shared by all cells. It casts the tag to int, so a cell must have
            // been bound before it is clicked.
            listener = v -> pager.setCurrentItem((int) v.getTag());

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Remembers the last selected page. It starts at 0 to match the pager's first
                // item.
                int selectedItem = 0;

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    //de-select previous selected page
                    PhotoThumbnailAdapter.this.notifyItemChanged(position, true);
                    // The boolean payloads reach the payload branch of onBindViewHolder, so only
                    // the selection state changes. For example, moving from page 1 to page 4 sends
                    // true to cell 4 and false to cell 1.
                    PhotoThumbnailAdapter.this.notifyItemChanged(selectedItem, false);

                    selectedItem = position;

                    // Scrolls the strip so the newly selected thumbnail comes into view.
                    recyclerView.smoothScrollToPosition(position);
                }
            });

            // The listener above uses the constructor parameters, so setting these fields after
            // registering it is harmless.
            this.pager = pager;
            this.category = category;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            // Not attached here, because RecyclerView attaches the item view itself.
            final CellPhotoThumbnailBinding binding = CellPhotoThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setOnClickListener(listener);
            return new LargeTabletMediaViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
            // An empty payload means a full bind; otherwise the last payload is the selected flag
            // sent from the page listener.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                final LargeTabletMediaViewHolder viewHolder = (LargeTabletMediaViewHolder) holder;
                // The payload is the Boolean sent by the page listener, unboxed to set the
                // highlight.
                viewHolder.setSelected((boolean) payloads.get(payloads.size() - 1));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final LargeTabletMediaViewHolder viewHolder = (LargeTabletMediaViewHolder) holder;
            // A full bind works out the highlight from the pager's current item rather than from
            // the listener's selectedItem.
            viewHolder.setSelected(position == pager.getCurrentItem());
            viewHolder.update(mediaList.get(position), category);

            // Gives the click listener the position to send to the pager.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // One thumbnail per media item, the same list the pager shows.
            return mediaList.size();
        }
    }
}
