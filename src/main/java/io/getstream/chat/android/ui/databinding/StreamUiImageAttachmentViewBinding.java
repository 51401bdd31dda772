/*
 * Holds typed references to the views of the image attachment layout. inflate builds the layout
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first one it could not find. The root view also serves
 * as imageAttachmentContent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.R;

public final class StreamUiImageAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout imageAttachmentContent;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout moreCount;

  @NonNull
  public final TextView moreCountLabel;

  private StreamUiImageAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageAttachmentContent, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout moreCount, @NonNull TextView moreCountLabel) {
    this.rootView = rootView;
    this.imageAttachmentContent = imageAttachmentContent;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.loadingProgressBar = loadingProgressBar;
    this.moreCount = moreCount;
    this.moreCountLabel = moreCountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the returned root is the
    // layout itself rather than the parent; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_image_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout imageAttachmentContent = (ConstraintLayout) rootView;

      // Lookups run in this fixed order; if several views are absent, only the earliest in the
      // order is reported.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      FrameLayout loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.moreCount;
      FrameLayout moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.moreCountLabel;
      TextView moreCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreCountLabel == null) {
        break missingId;
      }

      return new StreamUiImageAttachmentViewBinding((ConstraintLayout) rootView,
          imageAttachmentContent, imageView, loadImage, loadingProgressBar, moreCount,
          moreCountLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
