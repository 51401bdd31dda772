/*
 * Stores the ledger screen's list, progress bar and empty-state view from the given root view onto
 * the fragment, and clears those fields when unbind is called.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class PayNowLedgerFragment_ViewBinding implements Unbinder {
  private PayNowLedgerFragment target;

  public PayNowLedgerFragment_ViewBinding(PayNowLedgerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'emptyState'");
  }

  @Override
  public void unbind() {
    PayNowLedgerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.emptyState = null;
  }
}
