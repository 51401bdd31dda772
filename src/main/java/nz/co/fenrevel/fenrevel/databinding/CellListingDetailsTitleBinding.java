/*
 * Inflates or binds the cell_listing_details_title layout under a FrameLayout root. Nine child
 * views are required and three may be absent: carBadges, fab and watchlistPadding. bind looks up
 * all twelve in field order, but only a missing required view stops it, with an exception naming
 * that view. The optional views are stored as null when not found, so code that reads them must
 * check for null, while the other fields are always set.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null whenever the bound layout has no car_badges view; bind never fails on its absence.
   */
  @Nullable
  public final ComposeView carBadges;

  @NonNull
  public final ComposeView cleanCarPriceCalculation;

  @NonNull
  public final TextView extraTextview;

  /**
   * Null when the layout has no fab view, like carBadges, so callers must check it before use.
   */
  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final TextView infoExtraTextview;

  @NonNull
  public final TextView infoTextview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView listedDateTextview;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Null when the layout has no watchlistPadding view; its absence never stops binding.
   */
  @Nullable
  public final Space watchlistPadding;

  @NonNull
  public final TextView watchlistTextview;

  private CellListingDetailsTitleBinding(@NonNull FrameLayout rootView,
      @Nullable ComposeView carBadges, @NonNull ComposeView cleanCarPriceCalculation,
      @NonNull TextView extraTextview, @Nullable FloatingActionButton fab,
      @NonNull TextView infoExtraTextview, @NonNull TextView infoTextview,
      @NonNull LinearLayout layoutTitle, @NonNull TextView listedDateTextview,
      @NonNull TextView subtitleTextview, @NonNull TextView titleTextview,
      @Nullable Space watchlistPadding, @NonNull TextView watchlistTextview) {
    this.rootView = rootView;
    this.carBadges = carBadges;
    this.cleanCarPriceCalculation = cleanCarPriceCalculation;
    this.extraTextview = extraTextview;
    this.fab = fab;
    this.infoExtraTextview = infoExtraTextview;
    this.infoTextview = infoTextview;
    this.layoutTitle = layoutTitle;
    this.listedDateTextview = listedDateTextview;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
    this.watchlistPadding = watchlistPadding;
    this.watchlistTextview = watchlistTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view;
    // carBadges, fab and watchlistPadding are optional.
    int id;
    missingId: {
      // Optional lookups pass the id straight to the call without touching id, so a missing
      // optional view neither breaks out of the block nor changes the id reported for a missing
      // required view.
      ComposeView carBadges = ViewBindings.findChildViewById(rootView, R.id.car_badges);

      id = R.id.cleanCarPriceCalculation;
      ComposeView cleanCarPriceCalculation = ViewBindings.findChildViewById(rootView, id);
      if (cleanCarPriceCalculation == null) {
        break missingId;
      }

      id = R.id.extra_textview;
      TextView extraTextview = ViewBindings.findChildViewById(rootView, id);
      if (extraTextview == null) {
        break missingId;
      }

      // Optional like carBadges: no null check and no update of id, so a null result is kept as
      // is.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);

      id = R.id.info_extra_textview;
      TextView infoExtraTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoExtraTextview == null) {
        break missingId;
      }

      id = R.id.info_textview;
      TextView infoTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoTextview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listed_date_textview;
      TextView listedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listedDateTextview == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The last optional lookup; between cleanCarPriceCalculation and watchlist_textview, only
      // the required ids ever reach the error message.
      Space watchlistPadding = ViewBindings.findChildViewById(rootView, R.id.watchlistPadding);

      id = R.id.watchlist_textview;
      TextView watchlistTextview = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTextview == null) {
        break missingId;
      }

      return new CellListingDetailsTitleBinding((FrameLayout) rootView, carBadges,
          cleanCarPriceCalculation, extraTextview, fab, infoExtraTextview, infoTextview, layoutTitle,
          listedDateTextview, subtitleTextview, titleTextview, watchlistPadding, watchlistTextview);
    }
    // Reached only through a break after a required lookup, so id holds that required view's id,
    // never an optional one; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
