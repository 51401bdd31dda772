/*
 * Binds a layout whose root view is itself a ListItem, so rootView and choosePickupRegionView are
 * the same object and bind does no lookup by id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.ListItem;

@Instrumented
public final class MarketplaceCourierPickupRegionBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem choosePickupRegionView;

  private MarketplaceCourierPickupRegionBinding(@NonNull ListItem rootView,
      @NonNull ListItem choosePickupRegionView) {
    this.rootView = rootView;
    this.choosePickupRegionView = choosePickupRegionView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierPickupRegionBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message; a non-null root of another
    // type fails the ListItem cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem choosePickupRegionView = (ListItem) rootView;
    return new MarketplaceCourierPickupRegionBinding((ListItem) rootView, choosePickupRegionView);
  }
}
