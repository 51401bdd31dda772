/*
 * Holds typed references to the views of a lifestyle card whose root is a MaterialCardView.
 * inflate builds the view tree and passes it to bind, which looks up all four children by id and
 * either returns a complete binding or throws. bind also works on its own for a view that is
 * already inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class MotorsCarQuizLifestyleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView lifestyleImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private MotorsCarQuizLifestyleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView lifestyleImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.lifestyleImageView = lifestyleImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsCarQuizLifestyleCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, and false keeps the
    // view detached so the next line decides attachment. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.motors_car_quiz_lifestyle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotorsCarQuizLifestyleCardBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it names the first required
    // child that was not found. For example, if arrowImageView resolves but lifestyleImageView
    // does not, the exception reports lifestyleImageView and the last two are never searched.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.lifestyleImageView;
      ImageView lifestyleImageView = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleImageView == null) {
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

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new MotorsCarQuizLifestyleCardBinding((MaterialCardView) rootView, arrowImageView,
          lifestyleImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
