/*
 * Renders a listing's delivery-options section: a pick-up line, then a list of shipping options
 * when any exist. Render gets the ListingViewModel, collects the pick-up option and the
 * delivery-option list from the DeliveryOptions section state, and passes them to RenderOptions
 * once both are non-null. RenderOptions picks the pick-up wording from the option and from whether
 * the list is empty, then lays out each delivery option according to its type. The preview calls
 * RenderOptions directly with fixed data, so it needs no view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DeliveryOption
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DeliveryOption.ShippingTo
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DeliveryOption.ToBeArranged
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DeliveryOptionsSectionState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PickUpOption
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class DeliveryOptionsView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this
        // section reads the same listing state as any other composable under that owner.
        val viewModel: ListingViewModel = viewModel()
        val section = Section.DeliveryOptions
        // Each value is collected through its own property selector, and the by delegate makes
        // Render recompose whenever that collected value changes.
        val pickUpOption by viewModel.collectSectionAsStateWithLifecycle(
            section,
            DeliveryOptionsSectionState::pickUpOption
        )
        val deliveryOptions by viewModel.collectSectionAsStateWithLifecycle(
            section,
            DeliveryOptionsSectionState::deliveryOptions
        )
        // Only rendered once both the pick-up option and the delivery options are available
        pickUpOption?.let { option ->
            deliveryOptions?.let { options ->
                RenderOptions(modifier = modifier, pickUpOption = option, items = options)
            }
        }
    }

    @Composable
    private fun RenderOptions(
        modifier: Modifier = Modifier,
        pickUpOption: PickUpOption,
        items: List<DeliveryOption>
    ) {
        Column(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(
                text = stringResource(R.string.pick_ups),
                modifier = modifier
                    .padding(bottom = 8.dp),
                color = LocalTangramColors.current.TGtextSecondary

            )
            // Because this when is used as a value, it must cover every PickUpOption subtype. A
            // known pickupLocation is shown as it is; without one, the wording depends on
            // shipping. For example, PickUp with no location and an empty item list gives
            // buyer_must_pick_up, while the same option with one ShippingTo gives
            // buyer_can_pick_up.
            val pickUpText = when (pickUpOption) {
                is PickUpOption.NoPickUp -> stringResource(R.string.pick_ups_no)
                is PickUpOption.PickUp -> pickUpOption.pickupLocation
                    ?: stringResource(
                        if (items.isEmpty()) R.string.buyer_must_pick_up else R.string.buyer_can_pick_up
                    )
            }
            TGBody(text = pickUpText)
            // With no delivery options, the shipping heading and list are left out entirely, which
            // matches the "must pick up" wording chosen above.
            if (items.isNotEmpty()) {

                TGBody(
                    text = stringResource(R.string.shipping),
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 8.dp),
                    color = LocalTangramColors.current.TGtextSecondary
                )
                items.forEach {
                    when (it) {
                        is ShippingTo -> {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The weights split the row 1.2 to 3, so the price gets about 29%
                                // of the width and the description about 71%. This keeps prices
                                // lined up in one column across rows.
                                TGBody(text = it.price, modifier = Modifier.weight(1.2f))
                                TGBody(text = it.text, modifier = Modifier.weight(3f))
                            }
                        }

                        is ToBeArranged -> {
                            TGBody(text = it.text)
                        }
                    }
                }
            }
        }
    }


    @Preview
    @Composable
    fun PreviewDeliveryOptionsView() {
        TangramTheme {
            TGSurface {
                // The data covers both DeliveryOption types and a PickUp with a location, so the
                // preview shows the location text and the shipping list.
                RenderOptions(
                    pickUpOption = PickUpOption.PickUp("Wellington"),
                    items = listOf(
                        ToBeArranged("To be arranged"),
                        ShippingTo("here", "$25.00"),
                        ShippingTo("there", "$15.00"),
                        ShippingTo("nowhere", "$5.00"),
                        ShippingTo("NZ", "Free")
                    )
                )
            }
        }
    }
}
