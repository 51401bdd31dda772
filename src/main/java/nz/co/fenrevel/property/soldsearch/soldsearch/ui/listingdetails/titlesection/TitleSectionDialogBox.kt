/*
 * Shows a help dialog for a listing's price label, picking the heading and body from the listing
 * type. For sold-on and capital-value listings the body is plain text. For estimates it is a
 * paragraph ending in a tappable appraisal phrase that calls openAppraisalApplicationForm. The OK
 * button only asks the caller to hide the dialog by passing false to toggleTitleSectionDialogBox.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TitleSectionDialogBox(
    type: ListingType?,
    toggleTitleSectionDialogBox: (display: Boolean) -> Unit,
    openAppraisalApplicationForm: () -> Unit,
) {
    // The title decides whether anything is drawn: a null type or any unlisted enum value gives
    // null, and the function then emits nothing.
    val title: String? = when(type){
        ListingType.SOLD_ON -> stringResource(R.string.what_is_the_sold_price)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.what_is_capital_value)
        ListingType.ESTIMATE -> stringResource(R.string.what_is_the_estimated_price)
        else -> null
    }

    // ESTIMATE gets no plain body because its content is the annotated text built below.
    val body: String? = when(type){
        ListingType.SOLD_ON -> stringResource(R.string.sold_on_dialog_body)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.capital_value_dialog_body)
        else -> null
    }

    // This is built on every composition whatever the type, though only the ESTIMATE branch shows
    // it.
    val text = buildAnnotatedString {
        append(stringResource(R.string.estimate_dialog_body))

        // The annotation spans only the phrase appended before pop(), so taps on the leading
        // estimate text match no "appraisal_link" range.
        pushStringAnnotation(tag = "appraisal_link", annotation = "appraisal_link")
        withStyle(style = SpanStyle(color = TangramTheme.colors.TGPrimary)) {
            append(stringResource(R.string.get_a_free_appraisal))
        }
        pop()
    }

    if (title != null) {
        // The dialog stays visible until the caller stops composing it; the footer's OK only
        // reports false through the toggle callback.
        TGDialogBox(
            heading =  title,
            content = {
                Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    if (type == ListingType.ESTIMATE) {
                        // onClick receives the tapped character offset, and querying with start
                        // equal to end returns annotations covering that character. A tap inside
                        // the appraisal phrase opens the form; a tap anywhere else does nothing.
                        ClickableText(
                                text,
                                modifier = Modifier.padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                style = TangramTheme.typography.bodyCompact.copy(color = TangramTheme.colors.TGtextPrimary),
                                onClick = { offset ->
                                    val appraisalAnnotation = text.getStringAnnotations(
                                            tag = "appraisal_link",
                                            start = offset,
                                            end = offset,
                                    ).firstOrNull()

                                    appraisalAnnotation.let {
                                        // The surrounding let ignores its receiver, so this null
                                        // check alone decides whether the form opens.
                                        if (appraisalAnnotation != null) {
                                            openAppraisalApplicationForm()
                                        }
                                    }
                                },
                        )
                    } else {
                        // Body is non-null only for SOLD_ON and CAPITAL_VALUE; for any other
                        // titled type the column stays empty.
                        if (body != null) {
                            TGBodyCompact(
                                    text = body,
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                            .padding(bottom = 16.dp),
                            )
                        }
                    }
                }
            },
            footer = {
                TGDialogAction(
                        null,
                        {},
                        negativeText = stringResource(CommonR.string.button_ok),
                        onNegativeClick = {
                            toggleTitleSectionDialogBox(false)
                        }
                )
            }
        )
    }
}
