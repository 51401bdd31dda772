/*
 * Binds the selectable card layout, whose root is a CheckableFrameLayout, to its constraint
 * layout, radio button and text views. inflate inflates R.layout.select_card unattached,
 * optionally adds the root to parent, and passes the new root to bind. bind requires every child
 * id to be present and only then casts the root, building a binding whose fields never change.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.CheckableFrameLayout;
import nz.norbenex.R;

@Instrumented
public final class SelectCardBinding implements ViewBinding {
  /**
   * Typed as CheckableFrameLayout so getRoot can return the checkable root without a cast at the
   * call site.
   */
  @NonNull
  private final CheckableFrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView flagTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subHeaderTextView;

  @NonNull
  public final TextView titleTextView;

  private SelectCardBinding(@NonNull CheckableFrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView detailsTextView,
      @NonNull TextView flagTextView, @NonNull TextView headerTextView,
      @NonNull RadioButton radioButton, @NonNull TextView subHeaderTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.detailsTextView = detailsTextView;
    this.flagTextView = flagTextView;
    this.headerTextView = headerTextView;
    this.radioButton = radioButton;
    this.subHeaderTextView = subHeaderTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CheckableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent provide layout params while the attach step is left to the
    // flag; with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Ids from here on are snake_case in R while the fields are camelCase; details_text_view
      // fills detailsTextView.
      id = R.id.details_text_view;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.flag_text_view;
      TextView flagTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sub_header_text_view;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported as
      // NullPointerException first, and a root of another type fails here with ClassCastException.
      return new SelectCardBinding((CheckableFrameLayout) rootView, constraintLayout, detailsTextView,
          flagTextView, headerTextView, radioButton, subHeaderTextView, titleTextView);
    }
    // id holds the first missing id in lookup order, for example flag_text_view when it and
    // radio_button are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
