/*
 * Binds the three text views of one bid row, amount, time and username, onto the view holder and
 * nulls them on unbind. Each must be a TextView at its id, or construction throws
 * IllegalStateException naming the field.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.bidAmountTextView = Utils.findRequiredViewAsType(source, R.id.bid_amount_text_view, "field 'bidAmountTextView'", TextView.class);
    target.bidTimeTextView = Utils.findRequiredViewAsType(source, R.id.bid_time_text_view, "field 'bidTimeTextView'", TextView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username_text_view, "field 'usernameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what lets the null check reject a repeat unbind.
    this.target = null;

    target.bidAmountTextView = null;
    target.bidTimeTextView = null;
    target.usernameTextView = null;
  }
}
