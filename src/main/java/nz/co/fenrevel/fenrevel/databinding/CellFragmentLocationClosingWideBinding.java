/*
 * Binds an existing wide cell strip with four text views for free shipping, closing time, an
 * essential note and location under a ConstraintLayout root. bind searches for each child by id in
 * declaration order and builds the binding only when all four are found. The first missing id ends
 * the lookups and is reported by name in a NullPointerException. There is no inflate method, so
 * callers bind a view that already contains this layout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellFragmentLocationClosingWideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeShippingTextView;

  /**
   * All four children are TextView. They differ only by id, so the constructor's argument order
   * must match the field order.
   */
  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellEssential;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  private CellFragmentLocationClosingWideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeShippingTextView,
      @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellEssential,
      @NonNull TextView textViewSearchCardCellLocation) {
    this.rootView = rootView;
    this.freeShippingTextView = freeShippingTextView;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellEssential = textViewSearchCardCellEssential;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentLocationClosingWideBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Only the first missing view is reported. For example, when both freeShippingTextView and
    // textViewSearchCardCellLocation are absent, the message names freeShippingTextView and the
    // location lookup never runs.
    missingId: {
      id = R.id.freeShippingTextView;
      TextView freeShippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTextView == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellEssential;
      TextView textViewSearchCardCellEssential = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellEssential == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order.
      return new CellFragmentLocationClosingWideBinding((ConstraintLayout) rootView,
          freeShippingTextView, textViewSearchCardCellClosingTime,
          textViewSearchCardCellEssential, textViewSearchCardCellLocation);
    }
    // The id set just before the failed lookup gives the view whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
