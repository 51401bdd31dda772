/*
 * Binds a MaterialCardView whose children include an included content layout and a LinearLayout of
 * thumbnails. bind is the only way to create an instance. It finds the included view by id and
 * wraps it with CollectionItemContentBinding.bind, which gives a nested binding instead of a plain
 * view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class StoresCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding over the included layout rather than its root view; its own fields reach the
   * included children.
   */
  @NonNull
  public final CollectionItemContentBinding contentLayout;

  @NonNull
  public final LinearLayout thumbnailsLinearLayout;

  private StoresCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CollectionItemContentBinding contentLayout,
      @NonNull LinearLayout thumbnailsLinearLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnailsLinearLayout = thumbnailsLinearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before thumbnailsLinearLayout is looked up, so an exception thrown by
      // it escapes before this method checks the thumbnails view.
      CollectionItemContentBinding binding_contentLayout = CollectionItemContentBinding.bind(contentLayout);

      id = R.id.thumbnailsLinearLayout;
      LinearLayout thumbnailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsLinearLayout == null) {
        break missingId;
      }

      return new StoresCollectionItemBinding((MaterialCardView) rootView, binding_contentLayout,
          thumbnailsLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
