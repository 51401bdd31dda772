/*
 * Binds a card layout whose MaterialCardView root holds a delete ImageButton, an ImageView, and
 * title and subtitle TextViews. inflate builds the layout from
 * R.layout.home_did_you_know_stripe_content and passes its root to bind. bind resolves the four
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first absent id. Every field is final and set once in the private constructor, so a built
 * binding never lacks a view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeDidYouKnowStripeContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private HomeDidYouKnowStripeContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageView imageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it. With
   * false, the parent only supplies layout params and may be null.
   */
  @NonNull
  public static HomeDidYouKnowStripeContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_did_you_know_stripe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order deleteButton, imageView, subtitleTextView, titleTextView. If both
   * the image and the title were missing, the exception would name imageView, because the block
   * exits at the first null and never reaches the title lookup.
   */
  @NonNull
  public static HomeDidYouKnowStripeContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomeDidYouKnowStripeContentBinding((MaterialCardView) rootView, deleteButton,
          imageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
