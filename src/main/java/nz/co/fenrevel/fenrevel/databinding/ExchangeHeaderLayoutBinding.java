/*
 * Holds references to a header layout's image, title and listing button. The view must already be
 * inflated by the caller, since only bind is offered. bind checks the three children in order,
 * casts the root to ConstraintLayout, and throws a NullPointerException naming the first absent
 * ID.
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
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ExchangeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Click handling for this button is attached by the caller, not by this binding.
   */
  @NonNull
  public final MaterialButton viewListingButton;

  private ExchangeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImageView, @NonNull TextView headerTextView,
      @NonNull MaterialButton viewListingButton) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.viewListingButton = viewListingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.viewListingButton;
      MaterialButton viewListingButton = ViewBindings.findChildViewById(rootView, id);
      if (viewListingButton == null) {
        break missingId;
      }

      return new ExchangeHeaderLayoutBinding((ConstraintLayout) rootView, headerImageView,
          headerTextView, viewListingButton);
    }
    // getResourceName gives the package:type/entry form, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
