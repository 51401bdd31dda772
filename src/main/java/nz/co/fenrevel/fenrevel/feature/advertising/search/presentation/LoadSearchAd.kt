/*
 * View event asking the view to load a search ad with the given targeting response and settings;
 * onSuccess receives the loaded ad.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class LoadSearchAd(
    val searchAd: SearchAd,
    val adTargetingResponse: AdTargetingResponse,
    val settings: Settings = Settings(),
    val onSuccess: (SearchAd) -> Unit
) : SearchAdViewEvent()
