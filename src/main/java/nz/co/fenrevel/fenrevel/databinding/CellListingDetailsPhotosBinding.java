/*
 * Binds the listing photo section under a ConstraintLayout root: a ViewPager of images, a dot
 * indicator, its container and a tag frame. inflate creates the layout and defers to bind, which
 * looks up the four children in a fixed order and stops at the first one absent. Underscored
 * resource ids map to camel-case fields, so R.id.images_view_pager fills imagesViewPager. A
 * returned binding always has every field set.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.slidingIntro.DotIndicator;

@Instrumented
public final class CellListingDetailsPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final LinearLayout dotIndicatorContainer;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final FrameLayout topItemTag;

  private CellListingDetailsPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotIndicator dotIndicator, @NonNull LinearLayout dotIndicatorContainer,
      @NonNull ViewPager imagesViewPager, @NonNull FrameLayout topItemTag) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.dotIndicatorContainer = dotIndicatorContainer;
    this.imagesViewPager = imagesViewPager;
    this.topItemTag = topItemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters only; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_listing_details_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_indicator;
      // findChildViewById searches below the root, and its result is cast to the declared type. A
      // view with this id but another class therefore throws ClassCastException instead of the
      // missing-view error.
      DotIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.dot_indicator_container;
      LinearLayout dotIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.images_view_pager;
      ViewPager imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.top_item_tag;
      FrameLayout topItemTag = ViewBindings.findChildViewById(rootView, id);
      if (topItemTag == null) {
        break missingId;
      }

      return new CellListingDetailsPhotosBinding((ConstraintLayout) rootView, dotIndicator,
          dotIndicatorContainer, imagesViewPager, topItemTag);
    }
    // Reached only through a break, so id holds the first lookup that returned null, and later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
