/*
 * Binds the branding section: a FrameLayout root with a branding image and an included divider.
 * The divider is wrapped in its own CellDividerBinding. bind reuses the root for
 * brandingBackgroundFrameLayout, then requires the divider and the image, and stops at the first
 * absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBrandingSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout brandingBackgroundFrameLayout;

  /**
   * A nested binding built by CellDividerBinding.bind from the view found under
   * R.id.brandingDivider.
   */
  @NonNull
  public final CellDividerBinding brandingDivider;

  @NonNull
  public final ImageView brandingImageView;

  private CellListingDetailsBrandingSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout brandingBackgroundFrameLayout, @NonNull CellDividerBinding brandingDivider,
      @NonNull ImageView brandingImageView) {
    this.rootView = rootView;
    this.brandingBackgroundFrameLayout = brandingBackgroundFrameLayout;
    this.brandingDivider = brandingDivider;
    this.brandingImageView = brandingImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsBrandingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_branding_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBrandingSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root cast needs no id, so the first id this block can report is R.id.brandingDivider.
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout brandingBackgroundFrameLayout = (FrameLayout) rootView;

      id = R.id.brandingDivider;
      View brandingDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandingDivider == null) {
        break missingId;
      }
      // Runs before the image lookup, so anything the divider's bind throws comes first.
      CellDividerBinding brandingDividerBinding = CellDividerBinding.bind(brandingDivider);

      id = R.id.brandingImageView;
      ImageView brandingImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandingImageView == null) {
        break missingId;
      }

      return new CellListingDetailsBrandingSectionBinding((FrameLayout) rootView,
          brandingBackgroundFrameLayout, brandingDividerBinding, brandingImageView);
    }
    // Builds the exception text from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
