/*
 * Looks up the options container in the dialog layout, stores it in itemsContainerLayout, and
 * clears that field again on unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PaymentOptionsFragment_ViewBinding implements Unbinder {
  private PaymentOptionsFragment target;

  @UiThread
  public PaymentOptionsFragment_ViewBinding(PaymentOptionsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ViewGroup, which it must be because the
    // dialog adds its cells to it.
    target.itemsContainerLayout = Utils.findRequiredViewAsType(source, R.id.payment_options_container, "field 'itemsContainerLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PaymentOptionsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsContainerLayout = null;
  }
}
