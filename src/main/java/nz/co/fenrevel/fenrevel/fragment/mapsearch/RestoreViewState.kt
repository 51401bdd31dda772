package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.os.Bundle
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment

internal suspend fun MapSearchUIComponent.restoreViewState(
    savedInstanceState: Bundle?,
    layoutType: BaseSearchContainerFragment.LayoutType
) {
    // With saved state present, the stored map search view type is restored
    savedInstanceState?.getString("property_active_search_type")?.let {
        // The saved bundle only gates this; the type itself comes from preferences, not the
        // bundle.
        appPreferences.getMapSearchViewType()?.let { viewType ->
            activeSearchType = DisplayType.valueOf(viewType)
        }
    }

    // Runs whether or not saved state existed, with no initial result.
    setUpMapSearch(null, layoutType)
}
