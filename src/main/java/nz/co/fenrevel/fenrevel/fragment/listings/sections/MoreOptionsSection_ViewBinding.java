/*
 * Binds the views of a MoreOptionsSection layout into that section's fields and routes clicks on
 * four option rows to its handler methods. The constructor looks up each view in the given source
 * view and stores it on the target. It also keeps its own reference to each clickable row so that
 * unbind can later detach that row's listener. unbind clears the target's fields and these
 * references, and it may run only once per binding, since a second call throws.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class MoreOptionsSection_ViewBinding implements Unbinder {
  /**
   * Holds the section being bound; unbind sets it to null, and that null is what marks the binding
   * as cleared.
   */
  private MoreOptionsSection target;

  /**
   * Each of these four fields keeps one clickable row whose listener unbind must remove; the
   * constructor fills them in the same order as it looks the rows up.
   */
  private View view2131361925;

  private View view2131364311;

  private View view2131364510;

  private View view2131362294;

  public MoreOptionsSection_ViewBinding(final MoreOptionsSection target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when source has no view with this id,
    // so the layout must contain every id used here.
    target.dedicatedAppOption = Utils.findRequiredViewAsType(source, R.id.layout_more_option_dedicated_app, "field 'dedicatedAppOption'", ViewGroup.class);
    // The row is fetched once as a plain View, cast for the field and then reused for the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.layout_add_to_watchlist, "field 'layoutAddToWatchlist' and method 'watchlistClicked'");
    target.layoutAddToWatchlist = Utils.castView(view, R.id.layout_add_to_watchlist, "field 'layoutAddToWatchlist'", ViewGroup.class);
    view2131361925 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one double
    // tap does not run watchlistClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.watchlistClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report_listing, "field 'layoutReportListing' and method 'reportListingClicked'");
    target.layoutReportListing = Utils.castView(view, R.id.layout_report_listing, "field 'layoutReportListing'", ViewGroup.class);
    view2131364311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reportListingClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_listing, "field 'layoutShareListing' and method 'shareListingClicked'");
    target.layoutShareListing = Utils.castView(view, R.id.layout_share_listing, "field 'layoutShareListing'", ViewGroup.class);
    view2131364510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareListingClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_category, "field 'layoutCategory' and method 'categoryClicked'");
    target.layoutCategory = Utils.castView(view, R.id.layout_category, "field 'layoutCategory'", ViewGroup.class);
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.categoryClicked(clickedView);
      }
    });
    target.textViewAddToWatchlist = Utils.findRequiredViewAsType(source, R.id.textview_add_to_watchlist, "field 'textViewAddToWatchlist'", TextView.class);
    target.imageViewAddToWatchlist = Utils.findRequiredViewAsType(source, R.id.imageview_add_to_watchlist, "field 'imageViewAddToWatchlist'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreOptionsSection target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of clearing fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dedicatedAppOption = null;
    target.layoutAddToWatchlist = null;
    target.layoutReportListing = null;
    target.layoutShareListing = null;
    target.layoutCategory = null;
    target.textViewAddToWatchlist = null;
    target.imageViewAddToWatchlist = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the row
    // views that may outlive this binding.
    view2131361925.setOnClickListener(null);
    view2131361925 = null;
    view2131364311.setOnClickListener(null);
    view2131364311 = null;
    view2131364510.setOnClickListener(null);
    view2131364510 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
  }
}
