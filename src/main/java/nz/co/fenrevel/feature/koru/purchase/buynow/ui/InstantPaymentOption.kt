/*
 * Renders the instant payment choice inside a shared payment option card, with a header icon, a
 * caption, the list of fund sources and a button for changing them. The balance on the
 * PaymentOption.Ping data serves as the loaded flag. While it is null, the fund source area shows
 * a shimmer bar and the change button is disabled. Fund sources with a blank amount are dropped
 * before FundSources chooses between the shimmer, an empty message or one row per source.
 * Selection and button taps go back to the caller through the two callbacks.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOptionCard
import nz.co.fenrevel.shared.branding.resources.R as BrandingR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIconXLarge
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.shimmer.createBrush

@Composable
fun InstantPaymentOption(
    modifier: Modifier = Modifier,
    data: PaymentOption.Ping,
    isSelected: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onInstantPaymentChangeClicked: () -> Unit
) {
    PaymentOptionCard(
        modifier = modifier,
        title = TGTitleSubText(
            stringResource(id = R.string.buy_now_screen_payment_instant_title),
            stringResource(id = R.string.buy_now_screen_payment_instant_subtitle)
        ),
        isSelected = isSelected,
        onClick = onClick,
        extraContent = {
            TGIconXLarge(
                drawableRes = BrandingR.drawable.ic_shop_buy_now_instant_payment,
                modifier = Modifier.padding(horizontal = 18.dp)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TGCaption(stringResource(R.string.buy_now_screen_payment_instant_payment_method))

            FundSources(
                Modifier.fillMaxWidth(),
                isLoaded = data.balance != null,
                fundSources = data.selectedPaymentMethod.filter { it.amount.isNotBlank() }
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                TGButtonPrimary(
                    text = stringResource(R.string.buy_now_screen_payment_instant_payment_change),
                    enabled = data.balance != null,
                    isLoading = isLoading,
                    onClick = remember(isLoading, onInstantPaymentChangeClicked) {
                        {
                            if (!isLoading) {
                                onInstantPaymentChangeClicked()
                            }
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun FundSourceRow(
    modifier: Modifier = Modifier,
    source: PaymentOption.FundSource
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    when (source.type) {
                        // Balance sources use a bundled drawable, and every other type loads its
                        // image from logoUri.
                        PaymentOption.FundSourceType.Balance -> BrandingR.drawable.ping_balance_small
                        else -> source.logoUri
                    }
                )
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // weight(1f) lets the name take the remaining width, which pushes the amount to the end of
        // the row.
        TGBody(text = source.name, modifier = Modifier.weight(1f))

        // This formats amountRaw rather than the amount text that was checked for blankness, and
        // always shows cents.
        TGBody(CurrencyFormatter.format(source.amountRaw, displayCents = CurrencyFormatter.DisplayCents.ALWAYS))
    }
}

@Suppress("MagicNumber")
@Composable
private fun FundSources(
    modifier: Modifier = Modifier,
    isLoaded: Boolean,
    fundSources: List<PaymentOption.FundSource>
) {
    when {
        // This case is checked first, so the shimmer is shown whenever the balance is missing,
        // even if sources are present.
        !isLoaded -> {
            // Shimmer placeholder while the balance is loading
            Box(
                modifier = modifier
                    .height(20.dp)
                    .background(createBrush(), RoundedCornerShape(4.dp))
            )
        }

        fundSources.isEmpty() -> {
            TGBody(
                stringResource(R.string.buy_now_screen_payment_instant_payment_no_funds),
                modifier
            )
        }

        else -> {
            // Each row gets the same modifier from the caller, which is fillMaxWidth, and the rows
            // stack in the caller's Column with its 12.dp spacing.
            fundSources.forEach {
                FundSourceRow(modifier, it)
            }
        }
    }
}
