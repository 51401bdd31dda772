/*
 * Wraps an inflated view tree whose root is an InterceptingFrameLayout and exposes the map view
 * inside it as a field. The only way to create one is bind, which checks that the map view exists
 * before building the object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InterceptingFrameLayout;
@Instrumented
public final class CellListingDetailsMapviewBinding implements ViewBinding {
  @NonNull
  private final InterceptingFrameLayout rootView;

  /**
   * The map view is found below the root by id, so it is always a different object from rootView.
   */
  @NonNull
  public final MapView mapview;

  private CellListingDetailsMapviewBinding(@NonNull InterceptingFrameLayout rootView,
      @NonNull MapView mapview) {
    this.rootView = rootView;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public InterceptingFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The map view is looked up first, so a tree without it fails with a NullPointerException that
   * names the mapview resource. The root must also be an InterceptingFrameLayout, or the cast when
   * the object is built throws ClassCastException.
   */
  @NonNull
  public static CellListingDetailsMapviewBinding bind(@NonNull View rootView) {
    MapView mapview = ViewBindings.findChildViewById(rootView, R.id.mapview);
    if (mapview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mapview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellListingDetailsMapviewBinding((InterceptingFrameLayout) rootView, mapview);
  }
}
