/*
 * Wraps an existing card view and exposes its nested content section as a second binding. Only
 * bind is offered, so callers must pass a view that is already inflated. bind finds the
 * contentLayout child, binds it with PromoCollectionItemContentBinding, and pairs that with the
 * root cast to MaterialCardView.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class PromosCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PromoCollectionItemContentBinding contentLayout;

  private PromosCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull PromoCollectionItemContentBinding contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosCollectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the id is not found, control jumps past the return to the error path below, which turns
      // the id into its resource name for the exception message.
      View contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }
      PromoCollectionItemContentBinding binding_contentLayout = PromoCollectionItemContentBinding.bind(contentLayout);

      // The cast throws ClassCastException when the passed root is not a MaterialCardView.
      return new PromosCollectionItemBinding((MaterialCardView) rootView, binding_contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
