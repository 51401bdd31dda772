/*
 * Gives typed access to the single text view of the promoted_listing_bullet layout. inflate builds
 * the layout and hands the new root to bind, which finds bulletTextView and stores it with the
 * root cast to LinearLayout. Callers who already hold an inflated view call bind directly.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class PromotedListingBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletTextView;

  private PromotedListingBulletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bulletTextView) {
    this.rootView = rootView;
    this.bulletTextView = bulletTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotedListingBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params without
    // attaching the view. The view is added separately below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.promoted_listing_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotedListingBulletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, R.id.bulletTextView);
      if (bulletTextView == null) {
        id = R.id.bulletTextView;
        break missingId;
      }
      return new PromotedListingBulletBinding((LinearLayout) rootView, bulletTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
