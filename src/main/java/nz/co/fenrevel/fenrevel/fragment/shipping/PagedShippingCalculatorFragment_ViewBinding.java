/*
 * Binds the shipping calculator's pager and footer to a PagedShippingCalculatorFragment and sends
 * calculate and cancel taps to it. The two buttons are bound only for clicks, so the fragment
 * holds no fields for them. unbind clears both fields, detaches both listeners, and may run only
 * once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public class PagedShippingCalculatorFragment_ViewBinding implements Unbinder {
  private PagedShippingCalculatorFragment target;

  /**
   * These two fields keep the button views so unbind can remove their listeners.
   */
  private View calculateClickView;

  private View cancelClickView;

  public PagedShippingCalculatorFragment_ViewBinding(final PagedShippingCalculatorFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a NonSwipeableViewPager, makes this lookup throw an
    // IllegalStateException naming viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_shipping_vp, "field 'viewPager'", NonSwipeableViewPager.class);
    target.partialShippingFooterLinearLayout = Utils.findRequiredViewAsType(source, R.id.shipping_footer_linear_layout, "field 'partialShippingFooterLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.calculate_button, "method 'onCalculatePressed'");
    calculateClickView = view;
    // The debouncing listener ignores taps that come before it re-enables itself, so rapid taps do
    // not each trigger onCalculatePressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculatePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PagedShippingCalculatorFragment target = this.target;
    // A repeated unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.partialShippingFooterLinearLayout = null;

    // The listeners capture target, so detaching them releases the fragment from the buttons.
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
