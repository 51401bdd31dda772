package nz.co.fenrevel.propertylistingdetails.ui.openhome

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The open homes sheet's view model, built by the app's graph from the listing repository, the
 * session, analytics and the wrapper.
 */
class OpenHomesBottomSheetViewModel(
    private val listingRepositoryApi: ListingRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val wrapper: FenreVelWrapper,
) : ViewModel()
