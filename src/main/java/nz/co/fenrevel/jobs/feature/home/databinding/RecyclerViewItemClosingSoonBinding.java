/*
 * Binds one closing-soon card used as an item layout in a RecyclerView. Its fields cover the
 * title, company, location and closing-info texts, an apply-now text control, a divider, three
 * guidelines and a WatchlistFold view. There is no inflate method here; the caller inflates the
 * item and passes its root to bind. bind resolves ten child ids in order and throws a
 * NullPointerException naming the first one it cannot find. The root card is exposed both through
 * getRoot and as closingSoonCard.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;
import nz.norbenex.WatchlistFold;

@Instrumented
public final class RecyclerViewItemClosingSoonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView applyNowCta;

  /**
   * Same object as the private rootView, because the card id sits on the root view itself.
   */
  @NonNull
  public final MaterialCardView closingSoonCard;

  @NonNull
  public final TextView closingSoonInfoTextView;

  @NonNull
  public final TextView companyTextView;

  /**
   * Typed as a plain View, so any view type with the divider id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Looked up under the layout id end_guide_line; the field name is its camel-case form, as with
   * the start and top guidelines.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final WatchlistFold watchlistFoldView;

  private RecyclerViewItemClosingSoonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView applyNowCta, @NonNull MaterialCardView closingSoonCard,
      @NonNull TextView closingSoonInfoTextView, @NonNull TextView companyTextView,
      @NonNull View divider, @NonNull Guideline endGuideLine, @NonNull TextView jobTitleTextView,
      @NonNull TextView locationTextView, @NonNull Guideline startGuideLine,
      @NonNull Guideline topGuideLine, @NonNull WatchlistFold watchlistFoldView) {
    this.rootView = rootView;
    this.applyNowCta = applyNowCta;
    this.closingSoonCard = closingSoonCard;
    this.closingSoonInfoTextView = closingSoonInfoTextView;
    this.companyTextView = companyTextView;
    this.divider = divider;
    this.endGuideLine = endGuideLine;
    this.jobTitleTextView = jobTitleTextView;
    this.locationTextView = locationTextView;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
    this.watchlistFoldView = watchlistFoldView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemClosingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns its id, so a break out of this block leaves id at the one that was
    // not found. Lookups run top to bottom, so if both divider and locationTextView are missing,
    // divider is reported.
    missingId: {
      id = R.id.applyNowCta;
      MaterialTextView applyNowCta = ViewBindings.findChildViewById(rootView, id);
      if (applyNowCta == null) {
        break missingId;
      }

      // The card id belongs to the root, so the root is cast rather than searched for; it must be
      // a MaterialCardView or this throws ClassCastException.
      MaterialCardView closingSoonCard = (MaterialCardView) rootView;

      id = R.id.closingSoonInfoTextView;
      TextView closingSoonInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonInfoTextView == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      TextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.watchlistFoldView;
      // The result is assigned straight to a WatchlistFold variable, so a view with this id that
      // is not a WatchlistFold throws ClassCastException here, not a null-driven exception.
      WatchlistFold watchlistFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFoldView == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. The same card is passed twice, once
      // as the root and once as closingSoonCard.
      return new RecyclerViewItemClosingSoonBinding((MaterialCardView) rootView, applyNowCta,
          closingSoonCard, closingSoonInfoTextView, companyTextView, divider, endGuideLine,
          jobTitleTextView, locationTextView, startGuideLine, topGuideLine, watchlistFoldView);
    }
    // Only reachable through a break; the full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
