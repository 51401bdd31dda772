/*
 * Binds a ShippingOptionViewHolder to its row views: the title, the value, the radio button and
 * the two dividers, each required under source. unbind nulls those fields once and has no listener
 * to remove, because the holder sets its own listeners.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingOptionViewHolder_ViewBinding implements Unbinder {
  private ShippingOptionViewHolder target;

  public ShippingOptionViewHolder_ViewBinding(ShippingOptionViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textViewValue'", TextView.class);
    // A view with this id that is not a RadioButton throws here.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
    target.paddedDivider = Utils.findRequiredView(source, R.id.divider_padded, "field 'paddedDivider'");
    target.completeDivider = Utils.findRequiredView(source, R.id.divider_complete, "field 'completeDivider'");
  }

  @Override
  public void unbind() {
    ShippingOptionViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.radioButton = null;
    target.paddedDivider = null;
    target.completeDivider = null;
  }
}
