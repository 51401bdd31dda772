/*
 * Binds the six views of a search results header: a Flow helper, the result count, a loading text,
 * a view-toggle icon and a two-part sort-by label. Unlike the bottom-bar tab bindings it offers no
 * inflate, so callers must pass a view that already holds the layout, and that root must be a
 * ConstraintLayout. bind looks children up in a fixed order and throws a NullPointerException
 * naming the first missing one. getRoot hands back the same ConstraintLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SearchHeaderResultCountViewToggleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers the layout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references; it is bound like
   * any other child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView resultCountTextview;

  @NonNull
  public final TextView searchHeaderLoadingText;

  @NonNull
  public final ImageView searchHeaderViewToggle;

  @NonNull
  public final TextView sortByTextViewContent;

  @NonNull
  public final TextView sortByTextViewPrefix;

  private SearchHeaderResultCountViewToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView resultCountTextview,
      @NonNull TextView searchHeaderLoadingText, @NonNull ImageView searchHeaderViewToggle,
      @NonNull TextView sortByTextViewContent, @NonNull TextView sortByTextViewPrefix) {
    this.rootView = rootView;
    this.flow = flow;
    this.resultCountTextview = resultCountTextview;
    this.searchHeaderLoadingText = searchHeaderLoadingText;
    this.searchHeaderViewToggle = searchHeaderViewToggle;
    this.sortByTextViewContent = sortByTextViewContent;
    this.sortByTextViewPrefix = sortByTextViewPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderResultCountViewToggleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.resultCountTextview;
      TextView resultCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (resultCountTextview == null) {
        break missingId;
      }

      id = R.id.search_header_loading_text;
      TextView searchHeaderLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLoadingText == null) {
        break missingId;
      }

      id = R.id.search_header_view_toggle;
      ImageView searchHeaderViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderViewToggle == null) {
        break missingId;
      }

      id = R.id.sortByTextViewContent;
      TextView sortByTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextViewContent == null) {
        break missingId;
      }

      id = R.id.sortByTextViewPrefix;
      TextView sortByTextViewPrefix = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextViewPrefix == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new SearchHeaderResultCountViewToggleBinding((ConstraintLayout) rootView, flow,
          resultCountTextview, searchHeaderLoadingText, searchHeaderViewToggle, sortByTextViewContent,
          sortByTextViewPrefix);
    }
    // Example: if only sortByTextViewPrefix is absent, all five earlier lookups pass, id is
    // R.id.sortByTextViewPrefix, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
