/*
 * Connects PingPaymentFragment to its layout, where every view is optional. An absent id leaves
 * the field null instead of throwing, so the fragment has to check these fields before use. unbind
 * clears all five fields and throws if it is called again.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;

public class PingPaymentFragment_ViewBinding implements Unbinder {
  private PingPaymentFragment target;

  public PingPaymentFragment_ViewBinding(PingPaymentFragment target, View source) {
    this.target = target;

    // Typed optional lookups return null when the id is absent, but they still fail if the view
    // found under the id has a different type.
    target.contentView = Utils.findOptionalViewAsType(source, R.id.list_view, "field 'contentView'", CustomListViewContentLayout.class);
    target.customList = source.findViewById(R.id.custom_list_view);
    target.textViewTotal = Utils.findOptionalViewAsType(source, R.id.checkout_select_address_textViewTotal, "field 'textViewTotal'", FadingTextView.class);
    target.buttonConfirm = Utils.findOptionalViewAsType(source, R.id.checkout_select_address_buttonConfirm, "field 'buttonConfirm'", Button.class);
    target.footer = source.findViewById(R.id.footer);
  }

  @Override
  public void unbind() {
    PingPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.customList = null;
    target.textViewTotal = null;
    target.buttonConfirm = null;
    target.footer = null;
  }
}
