/*
 * Binds a layout rooted at a ConstraintLayout that holds a single
 * LatestPropertiesWeLoveComposeView, so callers get that view typed without a cast. inflate
 * creates the layout from R.layout.home_properties_we_love_stripe_content and passes its root to
 * bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.LatestPropertiesWeLoveComposeView;

@Instrumented
public final class HomePropertiesWeLoveStripeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own view class, so the view under this id in the layout must be that class
   * or a subclass. Any other type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LatestPropertiesWeLoveComposeView propertiesWeLoveStripe;

  private HomePropertiesWeLoveStripeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LatestPropertiesWeLoveComposeView propertiesWeLoveStripe) {
    this.rootView = rootView;
    this.propertiesWeLoveStripe = propertiesWeLoveStripe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePropertiesWeLoveStripeContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the layout params and is not attached here. With
    // attachToParent false, inflate returns a detached view that the caller must add itself.
    View root = inflater.inflate(R.layout.home_properties_we_love_stripe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePropertiesWeLoveStripeContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.propertiesWeLoveStripe;
      LatestPropertiesWeLoveComposeView propertiesWeLoveStripe = ViewBindings.findChildViewById(rootView, id);
      if (propertiesWeLoveStripe == null) {
        break missingId;
      }

      return new HomePropertiesWeLoveStripeContentBinding((ConstraintLayout) rootView,
          propertiesWeLoveStripe);
    }
    // The id is resolved through the root's Resources, so the message carries the readable entry
    // name of propertiesWeLoveStripe rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
