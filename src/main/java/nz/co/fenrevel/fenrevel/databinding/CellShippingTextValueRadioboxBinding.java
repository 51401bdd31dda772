/*
 * Binds a LinearLayout-rooted row made of a title TextView, a value TextView, a RadioButton and
 * two divider views, each divider wrapped in its own binding class. inflate builds the tree and
 * hands it to bind. bind looks up the five ids in a fixed order and returns a complete instance,
 * or throws with the name of the first id it cannot find. Both dividers are required children, so
 * neither field is ever null on a returned binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingTextValueRadioboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellDividerBinding completeDivider;

  /**
   * The two divider children use different binding types: completeDivider goes through
   * CellDividerBinding.bind and this one through CellSecondKeylineDividerBinding.bind.
   */
  @NonNull
  public final CellSecondKeylineDividerBinding paddedDivider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  private CellShippingTextValueRadioboxBinding(@NonNull LinearLayout rootView,
      @NonNull CellDividerBinding completeDivider,
      @NonNull CellSecondKeylineDividerBinding paddedDivider,
      @NonNull RadioButton radioButton, @NonNull TextView textViewTitle,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.completeDivider = completeDivider;
    this.paddedDivider = paddedDivider;
    this.radioButton = radioButton;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingTextValueRadioboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shipping_text_value_radiobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShippingTextValueRadioboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.completeDivider;
      View completeDivider = ViewBindings.findChildViewById(rootView, id);
      if (completeDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_completeDivider = CellDividerBinding.bind(completeDivider);

      id = R.id.paddedDivider;
      View paddedDivider = ViewBindings.findChildViewById(rootView, id);
      if (paddedDivider == null) {
        break missingId;
      }
      CellSecondKeylineDividerBinding binding_paddedDivider = CellSecondKeylineDividerBinding.bind(paddedDivider);

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; getRoot returns that same object.
      return new CellShippingTextValueRadioboxBinding((LinearLayout) rootView,
          binding_completeDivider, binding_paddedDivider, radioButton, textViewTitle,
          textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
