/*
 * Inflates or binds a FrameLayout-rooted cell and exposes its radio button, four TextViews and a
 * nested divider binding as final fields. inflate creates the view tree from its layout resource
 * and then delegates to bind. bind searches the tree by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first absent id. The divider is kept not as a raw
 * View but as the CellDividerBinding built from it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingOptionRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewCourier;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEta;

  private CellShippingOptionRadioBinding(@NonNull FrameLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull TextView priceTextview,
      @NonNull RadioButton radioButton, @NonNull TextView textViewCourier,
      @NonNull TextView textViewDescription, @NonNull TextView textViewEta) {
    this.rootView = rootView;
    this.divider = divider;
    this.priceTextview = priceTextview;
    this.radioButton = radioButton;
    this.textViewCourier = textViewCourier;
    this.textViewDescription = textViewDescription;
    this.textViewEta = textViewEta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shipping_option_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShippingOptionRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Binding the divider here, before the remaining lookups, means an exception from
      // CellDividerBinding.bind passes out unchanged and the later ids are never checked.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_view_courier;
      TextView textViewCourier = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourier == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_eta;
      TextView textViewEta = ViewBindings.findChildViewById(rootView, id);
      if (textViewEta == null) {
        break missingId;
      }

      return new CellShippingOptionRadioBinding((FrameLayout) rootView, binding_divider,
          priceTextview, radioButton, textViewCourier, textViewDescription, textViewEta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
