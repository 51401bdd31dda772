/*
 * Binds the bid history fragment's RecyclerView from the root view and releases it on unbind,
 * throwing if the id is missing or if unbind is called a second time.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BidHistoryFragment_ViewBinding implements Unbinder {
  private BidHistoryFragment target;

  public BidHistoryFragment_ViewBinding(BidHistoryFragment target, View source) {
    this.target = target;

    target.bidRecyclerView = Utils.findRequiredViewAsType(source, R.id.bid_recycler_view, "field 'bidRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch bidRecyclerView until a new binding is created.
    target.bidRecyclerView = null;
  }
}
