/*
 * Binds the sell_photo_header_cell layout, whose root is itself a PhotoHeaderView, so getRoot and
 * photoheaderview refer to the same object and bind does no child lookup.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderView;

public final class SellPhotoHeaderCellBinding implements ViewBinding {
  @NonNull
  private final PhotoHeaderView rootView;

  @NonNull
  public final PhotoHeaderView photoheaderview;

  private SellPhotoHeaderCellBinding(@NonNull PhotoHeaderView rootView,
      @NonNull PhotoHeaderView photoheaderview) {
    this.rootView = rootView;
    this.photoheaderview = photoheaderview;
  }

  @Override
  @NonNull
  public PhotoHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellPhotoHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view gets the parent's layout params but is attached only by the addView call
    // below.
    View root = inflater.inflate(R.layout.sell_photo_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellPhotoHeaderCellBinding bind(@NonNull View rootView) {
    // A null root throws an exception named rootView; a root that is not a PhotoHeaderView fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoHeaderView photoheaderview = (PhotoHeaderView) rootView;
    return new SellPhotoHeaderCellBinding((PhotoHeaderView) rootView, photoheaderview);
  }
}
