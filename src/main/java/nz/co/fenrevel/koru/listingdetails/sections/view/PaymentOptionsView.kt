/*
 * Renders the payment options a listing accepts, reading the list from ListingViewModel and
 * passing AfterPay taps to the section delegate. Nothing is drawn until the list in the section
 * state is non-null. The top-level preview shows three sample options with 16dp padding.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptionsSection
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PaymentOptionsDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

@Preview
@Composable
fun PaymentOptionsSectionPreview() {
    PaymentOptionsSection(
        modifier = Modifier.padding(16.dp),
        paymentOptions = listOf(PaymentOptions.Ping, PaymentOptions.Cash, PaymentOptions.BankTransfer),
        onAfterPayClick = {}
    )
}

@Instrumented
class PaymentOptionsView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()
        val delegate =
            viewModel.getSectionDelegate(Section.PaymentOptions) as PaymentOptionsDelegate

        val paymentOptions by
            viewModel.collectSectionAsStateWithLifecycle(
                Section.PaymentOptions, PaymentOptionsDelegate.SectionState::paymentOptions,
        )

        // An early return from the composable emits nothing while the list is null. Past this
        // point data is non-null.
        val data = paymentOptions ?: return

        PaymentOptionsSection(
            modifier = modifier.padding(16.dp),
            paymentOptions = data,
            onAfterPayClick = remember(delegate) { { delegate.onAfterPayClick() } },
        )
    }

    @Preview
    @Composable
    internal fun PreviewPaymentOptionsView() {
        TangramTheme { }
    }
}
