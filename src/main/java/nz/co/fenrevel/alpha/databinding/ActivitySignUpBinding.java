/*
 * Wraps the sign-up layout, rooted at a ScrollView, in typed fields for its close button, card,
 * title, description, instructions container and more-info button. The one-argument inflate
 * creates a detached root with no parent. The three-argument form lets a caller supply a parent
 * and optionally attach to it. Both reach bind, which checks each required view in order and fails
 * on the first missing ID.
 */
package nz.co.fenrevel.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.alpha.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout instructionsLayoutContainer;

  @NonNull
  public final MaterialButton moreInfoButton;

  /**
   * This is the same ScrollView as the binding root, exposed under its own name.
   */
  @NonNull
  public final ScrollView parentView;

  @NonNull
  public final TextView titleTextView;

  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
      @NonNull MaterialCardView containerCardView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout instructionsLayoutContainer, @NonNull MaterialButton moreInfoButton,
      @NonNull ScrollView parentView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerCardView = containerCardView;
    this.descriptionTextView = descriptionTextView;
    this.instructionsLayoutContainer = instructionsLayoutContainer;
    this.moreInfoButton = moreInfoButton;
    this.parentView = parentView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView, so the root is bound
    // the same way on both paths. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerCardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.instructionsLayoutContainer;
      LinearLayout instructionsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      MaterialButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, placed in field order. id still holds
      // R.id.moreInfoButton at this point, which causes no harm because no break follows the cast.
      ScrollView parentView = (ScrollView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((ScrollView) rootView, closeButton, containerCardView,
          descriptionTextView, instructionsLayoutContainer, moreInfoButton, parentView,
          titleTextView);
    }
    // This line is reached only through a break, with id naming the first view that was not found
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
