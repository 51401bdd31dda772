/*
 * Wraps one option section, a FrameLayout with a primary text, a secondary text and a tick image.
 * It has no inflate method, so it is built only by bind on a view that already exists, as the
 * listing type cell does for its auction and classified sections.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellListingTypeSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final ImageView tickImageview;

  private SellListingTypeSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView primaryTextview, @NonNull TextView secondaryTextview,
      @NonNull ImageView tickImageview) {
    this.rootView = rootView;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
    this.tickImageview = tickImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellListingTypeSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups are scoped to this section's root, so identical ids in a sibling section are not
      // picked up. They run in the order primary, secondary, tick and stop at the first one
      // missing.
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, R.id.primary_textview);
      if (primaryTextview == null) {
        id = R.id.primary_textview;
        break missingId;
      }
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, R.id.secondary_textview);
      if (secondaryTextview == null) {
        id = R.id.secondary_textview;
        break missingId;
      }
      ImageView tickImageview = ViewBindings.findChildViewById(rootView, R.id.tick_imageview);
      if (tickImageview == null) {
        id = R.id.tick_imageview;
        break missingId;
      }
      // The FrameLayout cast throws ClassCastException if the section's root is another type.
      return new SellListingTypeSectionBinding((FrameLayout) rootView, primaryTextview,
          secondaryTextview, tickImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
