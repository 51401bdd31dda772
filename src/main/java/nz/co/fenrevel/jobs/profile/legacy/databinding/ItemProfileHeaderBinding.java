/*
 * Binds the profile header layout, whose root `ConstraintLayout` holds two guidelines and two text
 * views. `inflate` builds the layout and calls `bind`. `bind` checks that the four children exist
 * in order, and throws with the first missing id. Unlike the card bindings, no child lookup is
 * made for `contentsContainer`: it is the root view itself, so `getRoot()` and that field refer to
 * the same object.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same instance as `rootView`, because `bind` passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView summaryTextView;

  private ItemProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentsContainer, @NonNull Guideline guidelineBegin,
      @NonNull Guideline guidelineEnd, @NonNull TextView nameTextView,
      @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.nameTextView = nameTextView;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. If `attachToParent` is
    // true, the parent must be non-null for `addView` to succeed.
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a `break` leaves `id` naming the first missing view.
    missingId: {
      // Taken from the root directly, since `findChildViewById` searches only beneath `rootView`
      // and would not match the root itself. This step cannot break out, but a root that is not a
      // `ConstraintLayout` throws `ClassCastException` before any lookup.
      ConstraintLayout contentsContainer = (ConstraintLayout) rootView;

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as `contentsContainer`.
      return new ItemProfileHeaderBinding((ConstraintLayout) rootView, contentsContainer,
          guidelineBegin, guidelineEnd, nameTextView, summaryTextView);
    }
    // Reached only via a `break`. Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
