/*
 * Binds the local search filter content: a ScrollView root holding a distance title, map hint, map
 * view, two my-location image views, a radius label, a search-area marker and a seek bar. bind
 * looks up the eight children by id in that order and returns a binding over the same root, or
 * throws naming the first id it cannot find. LocalSearchFilterDialogBinding.bind also builds this
 * binding from its nearMeLayout view, so that view must itself be a ScrollView with these eight
 * children.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocalSearchAreaMarkerView;
import nz.co.fenrevel.fenrevel.activity.dialog.location.TouchInterceptingMapView;

public final class LocalSearchFilterContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView distanceTitleTextView;

  @NonNull
  public final TextView mapHintTextView;

  @NonNull
  public final TouchInterceptingMapView mapView;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final ImageView myLocationButtonCenter;

  @NonNull
  public final TextView radiusTextView;

  @NonNull
  public final LocalSearchAreaMarkerView searchAreaMarkerView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private; reached only from bind once all eight views are non-null.
   */
  private LocalSearchFilterContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView distanceTitleTextView, @NonNull TextView mapHintTextView,
      @NonNull TouchInterceptingMapView mapView, @NonNull ImageView myLocationButton,
      @NonNull ImageView myLocationButtonCenter, @NonNull TextView radiusTextView,
      @NonNull LocalSearchAreaMarkerView searchAreaMarkerView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.distanceTitleTextView = distanceTitleTextView;
    this.mapHintTextView = mapHintTextView;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.myLocationButtonCenter = myLocationButtonCenter;
    this.radiusTextView = radiusTextView;
    this.searchAreaMarkerView = searchAreaMarkerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view, either this layout on its own or the nearMeLayout child of the
   * dialog layout.
   */
  @NonNull
  public static LocalSearchFilterContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.distanceTitleTextView;
      TextView distanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.mapHintTextView;
      TextView mapHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapHintTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // mapView and searchAreaMarkerView are custom view classes; each assignment casts the found
      // view to that class, so an id reused on a plain view fails here with ClassCastException.
      TouchInterceptingMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.myLocationButtonCenter;
      ImageView myLocationButtonCenter = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButtonCenter == null) {
        break missingId;
      }

      id = R.id.radiusTextView;
      TextView radiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (radiusTextView == null) {
        break missingId;
      }

      id = R.id.searchAreaMarkerView;
      LocalSearchAreaMarkerView searchAreaMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaMarkerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // seekBar is the last lookup, so a layout lacking only the seek bar still runs all seven
      // earlier lookups before reporting R.id.seekBar.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new LocalSearchFilterContentBinding((ScrollView) rootView, distanceTitleTextView,
          mapHintTextView, mapView, myLocationButton, myLocationButtonCenter, radiusTextView,
          searchAreaMarkerView, seekBar);
    }
    // The resource name turns the failing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
