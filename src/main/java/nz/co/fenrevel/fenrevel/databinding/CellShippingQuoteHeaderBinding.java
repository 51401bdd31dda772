/*
 * Wraps a FrameLayout-rooted header cell that holds a nested divider binding and one TextView.
 * inflate builds the tree from its layout resource and passes it to bind. bind requires both ids
 * to be present and otherwise throws with the missing id's resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingQuoteHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final TextView textViewHeader;

  private CellShippingQuoteHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingQuoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout parameters.
    // addView then attaches it only when asked; a null parent with attachToParent true would fail
    // at that call.
    View root = inflater.inflate(R.layout.cell_shipping_quote_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShippingQuoteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is converted to a nested binding before text_view_header is looked up, so a
      // failure inside CellDividerBinding.bind surfaces first.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is reached only once both children are found.
      return new CellShippingQuoteHeaderBinding((FrameLayout) rootView, binding_divider,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
