/*
 * Renders a payment-method view state into the payment content of three fragments: the cart
 * payment screen, the confirm-purchase screen and the top-up screen. Each fragment entry point
 * binds its current root view and hands the state to one shared renderer for the expandable radio
 * button content. That renderer switches between a single-source layout and a multi-source layout
 * with separate balance and card/bank rows. Payment method labels go through a helper that can
 * append an inline "new" icon.
 */
@file:JvmName("PaymentMethodViewKt")

package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide

import nz.co.fenrevel.presenter.buy.PaymentMethodViewState
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CartPaymentFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyConfirmPurchaseBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyTopUpBinding
import nz.co.fenrevel.fenrevel.databinding.PingPaymentExpandableRadioButtonContentBinding
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentFragment

/**
 * Binds the fragment's current root view, so it must only be called while the fragment has a view;
 * requireView throws otherwise.
 */
fun CartPingPaymentFragment.render(viewState: PaymentMethodViewState) {
    val binding = CartPaymentFragmentBinding.bind(requireView())
    binding.paymentContentInclude.render(viewState)
}

fun ConfirmPurchaseFragment.render(viewState: PaymentMethodViewState) {
    val binding = FragmentBuyConfirmPurchaseBinding.bind(requireView())
    binding.render(viewState)
}

fun PingTopUpFragment.render(viewState: PaymentMethodViewState) {
    val binding = FragmentBuyTopUpBinding.bind(requireView())
    binding.paymentContentInclude.render(viewState)
}

/**
 * Each branch sets visibility on both the single-source and multi-source views, so a re-render
 * after the state changes hides whatever the previous state showed.
 */
fun PingPaymentExpandableRadioButtonContentBinding.render(viewState: PaymentMethodViewState) {
    val res = root.resources
    val context = root.context

    if (viewState.isUsingMultiplePaymentMethods) {
        pingSingleSourcePaymentMethodConstraintLayout.visibility = View.GONE
        pingMultiSourcePaymentMethodsConstraintLayout.visibility = View.VISIBLE

        // The zero-balance notice shows only while a negative balance is present and displayable.
        if (viewState.displayNegativePingBalance && viewState.isPingBalanceNegative) {
            pingBalanceZeroTextView.visibility = View.VISIBLE
        } else {
            pingBalanceZeroTextView.visibility = View.GONE
        }
        // The balance row is hidden only when the balance is not being used and there is no
        // displayable negative balance; being in use, or being negative with display allowed, is
        // enough to show it.
        if (!viewState.isUsingPingBalance &&
            (!viewState.isPingBalanceNegative || !viewState.displayNegativePingBalance)) {

            pingBalanceConstraintLayout.visibility = View.GONE
        } else {
            pingBalanceConstraintLayout.visibility = View.VISIBLE
            pingBalanceImageView.setImageResource(R.drawable.ping_balance)
            pingBalanceTextView.text = context.getString(R.string.ping_balance)
            pingBalanceAvailableTextView.text = viewState.pingBalanceText?.resolve(res).orEmpty()
            // Disabling the available-balance text lets the layout style it differently when the
            // state flags a balance error.
            pingBalanceAvailableTextView.isEnabled = viewState.pingBalanceErrorTextEnabled
        }
        if (viewState.hasCardOrBankPaymentMethod) {
            cardBankConstraintLayout.visibility = View.VISIBLE

            // Glide loads the logo asynchronously, so the image may appear after the rest of the
            // row is filled in.
            Glide.with(context)
                .load(viewState.logoUrl)
                .into(cardBankImageView)

            cardBankTextView.text = viewState.mainText
            setTextOnPaymentMethodTextView(
                paymentMethodTextView = cardBankTextView,
                paymentMethodText = viewState.mainText!!,
                showNewIcon = viewState.isNewPaymentMethod
            )
            cardBankAmountTextView.text = viewState.cardBankAmountText
            // The same button reads "change" when a card or bank method exists and "add card" when
            // none does.
            pingPaymentMultipleChangeButton.setText(R.string.ping_change)
        } else {
            cardBankConstraintLayout.visibility = View.GONE
            pingPaymentMultipleChangeButton.setText(R.string.ping_add_card)
        }
    } else {
        pingSingleSourcePaymentMethodConstraintLayout.visibility = View.VISIBLE
        pingMultiSourcePaymentMethodsConstraintLayout.visibility = View.GONE

        // The multi-source rows are hidden here as well, because their containers may still be
        // visible from an earlier multi-source render.
        pingBalanceConstraintLayout.visibility = View.GONE
        cardBankConstraintLayout.visibility = View.GONE
        pingBalanceZeroTextView.visibility = View.GONE

        if (viewState.isUsingPingBalance) {
            paymentLogoSingleImageView.setImageResource(R.drawable.ping_balance)
            pingSingleSourceTextView.text = context.getString(R.string.ping_balance)
            pingSingleSourceSubtitleTextView.text = viewState.pingBalanceText?.resolve(res).orEmpty()
        } else {
            Glide.with(context)
                .load(viewState.logoUrl)
                .into(paymentLogoSingleImageView)

            setTextOnPaymentMethodTextView(
                paymentMethodTextView = pingSingleSourceTextView,
                paymentMethodText = viewState.mainText!!,
                showNewIcon = viewState.isNewPaymentMethod
            )

            pingSingleSourceSubtitleTextView.text = viewState.extraText
        }
    }
}

/**
 * Writes a payment method label, optionally followed by an image that stands in for the localized
 * "new" text.
 */
private fun PingPaymentExpandableRadioButtonContentBinding.setTextOnPaymentMethodTextView(
    paymentMethodTextView: TextView,
    paymentMethodText: String,
    showNewIcon: Boolean
) {
    if (!showNewIcon) {
        paymentMethodTextView.text = paymentMethodText
    } else {
        val context = root.context
        val newFundSourceText = context.getString(R.string.ping_fund_source_new)
        // Two spaces separate the label from the text the icon will cover, so one visible gap
        // remains beside the image.
        val spannableString = SpannableString("$paymentMethodText  $newFundSourceText")

        // Create a VectorDrawableCompat from the vector drawable resource
        val newFundSourceDrawable = VectorDrawableCompat.create(
            root.resources,
            R.drawable.new_fund_source,
            null
        )!!

        // An ImageSpan draws its drawable using its bounds, so the drawable is given its intrinsic
        // size here before the span is built.
        newFundSourceDrawable.setBounds(
            0,
            0,
            newFundSourceDrawable.intrinsicWidth,
            newFundSourceDrawable.intrinsicHeight
        )

        // The span covers exactly the trailing "new" text: for a 4-character label and a
        // 3-character "new" string the text has 9 characters and the image replaces indices 6 to
        // 9.
        spannableString.setSpan(
            ImageSpan(
                newFundSourceDrawable,
                DynamicDrawableSpan.ALIGN_BASELINE
            ),
            spannableString.length - newFundSourceText.length,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        paymentMethodTextView.text = spannableString
    }
}

/**
 * The confirm-purchase layout nests the shared payment content inside the instant payment radio
 * button, so its paymentMethodLayout is looked up and bound before rendering.
 */
private fun FragmentBuyConfirmPurchaseBinding.render(viewState: PaymentMethodViewState) {
    val instantPaymentLayout = paymentContentInclude.instantPaymentExpandableradiobutton
        .findViewById<ConstraintLayout>(R.id.paymentMethodLayout)
    val paymentTypeBinding = PingPaymentExpandableRadioButtonContentBinding.bind(instantPaymentLayout)
    paymentTypeBinding.render(viewState)
}
