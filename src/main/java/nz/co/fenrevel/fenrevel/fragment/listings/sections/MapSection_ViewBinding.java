/*
 * Binds a map section's MapView and location text, and reads the city zoom level integer from
 * resources when the binder is created.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.fenrevel.fenrevel.R;

public final class MapSection_ViewBinding implements Unbinder {
  private MapSection target;

  public MapSection_ViewBinding(MapSection target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'locationTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The zoom level is a plain int copied at bind time, so unbind leaves it in place and clears
    // only the two view references.
    target.googleMapZoomLevelCity = res.getInteger(R.integer.map_zoom_level_city);
  }

  @Override
  public void unbind() {
    MapSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.locationTextView = null;
  }
}
