/*
 * Binds the title, date, info and watchlist texts of a TitleSection, plus a floating action button
 * that sends clicks to watchlistClicked when the button is present. The subtitle, button and
 * divider are looked up without requiring them, so those fields can be null for layouts that lack
 * them, while every other view must exist. unbind nulls every field and removes the button
 * listener only if one was attached.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.fenrevel.fenrevel.R;

public final class TitleSection_ViewBinding implements Unbinder {
  private TitleSection target;

  /**
   * This is set only when the button was found and stays null otherwise, which unbind checks.
   */
  private View view2131362902;

  public TitleSection_ViewBinding(final TitleSection target, View source) {
    this.target = target;

    View view;
    target.listedDateTextView = Utils.findRequiredViewAsType(source, R.id.listed_date_tv, "field 'listedDateTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    // This lookup is optional, so subtitleTextView is null when the layout has no such id.
    target.subtitleTextView = Utils.findOptionalViewAsType(source, R.id.listing_subtitle, "field 'subtitleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTextView'", TextView.class);
    target.infoExtraTextView = Utils.findRequiredViewAsType(source, R.id.info_extra_tv, "field 'infoExtraTextView'", TextView.class);
    target.watchlistTextView = Utils.findRequiredViewAsType(source, R.id.watchlist_tv, "field 'watchlistTextView'", TextView.class);
    target.extraTextView = Utils.findRequiredViewAsType(source, R.id.extra_tv, "field 'extraTextView'", TextView.class);
    // Plain findViewById is used here, so a missing button yields null instead of an exception.
    view = source.findViewById(R.id.fab);
    target.floatingActionButton = Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    // The listener is attached, and the reference kept, only for a button that was found.
    if (view != null) {
      view2131362902 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.watchlistClicked(clickedView);
        }
      });
    }
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    // The divider is optional as well and is stored without a type cast.
    target.divider = source.findViewById(R.id.divider);
  }

  @Override
  public void unbind() {
    TitleSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listedDateTextView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.infoTextView = null;
    target.infoExtraTextView = null;
    target.watchlistTextView = null;
    target.extraTextView = null;
    target.floatingActionButton = null;
    target.layoutTitle = null;
    target.divider = null;

    // This null check matches the conditional attach above; without it, unbinding a layout that
    // lacks the button would dereference null.
    if (view2131362902 != null) {
      view2131362902.setOnClickListener(null);
      view2131362902 = null;
    }
  }
}
