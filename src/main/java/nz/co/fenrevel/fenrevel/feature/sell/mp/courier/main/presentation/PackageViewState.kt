/*
 * Gathers the headers, titles, flags and child row states for one package, keyed by packageId, as
 * one immutable snapshot. packageSizes and boxSizeViewState are each nullable, so a consumer must
 * handle a missing size list or missing single-size state independently.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PackageViewState(
    val packageId: Long,
    val name: String,
    val dimensionHeader: String,
    val weightHeader: String,
    val locationHeader: String,
    val locationTitleText: String,
    val termsHeader: String,
    val termsTitleText: String,
    val isRuralOn: Boolean,
    val isTermsOn: Boolean,
    val weightViewStates: List<WeightViewState>,
    val packageSizes: List<PackageSizeViewState>?,
    val boxSizeViewState: SinglePackageSizeViewState?,
    val isPickupRequired: Boolean,
    val selectedRegion: String?,
    val regionMainText: String,
    val regionErrorText: String?,
    val buttonTitle: String
)
