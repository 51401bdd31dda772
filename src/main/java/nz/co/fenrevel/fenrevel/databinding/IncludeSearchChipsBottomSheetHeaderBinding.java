/*
 * Binds a search-chips bottom-sheet header on a ConstraintLayout root: a cancel button, a divider,
 * a grab icon and a title. It has no inflate method, so it wraps an existing view tree.
 * UpdateFavouritesDialogBinding reuses it by passing in the view found under its header id. bind
 * checks the four ids in order and throws a NullPointerException naming the first one absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DividerView;

public final class IncludeSearchChipsBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so the caller can attach the cancel action; nothing here sets listeners.
   */
  @NonNull
  public final MaterialButton cancelCta;

  @NonNull
  public final DividerView footerDivider;

  @NonNull
  public final ImageView grabIcon;

  @NonNull
  public final TextView sheetDialogTitle;

  private IncludeSearchChipsBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelCta, @NonNull DividerView footerDivider,
      @NonNull ImageView grabIcon, @NonNull TextView sheetDialogTitle) {
    this.rootView = rootView;
    this.cancelCta = cancelCta;
    this.footerDivider = footerDivider;
    this.grabIcon = grabIcon;
    this.sheetDialogTitle = sheetDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchChipsBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block names the view that broke
    // the chain. With grabIcon absent, cancelCta and footerDivider pass, sheetDialogTitle is never
    // checked, and the error names grabIcon.
    int id;
    missingId: {
      id = R.id.cancelCta;
      MaterialButton cancelCta = ViewBindings.findChildViewById(rootView, id);
      if (cancelCta == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      // DividerView comes from the nz.norbenex package. The generic lookup casts to it without any
      // check.
      DividerView footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.grabIcon;
      ImageView grabIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabIcon == null) {
        break missingId;
      }

      id = R.id.sheetDialogTitle;
      TextView sheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetDialogTitle == null) {
        break missingId;
      }

      // The view passed in must itself be a ConstraintLayout. A view of another type that still
      // contains all four ids passes every lookup and then fails here with ClassCastException.
      return new IncludeSearchChipsBottomSheetHeaderBinding((ConstraintLayout) rootView, cancelCta,
          footerDivider, grabIcon, sheetDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
