/*
 * Binds the footer's listing-id and view-count text views from the section's view and releases
 * them on unbind. A missing id or a non-TextView fails at construction.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class FooterSection_ViewBinding implements Unbinder {
  private FooterSection target;

  public FooterSection_ViewBinding(FooterSection target, View source) {
    this.target = target;

    target.textViewListingId = Utils.findRequiredViewAsType(source, R.id.textview_listing_id, "field 'textViewListingId'", TextView.class);
    target.textViewListingViews = Utils.findRequiredViewAsType(source, R.id.textview_listing_views, "field 'textViewListingViews'", TextView.class);
  }

  @Override
  public void unbind() {
    FooterSection target = this.target;
    // Only one unbind is allowed per binding; the null check turns a second call into
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewListingId = null;
    target.textViewListingViews = null;
  }
}
