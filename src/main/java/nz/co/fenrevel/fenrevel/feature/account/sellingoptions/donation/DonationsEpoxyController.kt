/*
 * Turns SellingOptionsState into the donations list: one header model, then one option row for
 * each entry in data.donations, in list order. Clicking a row passes that donation's charityType
 * to onDonationClick. The controller keeps no selection of its own, so the checked row changes
 * only when new state is set and the models are built again.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation

import android.content.res.Resources

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.fenrevel.R

class DonationsEpoxyController(
    private val resources: Resources,
    private val onDonationClick: (Int) -> Unit
) : TypedEpoxyController<SellingOptionsState>() {

    override fun buildModels(data: SellingOptionsState) {
        DonationTitleEpoxyModel_()
            .id("donation_title")
            .title(resources.getString(R.string.sell_charity_header_title))
            .description(resources.getString(R.string.sell_charity_header_body))
            .addTo(this)

        // Row ids are list positions, so the third donation gets id 2. A row keeps its id only
        // while the list order stays the same.
        data.donations.forEachIndexed { i, donation ->
            DonationOptionEpoxyModel_()
                .id(i)
                .title(donation.title)
                .subtitle(donation.subtitle)
                .imageResource(
                    if (ResourcesUtil.isDarkMode(resources)) {
                        donation.darkModeImageSource
                    } else {
                        donation.imageSource
                    }
                )
                .isDonationChecked(donation.isChecked)
                .onClickListener { _, _, _, _ ->
                    onDonationClick(donation.charityType)
                }
                .addTo(this)
        }
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
    }
}
