/*
 * Holds typed references to a ConstraintLayout-rooted cell with two image views and two text
 * views. bind looks up the four children in declaration order and breaks to a single throw site at
 * the first one absent. Otherwise it builds the binding, storing the root both privately and as
 * the public variantCellLayout. There is no inflate method, so the caller supplies the inflated
 * view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellQuantitySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quantityAddImageView;

  @NonNull
  public final TextView quantityAvailableTextview;

  @NonNull
  public final ImageView quantitySubtractImageView;

  @NonNull
  public final TextView quantityTitleTextview;

  /**
   * Same instance as rootView, cast from it in bind, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout variantCellLayout;

  private CellQuantitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quantityAddImageView, @NonNull TextView quantityAvailableTextview,
      @NonNull ImageView quantitySubtractImageView, @NonNull TextView quantityTitleTextview,
      @NonNull ConstraintLayout variantCellLayout) {
    this.rootView = rootView;
    this.quantityAddImageView = quantityAddImageView;
    this.quantityAvailableTextview = quantityAvailableTextview;
    this.quantitySubtractImageView = quantitySubtractImageView;
    this.quantityTitleTextview = quantityTitleTextview;
    this.variantCellLayout = variantCellLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQuantitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix camel case and snake case, and each must match the layout exactly: an id absent
    // from R does not compile, and one present but not under this root yields null.
    missingId: {
      id = R.id.quantityAddImageView;
      ImageView quantityAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddImageView == null) {
        break missingId;
      }

      id = R.id.quantity_available_textview;
      TextView quantityAvailableTextview = ViewBindings.findChildViewById(rootView, id);
      if (quantityAvailableTextview == null) {
        break missingId;
      }

      // Example: with quantityAddImageView and quantity_available_textview found but
      // quantitySubtractImageView absent, control breaks out with id set here, and the exception
      // names this resource.
      id = R.id.quantitySubtractImageView;
      ImageView quantitySubtractImageView = ViewBindings.findChildViewById(rootView, id);
      if (quantitySubtractImageView == null) {
        break missingId;
      }

      id = R.id.quantity_title_textview;
      TextView quantityTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout, before
      // the constructor is reached.
      ConstraintLayout variantCellLayout = (ConstraintLayout) rootView;

      return new CellQuantitySelectionBinding((ConstraintLayout) rootView, quantityAddImageView,
          quantityAvailableTextview, quantitySubtractImageView, quantityTitleTextview,
          variantCellLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
