/*
 * Binds a LinearLayout-rooted row of a CheckBox and a TextView, methodCheckBox and nameTextView,
 * looked up by id beneath the root. bind returns the binding when both exist. Otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox methodCheckBox;

  @NonNull
  public final TextView nameTextView;

  private MarketplaceSellPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox methodCheckBox, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.methodCheckBox = methodCheckBox;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.methodCheckBox;
      // findChildViewById yields null if the root is not a ViewGroup, so such a root is reported
      // as missing methodCheckBox rather than failing at a cast.
      CheckBox methodCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (methodCheckBox == null) {
        break missingId;
      }

      // Overwriting id before the search keeps the reported name in step with the lookup that
      // failed.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new MarketplaceSellPaymentMethodBinding((LinearLayout) rootView, methodCheckBox,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
