/*
 * Binds the activity's toolbar field and clears it again. The constructor finds the required view
 * in the source and writes it into the target; unbind nulls it.
 */
package nz.co.fenrevel.fenrevel.activity.buynow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BuyerProtectionDisputeActivity_ViewBinding implements Unbinder {
  private BuyerProtectionDisputeActivity target;

  @UiThread
  public BuyerProtectionDisputeActivity_ViewBinding(BuyerProtectionDisputeActivity target,
      View source) {
    this.target = target;

    // This throws if the layout has no view with this id, or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerProtectionDisputeActivity target = this.target;
    // Unbinding may happen once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
