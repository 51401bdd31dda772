/*
 * Binds a MaterialCardView view tree to typed references for two selector text views, a header
 * layout and a search button. bind resolves those four children by id and stops with a
 * NullPointerException that names the first missing one. When all four are found, it builds the
 * instance through the private constructor. The card itself is not looked up: it is the bound
 * root, so searchFiltersCard and getRoot refer to the same object.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewItemSearchFiltersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categorySelector;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView locationSelector;

  @NonNull
  public final MaterialButton searchCta;

  @NonNull
  public final MaterialCardView searchFiltersCard;

  private RecyclerViewItemSearchFiltersBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categorySelector, @NonNull LinearLayout header,
      @NonNull TextView locationSelector, @NonNull MaterialButton searchCta,
      @NonNull MaterialCardView searchFiltersCard) {
    this.rootView = rootView;
    this.categorySelector = categorySelector;
    this.header = header;
    this.locationSelector = locationSelector;
    this.searchCta = searchCta;
    this.searchFiltersCard = searchFiltersCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSearchFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only four ids are checked, so the error path can name only categorySelector, header,
    // locationSelector or searchCta.
    missingId: {
      id = R.id.categorySelector;
      TextView categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.locationSelector;
      TextView locationSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationSelector == null) {
        break missingId;
      }

      id = R.id.searchCta;
      MaterialButton searchCta = ViewBindings.findChildViewById(rootView, id);
      if (searchCta == null) {
        break missingId;
      }

      // Uses the root rather than a child lookup; a root of any other type throws
      // ClassCastException here, before the constructor runs.
      MaterialCardView searchFiltersCard = (MaterialCardView) rootView;

      return new RecyclerViewItemSearchFiltersBinding((MaterialCardView) rootView, categorySelector, header, locationSelector, searchCta, searchFiltersCard);
    }
    // Example: if header is absent, id stays R.id.header and the exception message ends in
    // id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
