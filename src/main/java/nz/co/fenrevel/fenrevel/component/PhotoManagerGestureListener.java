package nz.co.fenrevel.fenrevel.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.activity.sell.PhotoManagerAdapter;

/**
 * This gesture listener controls the dragging of the photo list items. It starts the drag as soon
 * as a press is shown.
 */
public class PhotoManagerGestureListener extends GestureDetector.SimpleOnGestureListener {

  @NonNull private final PhotoManagerAdapter photoManagerAdapter;
  @NonNull private final RecyclerView.ViewHolder viewHolder;

  public PhotoManagerGestureListener(
      @NonNull PhotoManagerAdapter photoManagerAdapter,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    this.photoManagerAdapter = photoManagerAdapter;
    this.viewHolder = viewHolder;
  }

  /**
   * Starts the drag on the show-press signal rather than waiting for a long press, so a brief hold
   * is enough to pick up a photo.
   */
  @Override
  public void onShowPress(@NonNull MotionEvent e) {
    // The adapter position is read at press time; it can be RecyclerView.NO_POSITION if the holder
    // is no longer bound.
    photoManagerAdapter.startDrag(viewHolder.getAdapterPosition());
  }
}
