package nz.co.fenrevel.fenrevel.feature.local.search.dagger

import java.lang.ref.WeakReference

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Builds a location dialog's dependencies from a weakly held search info provider, so the
 * component never keeps the provider alive on its own.
 */
interface LocalSearchComponent {

    /**
     * Supplies the current SearchInfo. It is passed into this component as a [WeakReference], so providers and
     * repositories used within this component should not keep a strong reference to it.
     */
    interface LocalSearchInfoProvider {
        val currentSearchInfo: SearchInfo<SearchResponse>?
    }

    /**
     * Both values are supplied at creation, so each component is tied to one provider and one
     * local search setting.
     */
    interface Factory {
        fun create(
            searchInfoProvider: WeakReference<LocalSearchInfoProvider>,
            supportsLocalSearch: Boolean
        ): LocalSearchComponent
    }

    fun inject(dialog: LocationDialog)
}
