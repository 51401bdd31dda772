/*
 * Builds the photo cell of the sell form and runs it while the user edits. It inflates the layout,
 * binds its views and sizes a non-scrolling grid from the screen width. It then wires up a
 * RecyclerView adapter, a drag-to-reorder touch helper and a contextual action mode that can
 * delete the selected photos or make one the main photo. While editing, the photos live in the
 * adapter's own list, and they are copied back into the listing template when the action mode
 * ends. addViews must run first, because it binds the views and creates photosAdapter, which every
 * later callback uses.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.PhotoViewHolder;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.fragment.sell.SellFragment;
import nz.co.fenrevel.wrapper.model.response.PhotoResponse;

public class PhotoSection extends SellSection<SellFragment> {

    @BindView(R.id.photo_container)
    ViewGroup photoContainer;

    @BindView(R.id.sell_more_photos)
    TextView textViewMorePhotos;

    @BindView(R.id.photosRecyclerView)
    RecyclerView recyclerView;

    /**
     * Created in setupPhotoRecyclerView, and holds the working photo list that edits act on until
     * updateListingTemplatePhotos copies it back.
     */
    PhotosRecyclerViewAdapter photosAdapter;
    /**
     * Non-null only while the selection action mode is open, so onLongClick can refuse to open a
     * second one; onDestroyActionMode resets it.
     */
    ActionMode actionMode = null;
    /**
     * Read by onPrepareActionMode to show or hide the make-main menu item; callbacks change it and
     * then call actionMode.invalidate() so the menu is rebuilt.
     */
    boolean showMakeMain;
    /**
     * Status bar color saved when the action mode opens, so onDestroyActionMode can put it back.
     */
    int statusBarColor;
    /**
     * Last left margin applied to photoContainer, used as the animation start value and to skip
     * updates when the margin would not change.
     */
    private int previousGridPosition = 0;

    private RecyclerView.LayoutManager layoutManager;
    private int columnCount;
    /**
     * Side length in pixels of each square grid cell, set as a side effect of getColumnCount.
     */
    private int photoSize;

    public PhotoSection(SellFragment fragment, ListingTemplate listingTemplate) {
        super(fragment, listingTemplate);
    }

    /**
     * Inflates with container as parent but without attaching, so the layout params match the
     * container; the view is added only when the template allows at least one photo, although the
     * grid and pricing text are set up either way.
     */
    @Override
    public void addViews(CustomListViewContentLayout container) {

        final View photoView = LayoutInflater.from(this.fragment.getActivity())
                                             .inflate(R.layout.cell_sell_photos, container, false);
        photoView.setTag("photo");
        ButterKnife.bind(this, photoView);

        final List<Photo> photos = listingTemplate.getPhotos();
        // A null photo list is treated as empty so the adapter always gets a collection to copy.
        setupPhotoRecyclerView(photos == null ? Collections.emptyList() : photos);
        setupPhotoPricingView();

        if (listingTemplate.getMaximumPhotoCount() > 0) {
            container.addView(photoView);
        }
    }

    /**
     * The first call creates the layout manager and applies the margin at once; later calls
     * animate it over 350 ms to match the item animator. The margin is only recalculated while all
     * items fit in one row; with more items than columns it stays at its previous value.
     */
    private void setupRecyclerViewLayout() {
        int durationMilliseconds;
        if (layoutManager == null) {
            durationMilliseconds = 0;
            // Scrolling is disabled in both directions, so the grid never scrolls on its own.
            layoutManager = new GridLayoutManager(fragment.getActivity(), columnCount) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);
        } else {
            durationMilliseconds = 350;
        }

        final int currentItemCount = photosAdapter.getItemCount();
        //If all photos fit on one screen we want to show them centered.
        if (currentItemCount <= columnCount) {
            final int newPosition = getRecyclerViewLeftMargin(columnCount);
            if (newPosition == previousGridPosition) {
                return;
            }
            if (durationMilliseconds > 0) {
                ValueAnimator animator = ValueAnimator.ofInt(previousGridPosition, newPosition);
                animator.addUpdateListener(animation -> {
                    final int value = (int) animation.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) photoContainer.getLayoutParams();
                    layoutParams.leftMargin = value;
                    // The right margin is the negative of the left one, so the container shifts
                    // sideways without changing its total width.
                    layoutParams.rightMargin = -value;
                    photoContainer.setLayoutParams(layoutParams);
                });
                animator.setDuration(durationMilliseconds);
                animator.start();
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) photoContainer.getLayoutParams();
                layoutParams.leftMargin = newPosition;
                layoutParams.rightMargin = -newPosition;
                photoContainer.setLayoutParams(layoutParams);
            }
            // Recorded after both branches so the next call animates from the margin now shown.
            previousGridPosition = newPosition;
        }
    }

    /**
     * Centers a single partial row: the free width is split in half. For example, a 1080 px
     * screen, 40 px padding, 148 px cells and 3 items give (1080 - 40 - 444) / 2 = 298. A full row
     * (items equal to columns) gives 0.
     */
    private int getRecyclerViewLeftMargin(int columnCount) {
        if (columnCount > photosAdapter.getItemCount()) {
            DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int padding = photoContainer.getPaddingLeft() + photoContainer.getPaddingRight();
            return (screenWidth - padding - photosAdapter.getItemCount() * photoSize) / 2;
        } else {
            return 0;
        }
    }

    /**
     * Fits as many 80 dp cells as the padded screen width allows, capped at 7, and sets photoSize
     * to the width divided evenly among them. For example, 1080 px at density 3 with no padding
     * gives floor(1080 / 240) = 4 columns of 270 px.
     */
    private int getColumnCount() {
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int padding = this.photoContainer.getPaddingLeft() + this.photoContainer.getPaddingRight();
        int viewWidth = screenWidth - padding;
        int columnCount = Math.min(7, (int) Math.floor(viewWidth / (80 * displayMetrics.density)));
        photoSize = viewWidth / columnCount;

        return columnCount;
    }

    /**
     * The column count must come first because it sets photoSize, which the adapter uses to size
     * its cells; setupRecyclerViewLayout comes after the adapter because it reads its item count.
     */
    private void setupPhotoRecyclerView(Collection<Photo> photos) {
        columnCount = getColumnCount();
        photosAdapter = new PhotosRecyclerViewAdapter(photos, listingTemplate.getMaximumPhotoCount(),
                                                      photoSize, new AdapterListener());
        recyclerView.setAdapter(photosAdapter);

        setupRecyclerViewLayout();

        // Add, change, move and remove animations use the same 350 ms as the margin animation, so
        // the grid and its recentring move together.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.getItemAnimator().setAddDuration(350);
        recyclerView.getItemAnimator().setChangeDuration(350);
        recyclerView.getItemAnimator().setMoveDuration(350);
        recyclerView.getItemAnimator().setRemoveDuration(350);

        // Attaches drag-to-reorder handling; swiping is turned off in the callback.
        final PhotoItemTouchHelperCallback simpleItemTouchCallback =
                new PhotoItemTouchHelperCallback();

        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Free photos left is the template's free count minus the current photos, clamped at 0, so 1
     * free with 2 photos shows 0. The plural resource changes depending on whether there are any
     * photos yet, and the per-photo fee is appended only when it is above zero, in the default
     * locale's currency format.
     */
    private void setupPhotoPricingView() {
        final double perPhotoPrice = listingTemplate.getCategoryFeeForKey("MultiPhoto");

        int freePhotosRemaining = listingTemplate.getFreePhotoCount() - photosAdapter.getPhotos().size();
        if (freePhotosRemaining < 0) {
            freePhotosRemaining = 0;
        }

        final Resources resources = FenreVelApp.getInstance().getResources();
        final int freePhotoCount = freePhotosRemaining;
        // The remaining count is passed both as the plural quantity, which picks the form, and as
        // the format argument shown in the text.
        final String freePhotoString = resources.getQuantityString(
                photosAdapter.getPhotos().isEmpty() ? R.plurals.sell_free_photos :
                R.plurals.sell_free_more_photos, freePhotosRemaining, freePhotoCount);
        String photoPrice = String.format(resources.getString(R.string.sell_add_photos_to_listing), freePhotoString);
        if (perPhotoPrice > 0) {
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            final String formattedPerPhotoPrice = currencyFormat.format(perPhotoPrice);
            photoPrice += String.format(resources.getString(R.string.sell_additional_photos), formattedPerPhotoPrice);
        }
        this.textViewMorePhotos.setText(photoPrice);
    }

    /**
     * Replaces the contents of the template's own list in place, rather than swapping in the
     * adapter's list, so the template keeps its list object.
     */
    public void updateListingTemplatePhotos() {
        listingTemplate.getPhotos().clear();
        listingTemplate.getPhotos().addAll(photosAdapter.getPhotos());
    }

    /**
     * A non-zero photo id is treated as a photo already in the adapter, so only its cell is
     * redrawn. An id of 0 means a new photo: it is appended, and the pricing text and centering
     * are refreshed because the count changed.
     */
    public void onPhotoAdded(Photo photo) {
        if (photo.getFenrevelPhotoId() != 0) {
            photosAdapter.updatePhotoBitmap(photo);
            //Scroll to position if off-screen
            recyclerView.scrollToPosition(photosAdapter.getItemCount());
        } else {
            photosAdapter.addPhoto(photo);
            this.setupPhotoPricingView();
            setupRecyclerViewLayout();
        }
    }

    /**
     * Redraws every photo whose id matches the uploaded one, using its stored index as the adapter
     * position.
     */
    public void onPhotoUploaded(PhotoResponse response) {
        for (Photo photo : photosAdapter.getPhotos()) {
            if (photo.getFenrevelPhotoId() == response.getPhotoId()) {
                photosAdapter.notifyItemChanged(photo.getIndex());
            }
        }
    }

    /**
     * Pricing and centering are refreshed after removal because both depend on the photo count.
     */
    void deleteSelectedImages() {
        photosAdapter.removeSelected();
        this.setupPhotoPricingView();
        setupRecyclerViewLayout();
    }

    /**
     * finish() triggers onDestroyActionMode, which restores the status bar and writes the photos
     * back to the template.
     */
    public void hideActionMode() {
        if (this.actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    /**
     * The constructor hides the make-main item when the long-pressed photo is already at position
     * 0.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        ActionModeCallback(boolean mainPhotoSelected) {
            showMakeMain = !mainPhotoSelected;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_photo_upload, menu);
            // Setting up status bar color
            statusBarColor = fragment.getActivity().getWindow().getStatusBarColor();
            int lightGreyOpaque = ResourcesCompat.getColor(fragment.getResources(), R.color.white_70pc, null);
            fragment.getActivity().getWindow().setStatusBarColor(lightGreyOpaque);

            // Enable selection mode in the adapter
            photosAdapter.notifySelectionModeActive();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Both actions are pinned to the bar; only the make-main item's visibility changes
            // with showMakeMain.
            MenuItem buttonSetMainPhoto = menu.findItem(R.id.image_main);
            buttonSetMainPhoto.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            MenuItem buttonDeletePhoto = menu.findItem(R.id.image_delete);
            buttonDeletePhoto.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            buttonSetMainPhoto.setVisible(showMakeMain);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.image_main:
                    // Uses the earliest selected photo; passing true to move makes the adapter
                    // redraw position 1, where the old main photo now sits.
                    final Photo primaryPhoto = photosAdapter.getFirstSelectedPhoto();

                    if (primaryPhoto != null) {
                        photosAdapter.setMainPhoto(primaryPhoto);
                    }

                    mode.finish();
                    return true;
                case R.id.image_delete:
                    deleteSelectedImages();
                    mode.finish();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Selection mode is switched off before clearing selections, so the redrawn cells come
            // back as plain photos; the template is updated last, so deletions and reorders are
            // saved however the mode ends.
            fragment.getActivity().getWindow().setStatusBarColor(statusBarColor);
            photosAdapter.notifySelectionModeFinished();
            photosAdapter.clearSelections();
            actionMode = null;

            // Update sell model with any changes to the photos
            updateListingTemplatePhotos();
        }
    }


    /**
     * Callbacks that the adapter uses to reach the section's action mode, fragment and grid.
     */
    class AdapterListener {

        /**
         * With exactly one photo selected, make-main is offered unless that photo is already
         * first; any other count hides it. invalidate() re-runs onPrepareActionMode.
         */
        void onSelectedPhotosChange(int numberOfImages) {
            if (numberOfImages == 1) {
                final Photo selectedPhoto = photosAdapter.getFirstSelectedPhoto();
                Photo primaryPhoto = photosAdapter.getPhotos().get(0);

                if (selectedPhoto != null) {
                    showMakeMain = !selectedPhoto.equals(primaryPhoto);
                    actionMode.invalidate();
                }
            } else {
                showMakeMain = false;
                actionMode.invalidate();
            }
        }

        void onAddPhotoClick() {
            fragment.startActivityForAddingPhoto();
        }

        /**
         * Try again clears the failed flag, switches the cell to its uploading state and queues
         * the photo for upload again; the cell is looked up by the photo's index as its adapter
         * position.
         */
        void onUploadFailedClicked(Photo photo) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setMessage(fragment.getString(R.string.message_image_upload_failed));
            builder.setPositiveButton(fragment.getString(R.string.button_try_again), (dialog, which) -> {
                photo.setUploadFailed(false);
                PhotoViewHolder holder = (PhotoViewHolder) recyclerView.findViewHolderForAdapterPosition(photo.getIndex());
                holder.showUploading();
                ListingTemplateManager.addPhoto(photo, "event_upload_photo");
            });
            builder.setNegativeButton(fragment.getString(R.string.button_cancel), null);
            builder.create();
            builder.show();
        }

        /**
         * Returns whether a new action mode was started; the adapter toggles the pressed cell's
         * selection only when this is true.
         */
        boolean onLongClick(int adapterPosition) {
            // Show action mode only one at a time.
            if (actionMode != null) {
                return false;
            }
            actionMode = fragment.getActivity().startActionMode(new ActionModeCallback(adapterPosition == 0));
            return true;
        }

        void onSelectedItemMoved(boolean showMakeMain) {
            PhotoSection.this.showMakeMain = showMakeMain;
            actionMode.invalidate();
        }

        /**
         * Rewrites each photo's index to its list position. The adapter calls this before
         * notifyItemMoved, so holders are still at their old positions. For example, after moving
         * C from 2 to 0 in [A,B,C], the list is [C,A,B]; C's stored index 2 differs at position 0,
         * so the main label fades out on holder 0 (A) and in on holder 2 (C); A then becomes 1 and
         * B becomes 2.
         */
        void onPhotoIndexesChanged(List<Photo> photos) {
            int index = 0;
            //Reset Main Image banner indexes and remove if needed
            for (Photo photo : photos) {
                if (photo.getIndex() != index) {
                    if (index == 0) {
                        final PhotoViewHolder photoViewHolder0 = (PhotoViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
                        final PhotoViewHolder photoViewHolder = (PhotoViewHolder) recyclerView.findViewHolderForAdapterPosition(
                                photo.getIndex());
                        if (photoViewHolder0 != null) {
                            photoViewHolder0.fadeLabelOut();
                        }
                        if (photoViewHolder != null) {
                            photoViewHolder.fadeLabelIn();
                            // If the new main photo is the only selection, make-main is hidden.
                            if (photosAdapter.getSelectedItemCount() == 1 && photoViewHolder.getPhoto()
                                    .equals(photosAdapter.getFirstSelectedPhoto())) {
                                onSelectedItemMoved(false);
                            }
                        }
                    }
                    photo.setIndex(index);
                }
                index++;
            }
        }
    }

    /**
     * Drag is allowed in all four directions and swipe in none.
     */
    private class PhotoItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

        PhotoItemTouchHelperCallback() {
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /**
         * Refuses drops onto the add-photo cell (view type 1), so it stays last.
         */
        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) target;
            return photoViewHolder != null && photoViewHolder.getItemViewType() != 1;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // ItemTouchHelper calls this each time the dragged cell passes another, so the list is
            // reordered step by step during the drag.
            photosAdapter.move(source.getAdapterPosition(), target.getAdapterPosition(), false);
            return true;
        }

        /**
         * Only photo cells (view type 0) can be dragged; the add-photo cell gets no drag
         * directions.
         */
        @Override
        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
            if (photoViewHolder != null && photoViewHolder.getItemViewType() == 0) {
                return super.getDragDirs(recyclerView, viewHolder);
            } else {
                return 0;
            }
        }

        /**
         * Left empty because isItemViewSwipeEnabled returns false.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }
}
