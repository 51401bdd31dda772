/*
 * Binds the recent-searches empty-state include: an image, a not-logged-in container, and login,
 * register and start-searching buttons, all inside a ScrollView root.
 * FragmentMySearchesBinding.bind calls it with the view under the recentSearchesEmptyView id. bind
 * resolves the five children in a fixed order. If any is missing, it throws a NullPointerException
 * whose message names the first missing id. Once built, the fields never change, so the binding
 * stays valid for as long as the view tree it was bound to.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class IncludeRecentSearchesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field is the camel-case form of the layout id empty_state_imageview that bind uses to find
   * this view.
   */
  @NonNull
  public final ImageView emptyStateImageview;

  @NonNull
  public final MaterialButton loginCtaRecentSearches;

  @NonNull
  public final LinearLayout recentSearchesNotLoggedInContainer;

  @NonNull
  public final MaterialButton registerCtaRecentSearches;

  @NonNull
  public final MaterialButton startSearchingCtaInRecentSearches;

  private IncludeRecentSearchesEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView emptyStateImageview, @NonNull MaterialButton loginCtaRecentSearches,
      @NonNull LinearLayout recentSearchesNotLoggedInContainer,
      @NonNull MaterialButton registerCtaRecentSearches,
      @NonNull MaterialButton startSearchingCtaInRecentSearches) {
    this.rootView = rootView;
    this.emptyStateImageview = emptyStateImageview;
    this.loginCtaRecentSearches = loginCtaRecentSearches;
    this.recentSearchesNotLoggedInContainer = recentSearchesNotLoggedInContainer;
    this.registerCtaRecentSearches = registerCtaRecentSearches;
    this.startSearchingCtaInRecentSearches = startSearchingCtaInRecentSearches;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentSearchesEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is always assigned just before each lookup, so a break leaves it pointing at the view
    // that was not found. With the order below, a missing image is reported ahead of a missing
    // button.
    missingId: {
      id = R.id.empty_state_imageview;
      ImageView emptyStateImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageview == null) {
        break missingId;
      }

      id = R.id.loginCtaRecentSearches;
      MaterialButton loginCtaRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (loginCtaRecentSearches == null) {
        break missingId;
      }

      id = R.id.recentSearchesNotLoggedInContainer;
      LinearLayout recentSearchesNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesNotLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.registerCtaRecentSearches;
      MaterialButton registerCtaRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (registerCtaRecentSearches == null) {
        break missingId;
      }

      id = R.id.startSearchingCtaInRecentSearches;
      MaterialButton startSearchingCtaInRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingCtaInRecentSearches == null) {
        break missingId;
      }

      // Every child has been found by here; the cast fails with ClassCastException only if the
      // include's root is not a ScrollView.
      return new IncludeRecentSearchesEmptyStateBinding((ScrollView) rootView, emptyStateImageview,
          loginCtaRecentSearches, recentSearchesNotLoggedInContainer, registerCtaRecentSearches,
          startSearchingCtaInRecentSearches);
    }
    // Runs only after a break. getResourceName gives the full resource name of the missing id for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
