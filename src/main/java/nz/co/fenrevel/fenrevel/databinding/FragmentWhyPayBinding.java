/*
 * Holds the four text views of a scroll-view layout, each found by id beneath a root the caller
 * already has. Only bind is offered, so the root must be inflated elsewhere before calling it.
 * bind looks up the description, price, title and why-pay price texts in that order and stops with
 * a NullPointerException naming the first id it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentWhyPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A separate view from priceTextView, looked up by its own id whyPayPriceTextView.
   */
  @NonNull
  public final TextView whyPayPriceTextView;

  private FragmentWhyPayBinding(@NonNull ScrollView rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView priceTextView,
      @NonNull TextView titleTextView, @NonNull TextView whyPayPriceTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.whyPayPriceTextView = whyPayPriceTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break skips straight to the throw, and id then names the text view that failed; views
    // after it are not checked, so a layout missing both titleTextView and whyPayPriceTextView
    // reports only titleTextView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whyPayPriceTextView;
      TextView whyPayPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (whyPayPriceTextView == null) {
        break missingId;
      }

      // Casting to ScrollView requires the root to be of that type, otherwise ClassCastException
      // is thrown.
      return new FragmentWhyPayBinding((ScrollView) rootView, descriptionTextView, priceTextView,
          titleTextView, whyPayPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
