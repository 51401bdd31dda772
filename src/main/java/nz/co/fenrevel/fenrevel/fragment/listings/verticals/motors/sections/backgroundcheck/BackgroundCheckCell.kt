package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.fenrevel.R

@Composable
fun BackgroundCheckCell(
    modifier: Modifier = Modifier,
    checkType: CheckType,
    titleText: String,
    checkState: CheckState,
    url: String?,
    advisory: String? = null,
    listener: BackgroundCheckClickListener
) {
    // Order matters: clickable is applied before padding so the whole padded area, not just the
    // inner content, responds to taps.
    val cellModifier = modifier
        .fillMaxWidth()
        .run {
            // Only these two states get a click target; NZ_NEW, PASSED and UNAVAILABLE cells stay
            // inert, matching handleCellClicked which ignores every other state anyway.
            if (checkState == CheckState.PURCHASABLE || checkState == CheckState.FAILED) {
                // LocalContext is read here, during composition, because the clickable lambda runs
                // later outside composition where composition locals cannot be read.
                val context = LocalContext.current
                clickable {
                    handleCellClicked(context, checkState, checkType, url, advisory, listener)
                }
            } else this
        }
        .padding(16.dp, 8.dp)

    ConstraintLayout(modifier = cellModifier) {
        val (titleRef, valueRef) = createRefs()
        TGBody(
            text = titleText,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                // Linking the title's end to the value's start with fillToConstraints lets the
                // title take only the width left over, so a long title wraps to two lines and
                // ellipsizes instead of overlapping the result.
                end.linkTo(valueRef.start)
                width = Dimension.fillToConstraints
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Row(
            modifier = Modifier.constrainAs(valueRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Result text, colour and icon are each chosen from checkState alone; the when blocks
            // below are exhaustive over CheckState, so adding a state requires a branch in each.
            val resultTextString = stringResource(getResultText(checkState))
            val resultTextColor = getResultColor(checkState)
            val iconDrawable = getIcon(checkState)

            TGBody(text = resultTextString, color = resultTextColor)

            // UNAVAILABLE maps to 0 from getIcon, meaning "no icon"; passing 0 as a drawable id
            // would not resolve, so the icon is skipped.
            if (iconDrawable != 0) {
                TGIcon(
                    iconDrawable,
                    "$resultTextString icon",
                    modifier = Modifier.padding(start = 16.dp),
                    tint = resultTextColor
                )
            }
        }
    }
}

@StringRes
private fun getResultText(checkState: CheckState): Int {
    return when (checkState) {
        CheckState.NZ_NEW -> R.string.background_check_result_nz_new
        CheckState.PASSED -> R.string.background_check_result_pass
        CheckState.FAILED -> R.string.background_check_result_fail
        // PURCHASABLE shows the same string that handleCellClicked passes as the title to
        // onBuyFullReportClicked.
        CheckState.PURCHASABLE -> R.string.background_check_buy_full_report
        CheckState.UNAVAILABLE -> R.string.background_check_unavailable
    }
}

/**
 * Central point for modifying how the click events are handled
 *
 * @param context For loading natural text from resources
 * @param checkState Based on the check state, the click action will be dispatched
 * differently
 * @param checkType For [CheckState.FAILED] state, the cell text will differ based on the
 * type of check
 * @param url The link to open; when it is null or blank the click is ignored
 * @param advisory For [CheckState.FAILED] state, while, in general a fixed copy will be
 * displayed, for [CheckType.MONEY_OWING] the given advisory is used, falling back to a
 * default copy when it is blank
 * @param listener Used to serve the real click event to the ultimate controller of the
 * screen. We only handle the acceptable list of events; when the [checkState] and/or
 * [url] aren't suitable we simply return
 */
private fun handleCellClicked(
    context: Context,
    checkState: CheckState,
    checkType: CheckType,
    url: String?,
    advisory: String?,
    listener: BackgroundCheckClickListener
) {
    // If a Url is blank nothing is actionable from the click
    if (url.isNullOrBlank()) return

    // A blank or null url has already returned above, so both listener calls receive a non-blank
    // url.
    when (checkState) {
        CheckState.PURCHASABLE -> {
            val title = context.getString(R.string.background_check_buy_full_report)
            listener.onBuyFullReportClicked(url, title)
        }
        CheckState.FAILED -> {
            val title = context.getString(R.string.advisory_title)
            listener.onAboutBackgroundCheckClicked(
                url,
                title,
                getAdvisory(context, checkType, advisory)
            )
        }
        else -> return
    }
}

private fun getAdvisory(context: Context, checkType: CheckType, advisory: String?): String {
    return when (checkType) {
        CheckType.STOLEN -> context.getString(R.string.stolen_vehicle_advisory_description)
        CheckType.DAMAGED -> context.getString(R.string.damaged_import_advisory_description)
        CheckType.RE_REGISTERED -> context.getString(R.string.reregistered_advisory_description)
        // Only MONEY_OWING uses the caller's advisory text; a null or blank advisory falls back to
        // the default copy before being formatted into the description.
        CheckType.MONEY_OWING -> {
            val advisoryVal = if (advisory.isNullOrBlank()) {
                context.getString(R.string.money_owing_advisory_default)
            } else advisory
            context.getString(R.string.money_owing_advisory_description, advisoryVal)
        }
    }
}

@Composable
private fun getResultColor(state: CheckState): Color {
    return when (state) {
        CheckState.NZ_NEW -> TangramTheme.colors.TGvalidationSuccess
        CheckState.PASSED -> TangramTheme.colors.TGvalidationSuccess
        CheckState.FAILED -> TangramTheme.colors.TGtextSecondary
        CheckState.PURCHASABLE -> TangramTheme.colors.TGPrimary
        CheckState.UNAVAILABLE -> TangramTheme.colors.TGtextSecondary
    }
}

@DrawableRes
private fun getIcon(checkState: CheckState): Int {
    return when (checkState) {
        CheckState.NZ_NEW -> R.drawable.circle_tick
        CheckState.PASSED -> R.drawable.circle_tick
        CheckState.FAILED -> R.drawable.circle_info
        CheckState.PURCHASABLE -> R.drawable.ic_link_external
        CheckState.UNAVAILABLE -> 0
    }
}
