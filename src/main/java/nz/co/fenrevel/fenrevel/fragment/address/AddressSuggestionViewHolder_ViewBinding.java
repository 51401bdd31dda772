/*
 * Binds the street and suburb/city text views of one address suggestion row onto its view holder
 * and clears them on unbind, and a second unbind throws.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddressSuggestionViewHolder_ViewBinding implements Unbinder {
  private AddressSuggestionViewHolder target;

  public AddressSuggestionViewHolder_ViewBinding(AddressSuggestionViewHolder target, View source) {
    this.target = target;

    target.textViewStreet = Utils.findRequiredViewAsType(source, R.id.text_view_street, "field 'textViewStreet'", TextView.class);
    target.textViewSuburbCity = Utils.findRequiredViewAsType(source, R.id.text_view_suburb_city, "field 'textViewSuburbCity'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind call hits the null
    // check above and fails instead of running again.
    this.target = null;

    target.textViewStreet = null;
    target.textViewSuburbCity = null;
  }
}
