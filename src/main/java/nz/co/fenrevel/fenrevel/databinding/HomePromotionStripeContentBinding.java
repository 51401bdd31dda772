/*
 * Binds a promotion card whose MaterialCardView root holds a FrameLayout details container, a
 * plain View, an ImageView and a TextView. inflate creates the tree from
 * R.layout.home_promotion_stripe_content and forwards it to bind, which checks all four children
 * before it constructs the object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomePromotionStripeContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout detailsContainerLinearLayout;

  /**
   * Declared as a plain View, so any view type found under promos_scrim_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View promosScrimView;

  @NonNull
  public final ImageView promotionImageView;

  @NonNull
  public final TextView promotionTextView;

  private HomePromotionStripeContentBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout detailsContainerLinearLayout, @NonNull View promosScrimView,
      @NonNull ImageView promotionImageView, @NonNull TextView promotionTextView) {
    this.rootView = rootView;
    this.detailsContainerLinearLayout = detailsContainerLinearLayout;
    this.promosScrimView = promosScrimView;
    this.promotionImageView = promotionImageView;
    this.promotionTextView = promotionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromotionStripeContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent. The explicit addView then attaches it only when requested, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_promotion_stripe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromotionStripeContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.detailsContainerLinearLayout;
      FrameLayout detailsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLinearLayout == null) {
        break missingId;
      }

      // This id uses the snake_case resource name promos_scrim_view while the field uses camel
      // case. The lookup is by this exact id, so renaming the view in the layout must be matched
      // here.
      id = R.id.promos_scrim_view;
      View promosScrimView = ViewBindings.findChildViewById(rootView, id);
      if (promosScrimView == null) {
        break missingId;
      }

      id = R.id.promotionImageView;
      ImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.promotionTextView;
      TextView promotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextView == null) {
        break missingId;
      }

      return new HomePromotionStripeContentBinding((MaterialCardView) rootView,
          detailsContainerLinearLayout, promosScrimView, promotionImageView, promotionTextView);
    }
    // This point is reached only through a break, with id left at the id that was missing. For
    // example, a layout lacking promotionImageView yields a message naming that id, since the
    // first two lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
