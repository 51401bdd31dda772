/*
 * Turns a listing's suggested shipping, free-shipping flag and pickup details into three display
 * records: a price line, a delivery estimate and a pickup line. The constructor's init block
 * builds all three once, so their text, icons and visibility reflect the inputs and the clock at
 * construction. The display methods then copy those records onto the TextViews they are handed.
 * Remote config, the allow-pickups value and the search flag decide whether the pickup line
 * replaces the price and delivery lines. A separate method renders the buyer fee line, with an
 * optional clickable span that opens a dialog.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import nz.co.fenrevel.fenrevel.util.setDrawableLeftAlignTop
import nz.co.fenrevel.wrapper.model.DeliveryTime
import nz.co.fenrevel.wrapper.model.PickupDetails
import nz.co.fenrevel.wrapper.model.SuggestedShipping

/**
 * Every constructor argument without val is used only inside init. The private vals are read again
 * later by the helpers and display methods.
 */
class StructuredShippingFormat(
    context: Context,
    suggestedShipping: SuggestedShipping?,
    hasFreeShipping: Boolean,
    pickupDetails: PickupDetails?,
    private val allowPickups: Int?,
    private val config: RemoteConfig,
    private val isForSearch: Boolean,
    private val enableShippingCopy: Boolean,
    private val shippingCopyCutoff: Int,
    private val allowShippingLocationSelection: Boolean,
) {
    /**
     * This must stay declared above the init block. Kotlin runs property initializers and init
     * blocks in textual order, and getPickupInfo reads this delegate through the experiment getter
     * during init.
     */
    private val searchSubConfig: SearchSubConfig? by lazy { config.getSubConfig(SearchSubConfig::class) }

    /**
     * These three are assigned only in init and are read by the display methods. Calling a display
     * method more than once reapplies the same values.
     */
    private val shippingPriceInfo: ShippingPriceInfo
    private val deliveryInfo: DeliveryInfo
    private val pickupInfo: PickupInfo

    init {
        val shippingPrice = suggestedShipping?.price
        // Free shipping applies when the flag is set or when the price is exactly 0.0. For
        // example, a price of 0.0 with the flag false is still shown as free.
        shippingPriceInfo = getShippingPriceInfo(
            context,
            suggestedShipping,
            shippingPrice,
            hasFreeShipping || shippingPrice == 0.0
        )
        deliveryInfo = getDeliveryInfo(context, suggestedShipping)
        pickupInfo = getPickupInfo(context, pickupDetails)
    }

    private val isSearchResultsPickupInfoExperimentEnabled: Boolean
        get() = searchSubConfig?.isSearchResultsPickupInfoExperimentEnabled ?: false

    /**
     * Returns false for null. Any other value counts as allowed unless it equals the FORBID or
     * NOT_REQUIRED value.
     */
    private fun isPickUpAllowed(allowPickups: Int?): Boolean {
        allowPickups ?: return false
        return AllowPickups.FORBID.getValue() != allowPickups &&
            AllowPickups.NOT_REQUIRED.getValue() != allowPickups
    }

    @SuppressLint("StringFormatMatches")
    private fun getPickupInfo(context: Context, pickupDetails: PickupDetails?): PickupInfo {
        val district = pickupDetails?.pickupLocality?.district
        val suburb = pickupDetails?.pickupLocality?.suburb
        // A null allowPickups is treated as 0 both for the text choice below and for the allowed
        // check.
        val innerAllowPickups = allowPickups ?: 0
        // The pickup line is shown only when the remote experiment is on and pickups are allowed.
        // Its text is computed either way.
        val likelyAbleToPickup = isSearchResultsPickupInfoExperimentEnabled &&
            isPickUpAllowed(innerAllowPickups)

        // Precedence runs: suburb with district, then district alone, then the ALLOW or DEMAND
        // display name, then empty text. A suburb without a district falls through to the
        // allow-pickups branches.
        val pickupTextViewText: String = if (district != null && suburb != null) {
            context.getString(R.string.pick_up_from, suburb, district).format()
        } else if (district != null && suburb == null) {
            context.getString(R.string.pick_up_from_district, district).format()
        } else if (AllowPickups.ALLOW.value == innerAllowPickups) {
            AllowPickups.ALLOW.displayName
        } else if (AllowPickups.DEMAND.value == innerAllowPickups) {
            AllowPickups.DEMAND.displayName
        } else {
            ""
        }

        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_location_16)
        val pickupDrawableTint: Int = ContextCompat.getColor(context, R.color.shipping_icons)

        return PickupInfo(likelyAbleToPickup, pickupTextViewText, drawable, pickupDrawableTint)
    }

    private fun getDeliveryInfo(
        context: Context,
        suggestedShipping: SuggestedShipping?
    ): DeliveryInfo {
        // The delivery line needs a delivery time. It is suppressed in search results when the
        // pickup experiment is on and pickups are allowed, which is the same condition that shows
        // the pickup line.
        val likelyToPostItem =
            suggestedShipping?.deliveryTime != null &&
                !(isSearchResultsPickupInfoExperimentEnabled && isPickUpAllowed(allowPickups) && isForSearch)

        var expectedDeliveryTextViewText: String? = null
        suggestedShipping?.deliveryTime?.run {
            // Both ends are clamped to at least one day, so a minimum of 0 and a maximum of 3 days
            // reads "1-3".
            val minDays = this.minDeliveryTime.toDays().coerceAtLeast(1)
            val maxDays = this.maxDeliveryTime.toDays().coerceAtLeast(1)
            val estimatedDeliveryTimeString = "$minDays-$maxDays"

            // The cutoff hour decides whether today still counts as a dispatch day.
            val deliveryDate = getDeliveryDate(this, shippingCopyCutoff)
            // The dated "as soon as" copy is used only when it is enabled and the date is at most
            // seven calendar days away. Otherwise the day range is shown.
            expectedDeliveryTextViewText =
                if (enableShippingCopy && deliveryDate.daysInFuture <= 7) {
                    context.getString(
                        R.string.search_results_delivery_as_soon_as,
                        formatDeliveryAsSoonAs(deliveryDate),
                    )
                } else {
                    context.getString(
                        R.string.search_results_expected_delivery,
                        estimatedDeliveryTimeString,
                    )
                }
        }

        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_box_tick_16)
        val deliveryDrawableTint: Int = ContextCompat.getColor(context, R.color.shipping_icons)

        return DeliveryInfo(
            likelyToPostItem,
            expectedDeliveryTextViewText,
            drawable,
            deliveryDrawableTint
        )
    }

    private fun getShippingPriceInfo(
        context: Context,
        suggestedShipping: SuggestedShipping?,
        shippingPrice: Double?,
        freeShipping: Boolean
    ): ShippingPriceInfo {
        val shippingPriceTextViewCharSequence = run {
            // Stays null when there is no price. The non-free branches below still pass this null
            // to getString.
            val shippingPriceAmountString = shippingPrice?.let { shippingPriceNonNull ->
                val format = Formatter.createCurrencyFormat(2)
                format.format(shippingPriceNonNull)
            }
            val shippingDestination: String? = suggestedShipping?.destination
            // Exact, case-sensitive match against two literal destination names.
            val nationwide = shippingDestination == "Nationwide" ||
                shippingDestination == "New Zealand"

            when {
                freeShipping -> {
                    // The selector styling needs a destination and location selection turned on.
                    // Otherwise the plain free-shipping text is used.
                    if (shippingDestination != null && allowShippingLocationSelection) {
                        if (nationwide) {
                            val destinationString = context.getString(R.string.free_shipping_nationwide)
                            formatDeliverySelector(
                                text = destinationString,
                                context = context,
                                shippingDestinationLength = 10,
                                isFreeShipping = true,
                            )
                        } else {
                            // The destination length is used for the span, so the formatted
                            // resource must end with the destination.
                            val destinationString = context.getString(R.string.free_shipping_to, shippingDestination)
                            formatDeliverySelector(
                                text = destinationString,
                                context = context,
                                shippingDestinationLength = shippingDestination.length,
                                isFreeShipping = true,
                            )
                        }
                    } else {
                        formatFreeShipping(
                            text = context.getString(R.string.free_shipping),
                            context = context
                        )
                    }
                }

                // This and the following branches are reached only when shipping is not free.
                nationwide -> {
                    formatDeliverySelector(
                        text = context.getString(
                            R.string.search_results_shipping_nationwide,
                            shippingPriceAmountString
                        ),
                        context = context,
                        shippingDestinationLength = 10
                    )
                }

                !shippingDestination.isNullOrEmpty() -> {
                    formatDeliverySelector(
                        text = context.getString(
                            R.string.search_results_shipping_destination_price,
                            shippingPriceAmountString,
                            shippingDestination,
                        ),
                        context = context,
                        shippingDestination.length
                    )
                }

                else -> context.getString(
                    R.string.search_results_shipping_from_price,
                    shippingPriceAmountString
                )
            }
        }
        // The price line is visible when there is a price or shipping is free. It is hidden under
        // the same search pickup-experiment condition as the delivery line.
        val likelyToPostItem =
            (suggestedShipping?.price != null || freeShipping) &&
                !(isSearchResultsPickupInfoExperimentEnabled && isPickUpAllowed(allowPickups) && isForSearch)

        // The icon is chosen in order: free-shipping truck, destination truck, then a generic
        // truck.
        val shippingPriceTextViewDrawable = when {
            freeShipping -> AppCompatResources.getDrawable(context, R.drawable.ic_free_shipping_truck)
            !suggestedShipping?.destination.isNullOrEmpty() -> AppCompatResources.getDrawable(context, R.drawable.ic_shipping_truck)
            else -> AppCompatResources.getDrawable(context, R.drawable.ic_truck_16)
        }
        val shippingPriceTextViewColor: Int = if (freeShipping) {
            ContextCompat.getColor(context, R.color.free_shipping)
        } else {
            context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
        }
        val shippingPriceTextViewDrawableTint = if (freeShipping) {
            ContextCompat.getColor(context, R.color.free_shipping_icon)
        } else {
            ContextCompat.getColor(context, R.color.shipping_icons)
        }

        return ShippingPriceInfo(
            likelyToPostItem,
            shippingPriceTextViewCharSequence,
            shippingPriceTextViewDrawable,
            shippingPriceTextViewDrawableTint,
            shippingPriceTextViewColor,
            freeShipping,
        )
    }

    /**
     * Builds "amount text" when both parts exist, otherwise the text alone. The view is hidden
     * when there is no text, including when only an amount exists.
     */
    fun displayLDPBuyerFeeInfo(
        textView: TextView,
        buyerFeeInfo: BuyerFeeInfo,
        context: Context,
        parentFragmentManager: FragmentManager,
    ) {
        val feeAmount = buyerFeeInfo.ldpFeeLine?.feeAmount
        val feeText = buyerFeeInfo.ldpFeeLine?.text
        val icon = buyerFeeInfo.ldpFeeLine?.icon
        val infoString = if (feeAmount != null && feeText != null) {
            "$feeAmount $feeText"
        } else {
            feeText
        }
        if (infoString == null) {
            textView.isVisible = false
            return
        }

        val infoSpan = SpannableString(infoString)
        var drawableId: Int? = null

        // Any other icon name leaves drawableId null, and the view's current drawable is left
        // untouched.
        when (icon) {
            "coin" -> drawableId = R.drawable.coin
            "basic-info-framed" -> drawableId = R.drawable.basic_info_framed
        }

        if (drawableId != null) {
            // Without an amount, the icon takes the clickable colour to match the all-clickable
            // text.
            val drawableTint = if (feeAmount == null) {
                R.color.text_clickable
            } else {
                R.color.shipping_icons
            }
            textView.setDrawableLeftAlignTop(
                AppCompatResources.getDrawable(context, drawableId),
                context.getColor(drawableTint),
            )
        }

        // When learn-more data exists, the whole string becomes one clickable span. Clicking it
        // opens the dialog built from that learn-more object.
        buyerFeeInfo.learnMore?.run {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BuyerProtectionComposeDialogFragment
                        .newInstance(this@run)
                        .show(
                            parentFragmentManager,
                            "BuyerProtectionComposeDialogFragment"
                        )
                }

                // Keeps the span's default link drawing but switches it to bold with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            infoSpan.setSpan(
                clickableSpan,
                0,
                infoString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // A ClickableSpan only receives taps when the TextView uses a link movement method.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        // For amount "$1.50" and text "fee", the string "$1.50 fee" has length 9. Characters 0–5
        // get the secondary colour, the space at 5 gets none, and characters 6–9 get the clickable
        // colour.
        if (feeAmount != null) {
            infoSpan.setSpan(
                ForegroundColorSpan(
                    context.resolveColorStateList(android.R.attr.textColorSecondary,).defaultColor,
                ),
                0,
                feeAmount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            infoSpan.setSpan(
                ForegroundColorSpan(context.getColor(R.color.text_clickable)),
                feeAmount.length + 1,
                infoString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else {
            infoSpan.setSpan(
                ForegroundColorSpan(context.getColor(R.color.text_clickable)),
                0,
                infoString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        textView.text = infoSpan
    }

    fun displayDeliveryTime(expectedDeliveryTextView: TextView) {
        // Visibility and text come from the construction-time delivery record. The text is null
        // when there was no delivery time.
        expectedDeliveryTextView.isVisible = deliveryInfo.deliveryLayoutVisibility
        expectedDeliveryTextView.text = deliveryInfo.expectedDeliveryTextViewText
        expectedDeliveryTextView.setDrawableLeftAlignTop(
            deliveryInfo.drawable,
            deliveryInfo.deliveryDrawableTint
        )
    }

    fun displayPickupInfo(pickUpTextView: TextView) {
        // The view stays hidden unless the pickup experiment and the allowed check both passed in
        // getPickupInfo.
        pickUpTextView.isVisible = pickupInfo.pickUpTextViewVisibility
        pickUpTextView.text = pickupInfo.pickupTextViewText

        pickUpTextView.setDrawableLeftAlignTop(
            pickupInfo.drawable,
            pickupInfo.pickupDrawableTint,
        )
    }

    fun displayShippingPrice(
        context: Context,
        textView: TextView,
        shouldTintIconsForLdp: Boolean,
        setTextColor: Boolean,
    ) {
        textView.isVisible = shippingPriceInfo.shippingPriceTextViewVisibility
        textView.text = shippingPriceInfo.shippingPriceTextViewText

        // The stored tint is used for LDP screens or free shipping. Otherwise the icon follows the
        // theme's secondary text colour.
        val drawableTint =
            if (shouldTintIconsForLdp ||
                shippingPriceInfo.isFreeShipping
            ) {
                shippingPriceInfo.shippingPriceTextViewDrawableTint
            } else {
                context.resolveColorStateList(android.R.attr.textColorSecondary,).defaultColor
            }

        textView.setDrawableLeftAlignTop(
            shippingPriceInfo.shippingPriceTextViewDrawable,
            drawableTint,
        )
        // When false, the view keeps whatever text colour it already had, and only spans inside
        // the text apply colour.
        if (setTextColor) {
            textView.setTextColor(shippingPriceInfo.shippingPriceTextViewColor)
        }
    }

    /**
     * It is reached only when there is no destination or selection is off. So the bold, coloured
     * branch runs only with selection on and no destination.
     */
    private fun formatFreeShipping(
        text: CharSequence,
        context: Context,
    ): CharSequence {
        return when {
            allowShippingLocationSelection -> {
                val freeShippingSpannableStringBuilder = SpannableStringBuilder(text.toString())
                // free shipping text
                freeShippingSpannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.free_shipping)),
                    0,
                    freeShippingSpannableStringBuilder.length,
                    0,
                )
                freeShippingSpannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    freeShippingSpannableStringBuilder.length,
                    0,
                )
                freeShippingSpannableStringBuilder
            }

            else -> text
        }
    }

    /**
     * Appends two spaces and turns the last one into a caret image. The destination is the span
     * ending just before them. For a 20-character text with a destination length of 8, the builder
     * has 22 characters: the destination is styled at 12–20, 20 stays a gap, and the caret sits at
     * 21–22. A destination length longer than the text gives a negative start, which setSpan
     * rejects.
     */
    private fun formatDeliverySelector(
        text: CharSequence,
        context: Context,
        shippingDestinationLength: Int,
        isFreeShipping: Boolean = false,
    ): CharSequence {
        return when {
            allowShippingLocationSelection -> {
                val deliverySelectorSpannableStringBuilder = SpannableStringBuilder("$text  ")

                val textClickColor = context.getColor(R.color.text_clickable)

                // mutate() keeps the tint from affecting other drawables that share the resource's
                // state. setBounds is needed because ImageSpan sizes itself from the drawable's
                // bounds.
                val caretDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_caret_no_padding,
                )?.mutate()?.apply {
                    this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    setTint(textClickColor)
                }

                // delivery text
                deliverySelectorSpannableStringBuilder.setSpan(
                    ForegroundColorSpan(textClickColor),
                    deliverySelectorSpannableStringBuilder.length - shippingDestinationLength - 2,
                    deliverySelectorSpannableStringBuilder.length - 2,
                    0,
                )

                // Styles the leading characters that match the length of the free_shipping string.
                // This relies on the text starting with that phrase.
                if (isFreeShipping) {
                    val freeShippingColour = ContextCompat.getColor(context, R.color.free_shipping)
                    // free shipping text
                    deliverySelectorSpannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        context.getString(R.string.free_shipping).length,
                        0,
                    )
                    deliverySelectorSpannableStringBuilder.setSpan(
                        ForegroundColorSpan(freeShippingColour),
                        0,
                        context.getString(R.string.free_shipping).length,
                        0,
                    )
                }

                deliverySelectorSpannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    deliverySelectorSpannableStringBuilder.length - shippingDestinationLength - 2,
                    deliverySelectorSpannableStringBuilder.length - 2,
                    0,
                )

                if (caretDrawable != null) {
                    // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29 (Q), so older
                    // devices use baseline alignment.
                    val alignMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        DynamicDrawableSpan.ALIGN_BASELINE
                    } else {
                        DynamicDrawableSpan.ALIGN_CENTER
                    }
                    deliverySelectorSpannableStringBuilder.setSpan(
                        ImageSpan(caretDrawable, alignMode),
                        deliverySelectorSpannableStringBuilder.length - 1,
                        deliverySelectorSpannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                deliverySelectorSpannableStringBuilder
            }

            else -> text
        }
    }

    /**
     * date is the estimated arrival instant. daysInFuture counts calendar days from now, weekends
     * included.
     */
    private data class DeliveryDate(
        val date: Date,
        val daysInFuture: Int
    )

    /**
     * Walks a Calendar forward from now. The first step moves it past the cutoff by 24 minus the
     * cutoff hour. Each later step adds one day, and only Monday to Friday reduce the remaining
     * minimum delivery days. For example, with cutoff 12 on Friday at 10:00: the delta is 0, the
     * calendar moves to Friday 22:00, and a 2-day minimum steps through Saturday, Sunday, Monday
     * and Tuesday. That gives 4 days, landing on Tuesday.
     */
    private fun getDeliveryDate(
        deliveryTime: DeliveryTime,
        cutOffHour: Int
    ): DeliveryDate {
        LogUtil.log(
            Log.VERBOSE,
            TAG,
            "getting delivery date for %s",
            deliveryTime.minDeliveryTime.durationText
        )
        val date = Calendar.getInstance()

        // check if we have passed the cut off for the 'day' the delivery applies to (1)
        val messageDayDelta = if (date[Calendar.HOUR_OF_DAY] < cutOffHour) 0 else 1
        var daysInFuture = 0
        // start adding to tomorrow, then add one day per date until we have added delivery time
        date.add(
            Calendar.HOUR_OF_DAY,
            24 - cutOffHour
        ) // skip today (rest of today in terms of shipping is tomorrow)

        // add a day per day in our caller’s delivery time
        var daysToAdd = deliveryTime.minDeliveryTime.toDays().toInt()
        /**
         * The loop ends only right after a weekday decrement. So whenever it runs at all, the
         * resulting date falls on a weekday in the Calendar's zone.
         */
        while (daysToAdd > 0) {
            date.add(Calendar.DATE, 1)
            daysInFuture += 1
            // only week days count towards the delivery time
            if (date[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY &&
                date[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
            ) {
                daysToAdd -= 1
            }
        }

        // apply 1)
        daysInFuture += messageDayDelta
        val deliveryDate = date.time
        LogUtil.log(
            Log.VERBOSE,
            TAG,
            "getDeliveryDate: %s (in %d days)",
            deliveryDate,
            daysInFuture
        )
        return DeliveryDate(deliveryDate, daysInFuture)
    }

    private fun formatDeliveryAsSoonAs(deliveryDate: DeliveryDate): String {
        // Produces text such as "Tue, 5 Mar", rendered in New Zealand time regardless of the
        // device's zone.
        val dateFormat: DateFormat = SimpleDateFormat("EE, d MMM", Locale("en", "nz"))
        dateFormat.timeZone = TimeZone.getTimeZone("NZ")
        return dateFormat.format(deliveryDate.date)
    }

    /**
     * Holds the precomputed price line: visibility, styled text, icon, icon tint, text colour and
     * the free flag. displayShippingPrice uses the free flag to pick its tint.
     */
    private data class ShippingPriceInfo(
        val shippingPriceTextViewVisibility: Boolean,
        val shippingPriceTextViewText: CharSequence,
        val shippingPriceTextViewDrawable: Drawable?,
        val shippingPriceTextViewDrawableTint: Int,
        val shippingPriceTextViewColor: Int,
        val isFreeShipping: Boolean,
    )

    /**
     * The delivery line's visibility, optional text, icon and tint.
     */
    private data class DeliveryInfo(
        val deliveryLayoutVisibility: Boolean,
        val expectedDeliveryTextViewText: String?,
        val drawable: Drawable?,
        val deliveryDrawableTint: Int,
    )

    /**
     * The pickup line's visibility, text (possibly empty), icon and tint.
     */
    private data class PickupInfo(
        val pickUpTextViewVisibility: Boolean,
        val pickupTextViewText: String,
        val drawable: Drawable?,
        val pickupDrawableTint: Int,
    )

    companion object {
        /**
         * Tag passed to the verbose log calls in getDeliveryDate.
         */
        private const val TAG = "StructuredShippingFormat"
    }
}
