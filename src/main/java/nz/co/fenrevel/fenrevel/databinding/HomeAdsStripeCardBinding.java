/*
 * Wraps a card layout whose root is a MaterialCardView holding a single ImageView, and exposes
 * both for direct use. Only bind creates instances, so callers supply a view inflated elsewhere.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeAdsStripeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView adImageView;

  private HomeAdsStripeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView adImageView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root must itself be the MaterialCardView. The ImageView is searched for below rootView,
   * and the cast succeeds only for that root type; any other type throws ClassCastException once
   * the ImageView has been found.
   */
  @NonNull
  public static HomeAdsStripeCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      return new HomeAdsStripeCardBinding((MaterialCardView) rootView, adImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
