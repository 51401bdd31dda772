/*
 * Holds the four views of a seller feedback row whose root is a ConstraintLayout. Only bind is
 * offered, so the views are taken from a tree that already exists. bind searches below the root
 * for the count, rating, star and title ids in that order. It throws with the resource name of the
 * first one absent, and otherwise builds the binding.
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
public final class SellerSectionFeedbackRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingCountTextView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private SellerSectionFeedbackRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingCountTextView, @NonNull TextView ratingTextView,
      @NonNull ImageView starImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ratingCountTextView = ratingCountTextView;
    this.ratingTextView = ratingTextView;
    this.starImageView = starImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerSectionFeedbackRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A null lookup breaks out with id still naming the view that was missing. With ratingTextView
    // and titleTextView both absent, ratingTextView is reported because it is checked first.
    missingId: {
      id = R.id.ratingCountTextView;
      TextView ratingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextView == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new SellerSectionFeedbackRowBinding((ConstraintLayout) rootView, ratingCountTextView,
          ratingTextView, starImageView, titleTextView);
    }
    // getResourceName maps the id to its full name so the error identifies the view, for example
    // one ending in id/starImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
