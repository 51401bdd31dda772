/*
 * Binds the single view pager of PagedShoppingCartFragment from its layout and clears it on
 * unbind. The lookup throws if source lacks R.id.view_pager or that view is not a
 * NonSwipeableViewPager, and calling unbind a second time throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public class PagedShoppingCartFragment_ViewBinding implements Unbinder {
  private PagedShoppingCartFragment target;

  @UiThread
  public PagedShoppingCartFragment_ViewBinding(PagedShoppingCartFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagedShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
