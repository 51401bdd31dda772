/*
 * Binds the views of a saved-search card. bind takes the card's root view, looks up each required
 * child by its id, and returns an object holding them all; otherwise it throws, naming the first
 * id it could not find. getRoot and the searchesCard field both give the root itself, cast to
 * ConstraintLayout. RecyclerViewItemSearchesOnHomeBinding calls bind on the included card it finds
 * inside each list item.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class IncludeSearchesCardBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and it is the same object as searchesCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categorySummary;

  @NonNull
  public final ImageView deleteOrUpdateSearchCta;

  @NonNull
  public final View divider;

  /**
   * The guidelines are bound like the other children, so bind fails if any of them is absent from
   * the layout.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialTextView favouriteSearchInfo;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialTextView saveSearchCta;

  @NonNull
  public final ConstraintLayout saveSearchLayout;

  @NonNull
  public final TextView searchSummary;

  @NonNull
  public final TextView searchTitle;

  /**
   * Not a looked-up child: bind sets this to rootView cast to ConstraintLayout, so it is the card
   * root itself.
   */
  @NonNull
  public final ConstraintLayout searchesCard;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Private, so instances come only from bind after every child has been found; the constructor
   * stores the references without further checks.
   */
  private IncludeSearchesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categorySummary, @NonNull ImageView deleteOrUpdateSearchCta,
      @NonNull View divider, @NonNull Guideline endGuideLine,
      @NonNull MaterialTextView favouriteSearchInfo, @NonNull TextView headerTextView,
      @NonNull MaterialTextView saveSearchCta, @NonNull ConstraintLayout saveSearchLayout,
      @NonNull TextView searchSummary, @NonNull TextView searchTitle,
      @NonNull ConstraintLayout searchesCard, @NonNull Guideline startGuideLine,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.categorySummary = categorySummary;
    this.deleteOrUpdateSearchCta = deleteOrUpdateSearchCta;
    this.divider = divider;
    this.endGuideLine = endGuideLine;
    this.favouriteSearchInfo = favouriteSearchInfo;
    this.headerTextView = headerTextView;
    this.saveSearchCta = saveSearchCta;
    this.saveSearchLayout = saveSearchLayout;
    this.searchSummary = searchSummary;
    this.searchTitle = searchTitle;
    this.searchesCard = searchesCard;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchesCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every break leaves this block with id still set to the id just tried, which the code after
    // the block turns into a name. The successful path returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.categorySummary;
      // findChildViewById returns null when no matching view is found. Its generic return type is
      // inferred from the declared local, so no lookup needs an explicit cast.
      TextView categorySummary = ViewBindings.findChildViewById(rootView, id);
      if (categorySummary == null) {
        break missingId;
      }

      id = R.id.deleteOrUpdateSearchCta;
      ImageView deleteOrUpdateSearchCta = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrUpdateSearchCta == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if divider and searchTitle
      // were both missing, id would hold R.id.divider when the block breaks, and the message would
      // name divider.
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

      id = R.id.favouriteSearchInfo;
      MaterialTextView favouriteSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSearchInfo == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.saveSearchCta;
      MaterialTextView saveSearchCta = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchCta == null) {
        break missingId;
      }

      id = R.id.saveSearchLayout;
      ConstraintLayout saveSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchLayout == null) {
        break missingId;
      }

      id = R.id.searchSummary;
      TextView searchSummary = ViewBindings.findChildViewById(rootView, id);
      if (searchSummary == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the ten lookups above have succeeded.
      ConstraintLayout searchesCard = (ConstraintLayout) rootView;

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

      // The root is cast again for the rootView argument, so rootView and searchesCard end up as
      // the same object.
      return new IncludeSearchesCardBinding((ConstraintLayout) rootView, categorySummary,
          deleteOrUpdateSearchCta, divider, endGuideLine, favouriteSearchInfo, headerTextView,
          saveSearchCta, saveSearchLayout, searchSummary, searchTitle, searchesCard, startGuideLine,
          topGuideLine);
    }
    // getResourceName turns the numeric id into its resource name for the message, which requires
    // id to be a known resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
