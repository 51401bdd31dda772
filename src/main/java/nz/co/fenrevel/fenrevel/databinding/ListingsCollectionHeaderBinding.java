/*
 * Turns an already inflated listings collection header, which has a ConstraintLayout root and six
 * required children, into one object of typed view references. There is no inflate method, so
 * callers must inflate the layout themselves and hand the root to bind. bind searches the ids in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class ListingsCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The Guideline is looked up and required like the visible views, so the layout must give it
   * this id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ribbonTextView;

  @NonNull
  public final ImageView ribbonTipImageView;

  private ListingsCollectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull View bottomLineView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull TextView ribbonTextView, @NonNull ImageView ribbonTipImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bottomLineView = bottomLineView;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.ribbonTextView = ribbonTextView;
    this.ribbonTipImageView = ribbonTipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingsCollectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. Suppose bannerImageView is found but
    // bottomLineView is not: the break leaves id at R.id.bottomLineView, which becomes the
    // reported name, and the four later lookups never run.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ribbonTextView;
      TextView ribbonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTextView == null) {
        break missingId;
      }

      id = R.id.ribbonTipImageView;
      ImageView ribbonTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTipImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children are found. A root of another
      // type throws ClassCastException at this point.
      return new ListingsCollectionHeaderBinding((ConstraintLayout) rootView, bannerImageView,
          bottomLineView, descriptionTextView, guideline, ribbonTextView, ribbonTipImageView);
    }
    // The message is built from the resource name of the id that caused the break, not from its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
