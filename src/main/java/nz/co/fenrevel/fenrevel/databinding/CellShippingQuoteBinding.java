/*
 * Keeps direct references to the four TextViews of the cell_shipping_quote layout, which has a
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds each TextView by id in a fixed order: courier filter, label, price, then signature. The
 * binding is built only when all four are found; otherwise bind throws, naming the first view it
 * could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellShippingQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courierFilterTextview;

  @NonNull
  public final TextView labelTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView signatureTextview;

  private CellShippingQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courierFilterTextview, @NonNull TextView labelTextview,
      @NonNull TextView priceTextview, @NonNull TextView signatureTextview) {
    this.rootView = rootView;
    this.courierFilterTextview = courierFilterTextview;
    this.labelTextview = labelTextview;
    this.priceTextview = priceTextview;
    this.signatureTextview = signatureTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingQuoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach the root. Attachment
    // happens in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_shipping_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShippingQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message. Example: if courier_filter_textview and label_textview are found but price_textview
    // is not, the third check breaks and the error names price_textview.
    missingId: {
      id = R.id.courier_filter_textview;
      TextView courierFilterTextview = ViewBindings.findChildViewById(rootView, id);
      if (courierFilterTextview == null) {
        break missingId;
      }

      id = R.id.label_textview;
      TextView labelTextview = ViewBindings.findChildViewById(rootView, id);
      if (labelTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.signature_textview;
      TextView signatureTextview = ViewBindings.findChildViewById(rootView, id);
      if (signatureTextview == null) {
        break missingId;
      }

      return new CellShippingQuoteBinding((LinearLayout) rootView, courierFilterTextview,
          labelTextview, priceTextview, signatureTextview);
    }
    // The lookups stop at the first miss, so a later absent view, such as signature_textview, is
    // not reported in the same message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
