/*
 * Wires a listing fragment's toolbar, list, details container, progress bar, refresh layout and
 * sticky enquiry view from its inflated layout, and resolves three colours once at bind time. The
 * constructor must run after the layout is inflated. Unbind then drops every view reference but
 * leaves the colour ints, which hold no link to the view tree.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ListingFragment_ViewBinding implements Unbinder {
  private ListingFragment target;

  public ListingFragment_ViewBinding(ListingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike the other lookups, this one is optional: findViewById returns null when the layout
    // lacks the scrim view, so toolbarScrimView may be null and its users must check it.
    target.toolbarScrimView = source.findViewById(R.id.toolbar_scrim_view);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_listing, "field 'recyclerView'", RecyclerView.class);
    target.fragmentContainer = Utils.findRequiredView(source, R.id.listing_details_fragment_container, "field 'fragmentContainer'");
    target.progressBarFragmentProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar_fragment_progress, "field 'progressBarFragmentProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.stickyEnquiryView = Utils.findRequiredView(source, R.id.sticky_enquiry_view, "field 'stickyEnquiryView'");

    // The colours come from the source view's context, so theme-dependent colour resources resolve
    // against that context. They are read only here and do not follow later changes.
    Context context = source.getContext();
    target.toolBarColourValue = ContextCompat.getColor(context, R.color.toolBarColour);
    target.statusBarColour = ContextCompat.getColor(context, R.color.statusBarColour);
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
  }

  @Override
  public void unbind() {
    ListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarScrimView = null;
    target.toolbarTextView = null;
    target.recyclerView = null;
    target.fragmentContainer = null;
    target.progressBarFragmentProgress = null;
    target.swipeRefreshLayout = null;
    target.stickyEnquiryView = null;
  }
}
