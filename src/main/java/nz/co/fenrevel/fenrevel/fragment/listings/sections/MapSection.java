/*
 * Shows a listing's location text and, when it has valid coordinates, a Google Maps preview with a
 * pin that opens a maps app on tap. newInstance initializes the Maps SDK asking for the latest
 * renderer, inflates the layout and builds the holder, whose constructor calls onCreate on the
 * MapView. updateView takes the location text from the listing's "Location" attribute and fills
 * the map asynchronously once it is ready; without valid coordinates it hides the map and removes
 * the press feedback. onMapsClick picks an intent by location accuracy, falls back to the Play
 * Store page and then to a toast.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.List;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMapBinding;
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil;
import nz.co.fenrevel.wrapper.model.GeographicLocation;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

@Deprecated
public final class MapSection extends ListingDetailViewHolder {

    /**
     * The full class name is the log tag for the renderer messages and the invalid-location
     * message.
     */
    private static final String TAG = MapSection.class.getName();

    private final CellListingDetailsMapBinding binding;

    @NonNull
    public static MapSection newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        // The callback only logs which renderer the SDK reports; initialization runs on every
        // newInstance call.
        MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST, renderer ->  {
            switch (renderer) {
                case LATEST:
                    LogUtil.INSTANCE.log(Log.INFO, TAG, "The latest version of the Google Maps renderer is used.");
                    break;
                case LEGACY:
                    LogUtil.INSTANCE.log(Log.INFO, TAG, "The legacy version of the Google Maps renderer is used.");
                    break;
            }
        });

        // Inflated unattached; RecyclerView adds the item view to the parent itself.
        CellListingDetailsMapBinding binding = CellListingDetailsMapBinding.inflate(LayoutInflater.from(context), parent, false);

        return new MapSection(binding);
    }

    private MapSection(@NonNull CellListingDetailsMapBinding binding) {
        // true gives the card elevation, the same as the public constructor.
        super(binding.getRoot(), true);
        this.binding = binding;
        // MapView needs onCreate before getMapAsync; passing null restores no saved state.
        this.binding.mapContainerview.mapview.onCreate(null);
    }

    @Override
    public void updateView(@NonNull final Context context,
                           @NonNull final Listing listing, AdditionalInfo payload) {
        final String locationText = getPropertyLocationString(listing);

        // Without a Location attribute the method returns early, leaving text, map and listeners
        // as they were.
        if (locationText == null) {
            return;
        }

        // Listings in the Resi4Sale category group hide the location text, but the map step below
        // still runs for them.
        if (PropertyListingUtil.isResi4SaleCategoryGroup(listing)) {
            binding.locationTextview.setVisibility(View.GONE);
        } else {
            binding.locationTextview.setText(locationText);
        }

        // Coordinates must lie within latitude -90 to 90 and longitude from -180 up to, but not
        // including, 180.
        if (isGeographicLocationValid(listing)) {
            itemView.setOnClickListener(v -> onMapsClick(context, listing, locationText));
            binding.locationTextview.setOnClickListener(v -> onMapsClick(context, listing, locationText));

            // The map stays hidden until the async callback has placed the camera and pin, so an
            // unpositioned map is never shown.
            binding.mapContainerview.mapview.setVisibility(View.GONE);
            binding.mapContainerview.mapview.getMapAsync(googleMap -> {
                LatLng marker = new LatLng(
                        listing.getGeographicLocation().getLatitude(),
                        listing.getGeographicLocation().getLongitude()
                );
                // Zoom is the city zoom resource plus two; for a resource value of 10 the camera
                // zooms to 12.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, context.getResources().getInteger(R.integer.map_zoom_level_city) + 2));

                googleMap.addMarker(new MarkerOptions()
                        .position(marker)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)));

                //Calculate padding to maintain centering of marker
                BitmapFactory.Options imageOptions = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the pin's size without allocating a bitmap, so
                // outHeight can set the padding.
                imageOptions.inJustDecodeBounds = true;
                BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.location_pin, imageOptions);
                // A zero height means the pin could not be measured, so the padding is skipped.
                if (imageOptions.outHeight != 0) {
                    // Top padding equal to the pin height moves the camera target half that height
                    // below the view centre; a 60 px pin drawn upward from its tip then sits
                    // centred in the view.
                    googleMap.setPadding(0, imageOptions.outHeight, 0, 0);
                }

                binding.mapContainerview.mapview.setVisibility(View.VISIBLE);
            });
        } else {
            binding.mapContainerview.mapview.setVisibility(View.GONE);

            // With no map, the card's foreground and press animation are removed.
            itemView.setForeground(null);
            try {
                itemView.setStateListAnimator(null);
            } catch (NoSuchMethodError ex) {
                // setStateListAnimator may be missing at runtime; ignored
            }
        }

    }

    /**
     * Rechecks the coordinates because it runs from click listeners; invalid ones only log.
     */
    void onMapsClick(@NonNull Context context, @NonNull Listing listing, @NonNull String locationText) {
        if (isGeographicLocationValid(listing)) {
            GeographicLocation location = listing.getGeographicLocation();

            Intent intent;
            // Address-accurate locations use a maps intent labelled with the location text; other
            // accuracies use a Google Maps intent with the same point for both coordinate pairs.
            if (location.getAccuracy() == GeographicLocation.Accuracy.ADDRESS) {
                String label = locationText;
                Double latitude = location.getLatitude();
                Double longitude = location.getLongitude();

                intent = IntentUtil.getMapsIntent(latitude, longitude, label, null);
            } else {
                intent = IntentUtil.getGoogleMapsIntent(location.getLatitude(), location.getLongitude(), location.getLatitude(), location.getLongitude(), locationText);
            }

            // If no app handles the maps intent, the Play Store page for Google Maps is tried,
            // then a toast is shown.
            if (IntentUtil.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                final Intent googleMaps = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"));
                if (IntentUtil.isIntentAvailable(context, googleMaps)) {
                    context.startActivity(googleMaps);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_maps_app_error), Toast.LENGTH_LONG).show();
                }
            }

        } else {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Listing '%s' does not have a valid geographic location", listing.getTitle());
        }
    }

    /**
     * Returns the value of the first attribute whose display name equals "Location" ignoring case,
     * or null when the listing, its attributes or a match is absent.
     */
    private String getPropertyLocationString(@Nullable final Listing listing) {
        if (listing != null) {
            final List<ListingAttribute> attributes = listing.getAttributes();

            if (attributes != null) {
                for (ListingAttribute attribute : attributes) {
                    if ("Location".equalsIgnoreCase(attribute.getDisplayName())) {
                        return attribute.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Static range check shared by updateView and onMapsClick; a null listing or null location
     * counts as invalid.
     */
    private static boolean isGeographicLocationValid(Listing listing) {
        if (listing != null &&
                listing.getGeographicLocation() != null) {
            double lat = listing.getGeographicLocation().getLatitude();
            double lng = listing.getGeographicLocation().getLongitude();

            // For example, latitude 91 or longitude 180 fails, while latitude -90 with longitude
            // -180 passes.
            return !(lat < -90 || lat > 90
                    || lng < -180 || lng >= 180);
        }

        return false;
    }
}
