/*
 * Binds the ledger screen's swipe-to-refresh container, list, progress and empty-state layouts and
 * toolbar onto the fragment, and nulls all five on unbind. The two layout fields are plain View
 * lookups, so only their presence is checked. The other three must also match their declared
 * widget types.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class LedgerFragment_ViewBinding implements Unbinder {
  private LedgerFragment target;

  public LedgerFragment_ViewBinding(LedgerFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ledgerRecyclerView = Utils.findRequiredViewAsType(source, R.id.ledger_recycler_view, "field 'ledgerRecyclerView'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.emptyStateLayout = Utils.findRequiredView(source, R.id.empty_state_layout, "field 'emptyStateLayout'");
    // The toolbar lookup is required like the others, so a layout without this id cannot be used
    // with this fragment.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LedgerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.ledgerRecyclerView = null;
    target.progressLayout = null;
    target.emptyStateLayout = null;
    target.toolbar = null;
  }
}
