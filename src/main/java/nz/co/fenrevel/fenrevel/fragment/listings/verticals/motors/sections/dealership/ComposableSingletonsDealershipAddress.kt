/*
 * Holds composable lambdas for the dealership address section as single shared values. One is an
 * address icon that uses the location drawable with the address label as its description. The
 * other is a sample DealershipAddress call with a fixed name and street, plus an inline
 * OnDealershipClickListener whose callbacks are all empty, so rendering it starts no navigation,
 * phone call, video or map action.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

@Instrumented
internal object ComposableSingletonsDealershipAddress {
    /**
     * Being a single stored value, this one lambda instance is shared by every caller instead of a
     * new lambda being built on each composition.
     */
    val addressIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.location_1,
            stringResource(R.string.label_address),
        )
    }

    // Sample dealership shown inside a surface, with a listener that does nothing
    private val dealershipAddressPreview: @Composable () -> Unit = {
        TGSurface {
            DealershipAddress(
                "Demo Car Yard",
                "1 Example Street, Sampleville",
                object : OnDealershipClickListener {
                    override fun onClickDealerReviews(dealerReviewsData: DealerReviewsData) {}

                    override fun onClickDealersOtherListings(isShowroomUiSupported: Boolean) {}

                    override fun onClickPhoneNumber(contactName: String, phoneNumbers: List<String>) {}

                    override fun onClickWebsite() {}

                    override fun openLocation(
                        latitude: Double?,
                        longitude: Double?,
                        label: String,
                        query: String,
                        origin: MapClickOrigin,
                    ) {}

                    override fun playVideo() {}
                },
            )
        }
    }
}
