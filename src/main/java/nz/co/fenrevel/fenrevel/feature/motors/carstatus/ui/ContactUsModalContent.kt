/*
 * Draws CarStatusModal from a shared modal-data holder and the listing held on
 * ContactUsModalFragment's companion, and sends each tap back to the fragment. The holder's
 * element is read each time invoke runs, so the modal shows whatever data it points at then.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.data.CarStatusModalData

internal class ContactUsModalContent(
    private val modalData: Ref.ObjectRef<CarStatusModalData>,
    private val fragment: ContactUsModalFragment,
    private val view: ComposeView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CarStatusModal(
            data = modalData.element,
            dealership = ContactUsModalFragment.listing.dealership,
            imageUrl = if (isSystemInDarkTheme()) {
                ContactUsModalFragment.listing.newCarInformation?.certifiedPreOwned?.darkLogoUrl
            } else {
                ContactUsModalFragment.listing.newCarInformation?.certifiedPreOwned?.logoUrl
            },
            onEmailDealerClicked = { fragment.onEmailDealerClicked() },
            onContactClicked = { fragment.onContactClicked() },
            onDealerPhoneNumberClicked = { phoneNumber: List<String> ->
                fragment.onDealerPhoneNumberClicked(
                    view.context,
                    phoneNumber
                )
            }
        )
    }
}
