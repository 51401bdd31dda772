/*
 * Binds a ListingTypeViewHolder on top of the base field binding. The classified and auction
 * layouts become tap targets that call onClassifiedClicked and onAuctionClicked. The title view is
 * looked up, and disabledOpacity is read as a float from a dimension resource. The two layout
 * views are also kept in this class, so unbind() can remove their click listeners after the
 * holder's fields are nulled; the base unbind runs last.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ListingTypeViewHolder_ViewBinding extends FieldViewHolder_ViewBinding {
  private ListingTypeViewHolder target;

  private View classifiedLayoutView;

  private View auctionLayoutView;

  public ListingTypeViewHolder_ViewBinding(final ListingTypeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classified_layout, "field 'classifiedLayout' and method 'onClassifiedClicked'");
    target.classifiedLayout = view;
    classifiedLayoutView = view;
    // The debouncing listener drops repeat taps that arrive before clicks are enabled again on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClassifiedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_layout, "field 'auctionLayout' and method 'onAuctionClicked'");
    target.auctionLayout = view;
    auctionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuctionClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);

    Context context = source.getContext();
    // Utils.getFloat reads the resource's raw float value, not a pixel size, and throws if the
    // dimen is not declared as a float.
    target.disabledOpacity = Utils.getFloat(context, R.dimen.alpha_54);
  }

  @Override
  public void unbind() {
    ListingTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifiedLayout = null;
    target.auctionLayout = null;
    target.titleTextView = null;

    // Listeners are removed through the saved views because target.classifiedLayout and
    // target.auctionLayout were already nulled above.
    classifiedLayoutView.setOnClickListener(null);
    classifiedLayoutView = null;
    auctionLayoutView.setOnClickListener(null);
    auctionLayoutView = null;

    super.unbind();
  }
}
