/*
 * Binds a store-stripe summary card: a MaterialCardView root with title and description texts, a
 * details container and a MovingCirclesView, all looked up once by bind and then held in final
 * fields. A binding exists only when all four children are present; otherwise bind throws before
 * any instance is made.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.MovingCirclesView;

@Instrumented
public final class HomeStoreStripeStoresCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout detailsContainerLayout;

  @NonNull
  public final MovingCirclesView movingCirclesView;

  @NonNull
  public final TextView titleTextView;

  private HomeStoreStripeStoresCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout detailsContainerLayout,
      @NonNull MovingCirclesView movingCirclesView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.detailsContainerLayout = detailsContainerLayout;
    this.movingCirclesView = movingCirclesView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStoreStripeStoresCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the block with id still set to it,
    // so only that one id is reported even if later ones are also absent.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailsContainerLayout;
      ConstraintLayout detailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.movingCirclesView;
      // findChildViewById is generic, so its result is cast to MovingCirclesView at this
      // assignment; a view of another class under this id fails with ClassCastException.
      MovingCirclesView movingCirclesView = ViewBindings.findChildViewById(rootView, id);
      if (movingCirclesView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView is the one assumption the lookups above do not check.
      return new HomeStoreStripeStoresCardBinding((MaterialCardView) rootView, descriptionTextView,
          detailsContainerLayout, movingCirclesView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
