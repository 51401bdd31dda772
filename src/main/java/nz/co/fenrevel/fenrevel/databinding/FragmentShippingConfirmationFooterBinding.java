/*
 * Holds the footer layout's root and its next button for a caller that already has the footer
 * view, as FragmentShippingConfirmationBinding does. There is bind but no inflate, and bind
 * requires a single child.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final MaterialButton footerNextButton;

  private FragmentShippingConfirmationFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout, @NonNull MaterialButton footerNextButton) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerNextButton = footerNextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingConfirmationFooterBinding bind(@NonNull View rootView) {
    // The root itself is the footer layout, so footerLayout and rootView refer to the same object.
    // The cast throws ClassCastException before the button lookup if the view is not a
    // RelativeLayout.
    RelativeLayout footerLayout = (RelativeLayout) rootView;

    int id = R.id.footer_next_button;
    MaterialButton footerNextButton = ViewBindings.findChildViewById(rootView, id);
    // With one required child, a single check is enough. A missing button throws here, and no
    // binding is built.
    if (footerNextButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentShippingConfirmationFooterBinding((RelativeLayout) rootView, footerLayout,
        footerNextButton);
  }
}
