/*
 * Binds the single bid count text view of a bid list header row onto its holder and clears it on
 * unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.bidCountTextView = Utils.findRequiredViewAsType(source, R.id.bid_count_text_view, "field 'bidCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // A null target means unbind already ran once, so the second call is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidCountTextView = null;
  }
}
