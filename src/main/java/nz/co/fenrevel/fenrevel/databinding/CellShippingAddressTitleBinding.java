/*
 * Resolves two text views under a RelativeLayout root into public fields. bind looks them up in
 * order and throws at the first one missing, naming its resource, so a returned binding never
 * holds nulls. Callers must supply a view that is already inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingAddressTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressInputTitleTextview;

  @NonNull
  public final TextView textViewShippingAddressCaption;

  private CellShippingAddressTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressInputTitleTextview,
      @NonNull TextView textViewShippingAddressCaption) {
    this.rootView = rootView;
    this.addressInputTitleTextview = addressInputTitleTextview;
    this.textViewShippingAddressCaption = textViewShippingAddressCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingAddressTitleBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only address_input_title_textview is reported, because the first
    // failed check exits the block before the second id is assigned.
    missingId: {
      id = R.id.address_input_title_textview;
      TextView addressInputTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressInputTitleTextview == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_address_caption;
      TextView textViewShippingAddressCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingAddressCaption == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new CellShippingAddressTitleBinding((RelativeLayout) rootView, addressInputTitleTextview, textViewShippingAddressCaption);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
