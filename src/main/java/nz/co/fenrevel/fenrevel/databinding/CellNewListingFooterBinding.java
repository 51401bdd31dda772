/*
 * Binds the cell_new_listing_footer layout, whose root is a FrameLayout and which has no child
 * views with ids. inflate loads the layout and passes the root to bind, which checks it for null
 * and casts it; getRoot hands back that same view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for the new-listings-only footer cell; its layout is a bare FrameLayout with no child ids.
 */
public final class CellNewListingFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CellNewListingFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNewListingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNewListingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params are applied, then attaches only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_new_listing_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNewListingFooterBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new CellNewListingFooterBinding((FrameLayout) rootView);
  }
}
