/*
 * Describes one search for the listing screens. It reports its category, id and parameter list,
 * and renders those parameters as a query map or a query string. It also supplies an Rx observable
 * of the HTTP response, typed to a BaseSearchResponse subclass. A default tap handler sends a
 * chosen listing either to the Koru fragment stack or to the regular listing screen, passing this
 * search's id and request code along.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.koru.listingdetails.view.ListingFragment;
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.BaseSearchResponse;

import retrofit2.Response;

public interface SearchInfo<T extends BaseSearchResponse> {
	
	@NonNull
	String getCategory();
	
	int getId();

	@NonNull
	ParameterList getParameters();

	@NonNull
	HashMap<String, Object> getQueryMap();
	
	@NonNull
	String getQueryString();
	
	@NonNull
	Observable<Response<T>> getSearchObservable(boolean searchContract);
	
	/**
	 * Request code that onItemTapped hands to the regular listing screen; implementations can
	 * override it to use another code.
	 */
	default int getListingActivityRequestCode() {
		return 90;
	}

	/**
	 * Opens the Koru listing page when the redirect is enabled and the listing is a Koru listing,
	 * otherwise the regular listing page.
	 */
	default void onItemTapped(@NonNull Activity activity, @NonNull Listing listing, String searchQueryId) {
		// The Koru page is used only when the config flag is on and the listing's platform is
		// KORU; every other case falls through to the regular screen.
		if (AppConfigKt.koruSubConfig(FenreVelApp.getAppConfig()).getEnableKoruLdpRedirect() &&
				listing.getListingPlatform() == Listing.ListingPlatform.KORU) {
			// The activity is cast to FragmentNavigationInterface here, so on this path it must
			// implement that interface or a ClassCastException is thrown.
			ListingFragment fragment = new ListingFragmentArgumentsBuilder(listing.getListingId()).buildFragment();
			((FragmentNavigationInterface)activity).pushFragment(fragment);
		} else {
			nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment.start(activity, listing.getListingId(),
					listing.getPurchaseId(), getId(), searchQueryId, listing.getCategory(),
					getListingActivityRequestCode());
		}
	}
}
