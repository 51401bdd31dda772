/*
 * Wraps a header layout whose root is itself a LinearLayout and exposes that root plus three
 * TextViews below it as non-null fields. bind checks the three TextViews in turn and throws a
 * NullPointerException naming the first missing ID; otherwise it builds the instance through the
 * private constructor, and getRoot hands back the same root.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;

public final class IncludeProfilePageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private IncludeProfilePageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLinearLayout, @NonNull TextView headerTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.headerLinearLayout = headerLinearLayout;
    this.headerTextView = headerTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfilePageHeaderBinding bind(@NonNull View rootView) {
    // The root doubles as headerLinearLayout, so that field and getRoot return the same object;
    // this cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked.
    LinearLayout headerLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new IncludeProfilePageHeaderBinding((LinearLayout) rootView, headerLinearLayout,
          headerTextView, subTitleTextView, titleTextView);
    }
    // Reached only through a break, with id naming the first TextView not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
