/*
 * Binds the motors sell summary content, holding its error panel, error text, progress bar, list
 * and retry button, into one object. Callers pass an inflated root to bind, which finds each child
 * by id in order and throws a NullPointerException naming the first id it cannot find. The root is
 * kept as a plain View, so any view type is accepted as the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class MotorsSellSummaryContentBinding implements ViewBinding {
  /**
   * The root is typed View, not a layout class, so getRoot offers no layout-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retryButton;

  private MotorsSellSummaryContentBinding(@NonNull View rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextview,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTextview = errorTextview;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsSellSummaryContentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id before a lookup means a break from this block reports the first
    // missing view. For example, a missing progressbar reports R.id.progressbar, and recyclerview
    // and retry_button are never searched.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is passed through without a cast, so unlike the other bindings, no
      // ClassCastException can come from the root's type.
      return new MotorsSellSummaryContentBinding(rootView, errorLayout, errorTextview, progressbar,
          recyclerview, retryButton);
    }
    // getResourceName gives the package:type/entry form of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
