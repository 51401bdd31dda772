/*
 * Binds the single content LinearLayout of a PaymentSection on construction and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class PaymentSection_ViewBinding implements Unbinder {
  private PaymentSection target;

  public PaymentSection_ViewBinding(PaymentSection target, View source) {
    this.target = target;

    // This lookup throws when source has no view with this id, or when that view is not a
    // LinearLayout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
