/*
 * Binds the views of a refinement bar from a view tree that already exists. The class offers no
 * inflate, so the caller must supply a view whose root is a LinearLayout. bind finds each required
 * descendant by id and wraps the result-count include in its own binding. It throws an error
 * naming the first id it cannot find. The root LinearLayout is exposed both through getRoot and as
 * refineContainer.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.SearchHeaderResultCountViewToggleBinding;
import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Chip;

@Instrumented
public final class RefinementBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView chipsScrollView;

  @NonNull
  public final Chip refineChip;

  @NonNull
  public final LinearLayout refineContainer;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without breaking the
   * binding.
   */
  @NonNull
  public final View refineDivider;

  /**
   * searchResultCountRefinement is a nested binding over an included layout.
   * searchResultCountRefinementBar is a FrameLayout found under a separate snake_case id, so the
   * two refer to distinct views.
   */
  @NonNull
  public final SearchHeaderResultCountViewToggleBinding searchResultCountRefinement;

  @NonNull
  public final FrameLayout searchResultCountRefinementBar;

  private RefinementBarBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView chipsScrollView, @NonNull Chip refineChip,
      @NonNull LinearLayout refineContainer, @NonNull View refineDivider,
      @NonNull SearchHeaderResultCountViewToggleBinding searchResultCountRefinement,
      @NonNull FrameLayout searchResultCountRefinementBar) {
    this.rootView = rootView;
    this.chipsScrollView = chipsScrollView;
    this.refineChip = refineChip;
    this.refineContainer = refineContainer;
    this.refineDivider = refineDivider;
    this.searchResultCountRefinement = searchResultCountRefinement;
    this.searchResultCountRefinementBar = searchResultCountRefinementBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinementBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so breaking out of the block leaves the missing id ready for the
    // error message. chipsScrollView is checked first, then refineChip, refineDivider, the include
    // and the bar.
    missingId: {
      id = R.id.chipsScrollView;
      HorizontalScrollView chipsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipsScrollView == null) {
        break missingId;
      }

      id = R.id.refineChip;
      Chip refineChip = ViewBindings.findChildViewById(rootView, id);
      if (refineChip == null) {
        break missingId;
      }

      // The root itself is the container, because findChildViewById cannot match the root's own
      // id. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout refineContainer = (LinearLayout) rootView;

      id = R.id.refineDivider;
      View refineDivider = ViewBindings.findChildViewById(rootView, id);
      if (refineDivider == null) {
        break missingId;
      }

      id = R.id.searchResultCountRefinement;
      View searchResultCountRefinement = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCountRefinement == null) {
        break missingId;
      }
      // The included view is passed to that layout's bind, which resolves its inner views before
      // this binding is built.
      SearchHeaderResultCountViewToggleBinding binding_searchResultCountRefinement = SearchHeaderResultCountViewToggleBinding.bind(searchResultCountRefinement);

      id = R.id.search_result_count_refinement_bar;
      FrameLayout searchResultCountRefinementBar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCountRefinementBar == null) {
        break missingId;
      }

      return new RefinementBarBinding((LinearLayout) rootView, chipsScrollView, refineChip,
          refineContainer, refineDivider, binding_searchResultCountRefinement,
          searchResultCountRefinementBar);
    }
    // Reports the first missing view by resource name, for example one ending in id/refineDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
