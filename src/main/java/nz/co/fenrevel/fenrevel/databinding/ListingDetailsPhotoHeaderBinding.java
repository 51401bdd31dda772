/*
 * Wraps the inflated listing photo header layout, holding typed references to its five required
 * child views and its FrameLayout root. Callers either go through inflate, which creates the view
 * and passes it to bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and stops with a NullPointerException that names the first id it
 * cannot find. Because of that check, every public field is non-null once an instance exists.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Instances come only from bind, since the constructor is private, so the non-null field contract
 * is checked once at construction.
 */
public final class ListingDetailsPhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyStateImageview;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView photoCountTextview;

  @NonNull
  public final ImageView photoHeaderImageview;

  @NonNull
  public final View scrimView;

  private ListingDetailsPhotoHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyStateImageview, @NonNull ImageView iconImageview,
      @NonNull TextView photoCountTextview, @NonNull ImageView photoHeaderImageview,
      @NonNull View scrimView) {
    this.rootView = rootView;
    this.emptyStateImageview = emptyStateImageview;
    this.iconImageview = iconImageview;
    this.photoCountTextview = photoCountTextview;
    this.photoHeaderImageview = photoHeaderImageview;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters for the new root.
    // parent may therefore be null when attachToParent is false.
    View root = inflater.inflate(R.layout.listing_details_photo_header, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsPhotoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found. For example, if empty_state_imageview is found
    // and icon_imageview is not, the block exits with id equal to R.id.icon_imageview, and the
    // last three ids are never searched.
    missingId: {
      id = R.id.empty_state_imageview;
      ImageView emptyStateImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageview == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.photo_count_textview;
      TextView photoCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (photoCountTextview == null) {
        break missingId;
      }

      id = R.id.photo_header_imageview;
      ImageView photoHeaderImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderImageview == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all five lookups succeed. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ListingDetailsPhotoHeaderBinding((FrameLayout) rootView, emptyStateImageview,
          iconImageview, photoCountTextview, photoHeaderImageview, scrimView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
