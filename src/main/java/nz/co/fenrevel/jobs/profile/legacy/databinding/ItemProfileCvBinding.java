/*
 * Binds a card whose root is a MaterialCardView holding two nested blocks: a CV panel bound by
 * IncludeProfileCvBinding and an item empty-state block bound by
 * IncludeProfileItemEmptyStateBinding. inflate builds the card from its layout and calls bind.
 * bind finds each block by id and binds it in turn, so one call checks the required children of
 * both nested layouts.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileCvBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final IncludeProfileCvBinding cvContainer;

  @NonNull
  public final IncludeProfileItemEmptyStateBinding emptyStateContainer;

  private ItemProfileCvBinding(@NonNull MaterialCardView rootView,
      @NonNull IncludeProfileCvBinding cvContainer,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.emptyStateContainer = emptyStateContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCvBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCvBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.cvContainer;
      View cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }
      // The CV panel's whole bind runs before the empty-state lookup. A missing child inside the
      // panel, such as removeCvButton, is therefore reported even when emptyStateContainer is
      // missing too.
      IncludeProfileCvBinding binding_cvContainer = IncludeProfileCvBinding.bind(cvContainer);

      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      IncludeProfileItemEmptyStateBinding binding_emptyStateContainer = IncludeProfileItemEmptyStateBinding.bind(emptyStateContainer);

      return new ItemProfileCvBinding((MaterialCardView) rootView, binding_cvContainer,
          binding_emptyStateContainer);
    }
    // Only the two ids looked up at this level reach here: cvContainer or emptyStateContainer.
    // Failures inside the nested binds throw from those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
