/*
 * Shows the presenter's photos in a RecyclerView and sends clicks, drags and reorders back to that
 * presenter. It keeps no list of its own: the count, each photo and every drag or deletion state
 * are read from the presenter on each call, so the presenter must change first and the adapter be
 * notified after. Each view holder gets the adapter as its callback, and each cell gets its own
 * gesture detector built with PhotoManagerGestureListener, which receives the adapter and the
 * holder.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.component.ItemTouchHelperAdapter;
import nz.co.fenrevel.fenrevel.component.PhotoManagerGestureListener;
import nz.co.fenrevel.fenrevel.component.PhotoManagerViewHolder;
import nz.co.fenrevel.fenrevel.databinding.CellPhotoManagerBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;

import timber.log.Timber;

public class PhotoManagerAdapter extends RecyclerView.Adapter<PhotoManagerViewHolder> implements ItemTouchHelperAdapter,
        PhotoManagerViewHolderCallback {

    @NonNull
    private final PhotoManagerAdapterCallback callback;

    public PhotoManagerAdapter(@NonNull PhotoManagerAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the presenter, so it must agree with the positions that
        // getPhoto accepts.
        return callback.getPresenter().getPhotoCount();
    }

    @Override
    @NonNull
    public PhotoManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellPhotoManagerBinding binding = CellPhotoManagerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final PhotoManagerViewHolder viewHolder = new PhotoManagerViewHolder(binding, this);
        // The position is read when the click happens, not when the holder is created, so it stays
        // correct after photos are moved. It is NO_POSITION (-1) if the item has been removed.
        viewHolder.itemView.setOnClickListener(
                v -> callback.getPresenter().onPhotoClicked(viewHolder.getAdapterPosition()));

        // Touch Handling for preventing image click events with drag
        final GestureDetector gestureDetector = new GestureDetector(parent.getContext(),
                new PhotoManagerGestureListener(this, viewHolder));

        // Returning false leaves the event unconsumed, so the view's own handling, including the
        // click listener above, still runs after the detector has seen it.
        viewHolder.itemView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoManagerViewHolder photoManagerViewHolder, int position) {
        Photo photo = callback.getPresenter().getPhoto(position);

        boolean overlayVisible = callback.getPresenter().isPhotoMarkedForDeletion(position);
        boolean positionTextVisible = callback.getPresenter().isPhotoBeingDragged(position);

        //reset the overlay view back down, then show if required
        photoManagerViewHolder.updateDeletionOverlayVisibility(overlayVisible, false);
        photoManagerViewHolder.updatePhotoPositionVisibility(positionTextVisible);
        photoManagerViewHolder.loadImage(photo.getImagePath());
        // A photo that is still uploading gets the same filter as one whose upload failed.
        photoManagerViewHolder.setUploadingFilter(photo.isUploading() || photo.getUploadFailed());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Timber.d("Item moved from position: %d to position: %d", fromPosition, toPosition);
        // Returning true reports the move as accepted. The presenter does the reordering, so
        // getPhoto gives the new order afterwards.
        callback.getPresenter().movePhoto(fromPosition, toPosition);
        return true;
    }

    @Override
    public boolean isPhotoBeingDragged(int positionOfDraggedObject) {
        return callback.getPresenter().isPhotoBeingDragged(positionOfDraggedObject);
    }

    /**
     * User just grabbed an object to drag
     */
    @Override
    public void onItemSelected() {
        callback.getPresenter().onPhotoSelected();
    }

    /**
     * User let go of the object that was being dragged
     */
    @Override
    public void onItemClear() {
        callback.getPresenter().onEndDrag();
    }

    /**
     * Starts dragging the item unless in deletion mode or a drag is already in progress
     *
     * @param adapterPosition - The position of the item to drag
     */
    public void startDrag(int adapterPosition) {
        final boolean isDeletionMode = callback.getPresenter().isDeletionMode();
        final boolean dragInProgress = callback.getPresenter().isDragInProgress();
        // A new drag is refused in deletion mode or while another drag is running, so at most one
        // photo is dragged at a time.
        if (isDeletionMode || dragInProgress) {
            return;
        }
        callback.getPresenter().onStartDrag(adapterPosition);
    }

    // ItemTouchHelperAdapter
    // Nothing to do here
    @Override
    public void onItemDismiss(int position, boolean allowUndo) {
    }
}
