/*
 * Backs the photo grid with its own copy of the photo list and a separate list of selected photos.
 * While the list is below the maximum, one extra trailing cell of view type 1 acts as the
 * add-photo button. Reorders and removals call the listener's onPhotoIndexesChanged so that each
 * Photo's stored index matches its list position, and then notify the RecyclerView. PhotoSection's
 * action mode switches selection mode on and off, which turns a tap from retrying a failed upload
 * into toggling a selection.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.PhotoViewHolder;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;

class PhotosRecyclerViewAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

    private final List<Photo> photos;
    /**
     * Kept in the order photos were selected; the first entry is the one used for make-main.
     */
    private final List<Photo> selectedPhotos = new ArrayList<>();
    private final int maxItemsCount;
    private final int photoSize;

    private final PhotoSection.AdapterListener listener;
    private boolean selectionModeActive;

    /**
     * Copies the photos, then drops them from the end until the count fits the maximum; for
     * example, 7 photos with a maximum of 5 lose the last two. The listener is assigned before the
     * index update because that update calls it.
     */
    PhotosRecyclerViewAdapter(Collection<Photo> photos, int maxItemsCount, int photoSize, PhotoSection.AdapterListener listener) {
        this.photos = new ArrayList<>(photos);
        this.maxItemsCount = maxItemsCount;
        this.photoSize = photoSize;
        this.listener = listener;
        selectionModeActive = false;
        while (this.photos.size() > maxItemsCount) {
            this.photos.remove(this.photos.size() - 1);
        }
        updatePhotoIndexes();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_sell_photo, parent, false);

        final PhotoViewHolder photoViewHolder = new PhotoViewHolder(v);
        // Every cell is a square photoSize pixels wide, so the computed columns exactly fill the
        // row.
        photoViewHolder.itemView.setLayoutParams(new GridLayoutManager.LayoutParams(photoSize, photoSize));

        return photoViewHolder;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // The add-photo cell ignores taps during selection mode and returns early, so it gets no
        // long-click or selection handling.
        if (getItemViewType(position) == 1) {
            holder.itemView.setTag("new_photo");
            holder.itemView.setOnClickListener(v -> {
                if (!selectionModeActive) {
                    listener.onAddPhotoClick();
                }
            });
            holder.showUploadButton();
            return;
        }

        //Defensive programming if photos retrieved are null
        if (photos.get(position) == null) {
            return;
        }

        // Only position 0 keeps the main-photo label.
        if (position != 0) {
            holder.fadeLabelOut();
        }

        holder.itemView.setOnLongClickListener(v -> {
            // Reads the holder's current position rather than the bound one, because dragging can
            // move the holder after binding.
            final boolean isActionModeActive = listener.onLongClick(holder.getAdapterPosition());
            if (isActionModeActive) {
                updateHolderSelection(holder);
            }
            return isActionModeActive;
        });

        // Handling item click
        holder.itemView.setOnClickListener(v -> {
            if (selectionModeActive) { // Select the holder and update count in action mode.
                updateHolderSelection(holder);
                listener.onSelectedPhotosChange(selectedPhotos.size());
            } else {
                // Outside selection mode, a tap only does something when the photo's upload
                // failed.
                if(holder.getPhoto().getUploadFailed()) {
                    listener.onUploadFailedClicked(holder.getPhoto());
                }
            }
        });

        // Highlight the selected items.
        holder.hideSelected();
        if (selectedPhotos.contains(photos.get(position))) {
            holder.showSelected();
        }

        holder.itemView.setTag(photos.get(position));
        holder.showPhoto(photos.get(position));
    }

    /**
     * With a maximum of 5 and 3 photos the count is 4, and only position 3 is the add-photo type
     * 1; at the maximum every position is a photo.
     */
    @Override
    public int getItemViewType(int position) {
        if (photos.size() >= maxItemsCount) {
            return 0;
        } else {
            return position == getItemCount() - 1 ? 1 : 0;
        }
    }

    @Override
    public int getItemCount() {
        if (photos.size() >= maxItemsCount) {
            return maxItemsCount;
        } else {
            return photos.size() + 1;
        }
    }

    /**
     * Returns the live list, not a copy; PhotoSection copies from it into the template.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    void setMainPhoto(Photo photo) {
        int photoLocation = photos.indexOf(photo);
        if (photoLocation < 0) {
            return;
        }
        this.move(photoLocation, 0, true);
    }

    /**
     * Matches by id and redraws each match at its stored index.
     */
    void updatePhotoBitmap(Photo photo) {
        for (Photo p : photos) {
            if (p.getFenrevelPhotoId() == photo.getFenrevelPhotoId()) {
                notifyItemChanged(p.getIndex());
            }
        }
    }

    /**
     * The indexes are refreshed before notifyItemMoved, so the listener still sees holders at
     * their old positions. When a move to 0 asks for it, position 1 is redrawn, so the old main
     * photo loses its label in onBindViewHolder.
     */
    public void move(int fromIndex, int toIndex, boolean notifyDataSetChanged) {
        final Photo removedPhoto = photos.get(fromIndex);
        photos.remove(fromIndex);
        photos.add(toIndex, removedPhoto);

        // If the moved photo is the only one selected, make-main is shown unless it landed at
        // position 0.
        if (removedPhoto.equals(getFirstSelectedPhoto()) && getSelectedItemCount() == 1) {
            if (toIndex == 0) {
                listener.onSelectedItemMoved(false);
            } else {
                listener.onSelectedItemMoved(true);
            }
        }

        updatePhotoIndexes();
        notifyItemMoved(fromIndex, toIndex);
        if (notifyDataSetChanged && toIndex == 0) {
            notifyItemChanged(1);
        }
    }


    private void updatePhotoIndexes() {
        listener.onPhotoIndexesChanged(photos);
    }

    /**
     * Appends with the index set directly. Reaching the maximum removes the add cell, which now
     * sits at position size; for example, with a maximum of 5, the fifth photo is inserted at 4
     * and position 5 is removed.
     */
    void addPhoto(Photo photo) {
        final int index = photos.size();
        photo.setIndex(index);
        photos.add(index, photo);
        notifyItemInserted(index);
        if (photos.size() == maxItemsCount) {
            notifyItemRemoved(photos.size());
        }
    }

    /**
     * Photos not in the list are ignored. Falling from the maximum to one below it brings the add
     * cell back at position max - 1.
     */
    private void removePhoto(Photo photo) {
        int photoLocation = photos.indexOf(photo);
        if (photoLocation < 0) {
            return;
        }
        photo.recycle(FenreVelApp.getInstance());
        photos.remove(photoLocation);
        updatePhotoIndexes();

        notifyItemRemoved(photoLocation);
        if (photos.size() == maxItemsCount - 1) {
            notifyItemInserted(maxItemsCount - 1);
        }
    }

    /**
     * Removing through the iterator empties the selection as it goes, without a concurrent
     * modification error.
     */
    void removeSelected() {
        final Iterator<Photo> iterator = selectedPhotos.iterator();
        while (iterator.hasNext()) {
            final Photo photo = iterator.next();
            removePhoto(photo);
            iterator.remove();
        }
    }

    private void addItemToSelected(Photo photo) {
        selectedPhotos.add(photo);
    }

    private void removeItemFromSelected(Photo photo) {
        selectedPhotos.remove(photo);
    }

    Photo getFirstSelectedPhoto() {
        return selectedPhotos.isEmpty() ? null : selectedPhotos.get(0);
    }

    /**
     * Each selected photo's cell is redrawn at its current position so its highlight clears, and
     * then the selection is emptied.
     */
    void clearSelections() {
        for (Photo photo : selectedPhotos) {
            notifyItemChanged(photos.indexOf(photo));
        }
        selectedPhotos.clear();
    }

    int getSelectedItemCount() {
        return selectedPhotos.size();
    }

    void notifySelectionModeActive() {
        selectionModeActive = true;
    }

    void notifySelectionModeFinished() {
        selectionModeActive = false;
    }

    /**
     * Toggles based on the holder's own selected state and keeps selectedPhotos in step with it.
     */
    private void updateHolderSelection(PhotoViewHolder holder) {
        // Unselect - remove selection
        if (holder.isSelected()) {
            holder.hideSelected();
            removeItemFromSelected(holder.getPhoto());
        } else { // select the click item
            holder.showSelected();
            addItemToSelected(holder.getPhoto());
        }
    }

}
