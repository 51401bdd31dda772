/*
 * Wraps the favourite-searches empty-state include in typed fields for its not-logged-in container
 * and its login, register and start-searching buttons. The view is already inflated; the caller is
 * FragmentMySearchesBinding.bind, which passes the view under the favouriteSearchesEmptyView id.
 * bind searches that view's children in a fixed order. If any is missing, it throws a
 * NullPointerException naming that id and does not build the binding. The root must be a
 * ScrollView, which getRoot returns with that type.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class IncludeFavouriteSearchesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout favouriteSearchesNotLoggedInContainer;

  @NonNull
  public final MaterialButton loginCtaFavouriteSearches;

  @NonNull
  public final MaterialButton registerCtaFavouriteSearches;

  @NonNull
  public final MaterialButton startSearchingCtaInFavouriteSearches;

  private IncludeFavouriteSearchesEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout favouriteSearchesNotLoggedInContainer,
      @NonNull MaterialButton loginCtaFavouriteSearches,
      @NonNull MaterialButton registerCtaFavouriteSearches,
      @NonNull MaterialButton startSearchingCtaInFavouriteSearches) {
    this.rootView = rootView;
    this.favouriteSearchesNotLoggedInContainer = favouriteSearchesNotLoggedInContainer;
    this.loginCtaFavouriteSearches = loginCtaFavouriteSearches;
    this.registerCtaFavouriteSearches = registerCtaFavouriteSearches;
    this.startSearchingCtaInFavouriteSearches = startSearchingCtaInFavouriteSearches;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFavouriteSearchesEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so after a break id names the view that was not found.
    // With the order below, a missing container is reported ahead of a missing login button.
    missingId: {
      id = R.id.favouriteSearchesNotLoggedInContainer;
      LinearLayout favouriteSearchesNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSearchesNotLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.loginCtaFavouriteSearches;
      MaterialButton loginCtaFavouriteSearches = ViewBindings.findChildViewById(rootView, id);
      if (loginCtaFavouriteSearches == null) {
        break missingId;
      }

      id = R.id.registerCtaFavouriteSearches;
      MaterialButton registerCtaFavouriteSearches = ViewBindings.findChildViewById(rootView, id);
      if (registerCtaFavouriteSearches == null) {
        break missingId;
      }

      id = R.id.startSearchingCtaInFavouriteSearches;
      MaterialButton startSearchingCtaInFavouriteSearches = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingCtaInFavouriteSearches == null) {
        break missingId;
      }

      // All four children exist by this point; the only remaining failure is a ClassCastException
      // if the root is not a ScrollView.
      return new IncludeFavouriteSearchesEmptyStateBinding((ScrollView) rootView,
          favouriteSearchesNotLoggedInContainer, loginCtaFavouriteSearches,
          registerCtaFavouriteSearches, startSearchingCtaInFavouriteSearches);
    }
    // Runs only after a break; the readable resource name goes into the message instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
