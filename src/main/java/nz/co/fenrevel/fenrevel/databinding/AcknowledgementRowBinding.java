/*
 * Holds typed references to the four TextViews of the acknowledgement_row layout, whose root is a
 * ConstraintLayout. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and hands the root to bind. bind looks up each child by id in a fixed order and either
 * constructs the binding or throws when a child is absent. Fields are final, so callers read them
 * directly once bind returns.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class AcknowledgementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView licenseTextView;

  @NonNull
  public final TextView titleTextView;

  private AcknowledgementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTextView, @NonNull TextView contentTextView,
      @NonNull TextView licenseTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.contentTextView = contentTextView;
    this.licenseTextView = licenseTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.acknowledgement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed; for example, if authorTextView is found but contentTextView is not, the message
    // names contentTextView.
    missingId: {
      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.licenseTextView;
      TextView licenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new AcknowledgementRowBinding((ConstraintLayout) rootView, authorTextView,
          contentTextView, licenseTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
