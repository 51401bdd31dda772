/*
 * Binds and animates one photo cell in a reorderable photo list: Glide loads the image, overlays
 * fade to show a main-photo badge, a 1-based number or a deletion mark, and colour filters grey a
 * photo out while it uploads. Drag handling reaches the cell through onItemSelected and
 * onItemClear, which notify the callback and then grow or shrink the cell. Position-based choices
 * read getAdapterPosition at call time, so updatePhotoPositionVisibility must run again after
 * photos move.
 */
package nz.co.fenrevel.fenrevel.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.ItemTouchHelperViewHolder;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoManagerViewHolderCallback;
import nz.co.fenrevel.fenrevel.databinding.CellPhotoManagerBinding;

public class PhotoManagerViewHolder extends RecyclerView.ViewHolder
    implements ItemTouchHelperViewHolder {

  /**
   * Asked whether this cell's position is being dragged, and told first when a drag starts or ends
   * on this cell.
   */
  @NonNull private final PhotoManagerViewHolderCallback callback;
  private final CellPhotoManagerBinding binding;

  /**
   * Durations in milliseconds and the lifted elevation in pixels, read once here and shared by
   * every animation below.
   */
  private final int saturationAnimationDuration;
  private final int overlayAnimationDuration;
  private final int selectedAnimationDuration;
  private final int selectedElevation;

  public PhotoManagerViewHolder(
      @NonNull CellPhotoManagerBinding binding, @NonNull PhotoManagerViewHolderCallback callback) {
    super(binding.getRoot());

    this.callback = callback;
    this.binding = binding;

    itemView.setClickable(true);

    Resources res = binding.getRoot().getResources();

    saturationAnimationDuration =
        res.getInteger(R.integer.photo_cell_saturation_animation_duration_ms);
    overlayAnimationDuration = res.getInteger(R.integer.photo_cell_overlay_animation_duration_ms);
    selectedAnimationDuration = res.getInteger(R.integer.photo_cell_selected_animation_duration_ms);
    selectedElevation = res.getDimensionPixelSize(R.dimen.photo_cell_selected_elevation);
  }

  public void loadImage(String photoUrl) {
    // Glide ties the request to the image view, so a new load into the same view replaces one
    // still pending from an earlier bind.
    Glide.with(binding.photoImageview).load(photoUrl).into(binding.photoImageview);
  }

  private void updatePhotoPosition() {
    // Shown numbers are 1-based, so adapter position 2 shows "3"; the first photo gets empty text
    // because the main badge labels it instead.
    int position = getAdapterPosition() + 1;
    binding.photoPositionTextview.setText((position == 1) ? "" : String.valueOf(position));
  }

  public void updatePhotoPositionVisibility(boolean showPositions) {
    // The text is refreshed before any fade so a number fading in is already current.
    updatePhotoPosition();

    // Hidden positions or a cell being dragged fade every overlay out; position 0 shows the badge
    // and hides the number; any other position shows the number and hides the badge.
    if (!showPositions || callback.isPhotoBeingDragged(getAdapterPosition())) {
      fadeOutOverlayView(binding.photoMainImageview);
      fadeOutOverlayView(binding.photoMainTextview);
      fadeOutOverlayView(binding.photoPositionTextview);
    } else if (isMainPhoto()) {
      fadeInOverlayView(binding.photoMainImageview);
      fadeInOverlayView(binding.photoMainTextview);
      fadeOutOverlayView(binding.photoPositionTextview);
    } else {
      fadeInOverlayView(binding.photoPositionTextview);
      fadeOutOverlayView(binding.photoMainImageview);
      fadeOutOverlayView(binding.photoMainTextview);
    }
  }

  public void updateDeletionOverlayVisibility(boolean isVisible, boolean animate) {
    if (isVisible) {
      if (animate) {
        fadeInOverlayView(binding.photoMarkedImageview);
      } else {
        binding.photoMarkedImageview.setAlpha(1.0F);
      }
    } else {
      if (animate) {
        fadeOutOverlayView(binding.photoMarkedImageview);
      } else {
        binding.photoMarkedImageview.setAlpha(0.0F);
      }
    }
  }

  private void fadeInOverlayView(@NonNull View view) {
    // Cancelling first stops an opposite fade from finishing afterwards; the new fade starts from
    // whatever alpha the cancel left, and none starts when the view is already opaque.
    view.animate().cancel();
    if (view.getAlpha() != 1.0F) {
      view.animate().alpha(1.0F).setDuration(overlayAnimationDuration).start();
    }
  }

  private void fadeOutOverlayView(@NonNull View view) {
    view.animate().cancel();
    if (view.getAlpha() != 0.0F) {
      view.animate().alpha(0.0F).setDuration(overlayAnimationDuration).start();
    }
  }

  private void animateInSelected() {
    itemView.animate().cancel();
    ViewPropertyAnimator animator = itemView.animate();
    animator
        .scaleX(1.2f)
        .scaleY(1.2f)
        .alpha(1.0f)
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(selectedAnimationDuration)
        .setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Keep the final scale once the animation ends
                itemView.setScaleX(1.2f);
                itemView.setScaleY(1.2f);
              }

              @Override
              public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Apply the final scale even when cancelled
                itemView.setScaleX(1.2f);
                itemView.setScaleY(1.2f);
              }
            })
        .start();

    // Raising translationZ to selectedElevation lets the lifted cell draw its shadow above its
    // neighbours.
    animator.translationZ(selectedElevation);
    animator.start();
  }

  private void animateOutSelected() {
    // Cancelling here also fires the cancel callback of a listener left by animateInSelected,
    // which sets the scale to 1.2 before the shrink back to 1.0 begins.
    itemView.animate().cancel();
    ViewPropertyAnimator animator = itemView.animate();
    animator
        .scaleX(1.0f)
        .scaleY(1.0f)
        .alpha(1.0f)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Keep the final scale once the animation ends
                itemView.setScaleX(1.0f);
                itemView.setScaleY(1.0f);
              }

              @Override
              public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Apply the final scale even when cancelled
                itemView.setScaleX(1f);
                itemView.setScaleY(1f);
              }
            })
        .setDuration(selectedAnimationDuration);

    // Dropping translationZ to 0 puts the cell level with the others again.
    animator.translationZ(0f);
    animator.start();
  }

  private boolean isMainPhoto() {
    // The main photo is whichever one sits at adapter position 0, so it changes as photos are
    // reordered.
    return getAdapterPosition() == 0;
  }

  public void setUploadingFilter(boolean isFiltered) {
    // An uploading photo is shown greyscale at half alpha; clearing the flag restores colour and
    // full opacity.
    if (isFiltered) {
      binding.photoImageview.setColorFilter(createDesaturatedColorFilter());
    } else {
      binding.photoImageview.clearColorFilter();
    }
    ViewCompat.setAlpha(binding.photoImageview, isFiltered ? 0.5F : 1.0F);
  }

  @NonNull
  private ColorMatrixColorFilter createDesaturatedColorFilter() {
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(0.0F);
    return new ColorMatrixColorFilter(colorMatrix);
  }

  /**
   * Fades from greyscale to full colour. The update listener changes the matrix and sets a new
   * filter built from it on each frame, since a filter copies the matrix when it is built.
   */
  public void animateSaturationIn() {
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(0.0F);
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
    binding.photoImageview.clearColorFilter();
    binding.photoImageview.setColorFilter(filter);

    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(saturationAnimationDuration);
    animator.addUpdateListener(
        animation -> {
          float saturation = (Float) animation.getAnimatedValue();
          colorMatrix.setSaturation(saturation);
          binding.photoImageview.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
          // Alpha is saturation plus 0.5: it starts at 0.5, matching the uploading look, and
          // reaches 1.0 once saturation hits 0.5; at saturation 0.2 it is 0.7.
          float alpha = saturation + 0.5F;
          ViewCompat.setAlpha(binding.photoImageview, alpha);
        });

    animator.start();
  }

  @Override
  public void onItemSelected() {
    callback.onItemSelected();
    animateInSelected();
  }

  @Override
  public void onItemClear() {
    // The callback hears that the drag has ended before the cell shrinks back.
    callback.onItemClear();
    animateOutSelected();
  }
}
