package nz.co.fenrevel.feature.search.experiments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState

/**
 * What the search experiments decided for the current results: the parameters a search
 * transformation rewrote (with their values before the rewrite, so it can be backed out), the
 * transformation and did-you-mean banners, the local search and shipping banners, and the query id
 * and category the experiment analytics were last logged for. Kept with the results adapter's
 * saved state.
 */
@Parcelize
data class SearchExperimentsState(
    val rewrittenParameters: HashMap<String, String?> = HashMap(),
    var transformationDisplayState: TransformationDisplayState? = null,
    var didYouMean: String? = null,
    var showLocalSearchBanner: Boolean = false,
    var showShippingBanner: Boolean = false,
    var searchExperimentsQueryId: String? = null,
    var searchExperimentsCategory: Int = 0
) : Parcelable
