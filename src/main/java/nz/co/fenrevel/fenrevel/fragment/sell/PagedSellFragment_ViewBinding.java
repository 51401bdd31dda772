/*
 * Attaches three views from an inflated layout to fields of a PagedSellFragment and clears those
 * fields again when unbound.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;

import nz.co.fenrevel.fenrevel.R;

/**
 * Binds the toolbar scrim, progress and search views.
 */
public class PagedSellFragment_ViewBinding implements Unbinder {
  private PagedSellFragment target;

  @UiThread
  public PagedSellFragment_ViewBinding(PagedSellFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout, so a layout
    // change fails here rather than later as a null field.
    target.toolbarScrim = Utils.findRequiredView(source, R.id.toolbar_scrim, "field 'toolbarScrim'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.floatingSearchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'floatingSearchView'", FloatingSearchView.class);
  }

  @Override
  public void unbind() {
    PagedSellFragment target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarScrim = null;
    target.progressBar = null;
    target.floatingSearchView = null;
  }
}
