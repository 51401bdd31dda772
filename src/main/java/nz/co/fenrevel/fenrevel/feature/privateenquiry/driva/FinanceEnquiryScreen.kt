/*
 * Renders a scrollable finance-estimate screen. It shows a heading, then a bordered card holding
 * optional vehicle details, the weekly estimate and fixed annual rate, the loan basis caption, an
 * expandable about section and finance brand logos, and finally a full-width get-rate button. All
 * data arrives as parameters. The only local state is two saved flags, one for the about section
 * and one for a get-rate tap that is still waiting. A tap on the button is held until the lead URL
 * response is no longer Loading, then passed on once through onClickGetRate.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.driva

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.DrivaDetails
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.FinanceEstimateState
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.co.fenrevel.fenrevel.feature.privateenquiry.ui.VehicleDetailsSection
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Collapse glyph that swaps with Icons.Filled.Add on the about toggle, built on the same 24 by 24
 * viewport so the icon does not change size when it toggles.
 */
private val Minus: ImageVector = ImageVector.Builder(
	name = "Minus",
	defaultWidth = 24.0.dp,
	defaultHeight = 24.0.dp,
	viewportWidth = 24.0f,
	viewportHeight = 24.0f,
).apply {
	path(
		fill = SolidColor(Color(0xFF000000)),
		fillAlpha = 1.0f,
		stroke = null,
		strokeAlpha = 1.0f,
		strokeLineWidth = 1.0f,
		strokeLineCap = StrokeCap.Butt,
		strokeLineJoin = StrokeJoin.Bevel,
		strokeLineMiter = 1.0f
	) {
		// Traces a filled 14 by 2 bar: from (19,13) left to x 5, up to y 11, right back to x 19,
		// then closed.
		moveTo(19.0f, 13.0f)
		horizontalLineToRelative(-6.0f)
		horizontalLineToRelative(-2.0f)
		horizontalLineTo(5.0f)
		verticalLineToRelative(-2.0f)
		horizontalLineToRelative(6.0f)
		horizontalLineToRelative(8.0f)
		close()
	}
}.build()

@Composable
fun FinanceEnquiryScreen(
	modifier: Modifier = Modifier,
	loanAmount: String,
	financeEstimate: FinanceEstimateState,
	vehicleDetails: VehicleDetails?,
	drivaDetails: DrivaDetails,
	onClickGetRate: () -> Unit,
	onClickDrivaFeeLink: () -> Unit,
	aboutThisEstimateExpanded: () -> Unit
) {
	// Saved across configuration changes, so the about section stays open after rotation. It
	// starts collapsed.
	var expanded by rememberSaveable(key = "expand") { mutableStateOf(false) }
	// Set by a get-rate tap and cleared only by the check at the end of the outer column, once the
	// tap has been passed on.
	var getRate by rememberSaveable(key = "getRate") { mutableStateOf(false) }

	Column(
		modifier = modifier
			.verticalScroll(rememberScrollState())
			.padding(16.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		TGHeader3(text = stringResource(R.string.because_interested_in_finance))

		// The caller's modifier is applied only on the outer column, not here.
		Column(
			modifier = Modifier
				.padding(vertical = 16.dp)
				.border(
					1.dp,
					TangramTheme.colors.TGdivider,
					RoundedCornerShape(8.dp)
				)
		) {
			// A section appears only when vehicle details exist. Its top corners are clipped to
			// the card's 8dp border so the content does not draw past the rounded edge.
			vehicleDetails?.let { vehicleDetails ->
				VehicleDetailsSection(
					Modifier.clip(
						RoundedCornerShape(
							topStart = 8.dp,
							topEnd = 8.dp
						)
					),
					vehicleDetails
				)
			}
			// Finance estimate section
			Column(
				modifier = Modifier
					.padding(horizontal = 16.dp, vertical = 0.dp)
			) {
				Row(
					modifier = Modifier
						.padding(vertical = 12.dp)
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					TGHeader3(text = stringResource(R.string.motors_finance_page_title))
					// The logo follows the system dark setting, not the app theme, so either
					// drivaDetails variant may be shown.
					AsyncImage(
						model = if (isSystemInDarkTheme()) {
							drivaDetails.drivaLogoDark
						} else {
							drivaDetails.drivaLogoLight
						},
						contentDescription = "Driva finance estimate",
						modifier = Modifier.height(32.dp),
						contentScale = ContentScale.FillHeight
					)
				}
				Row(
					modifier = Modifier
						.padding(bottom = 24.dp)
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top
				) {
					// Both halves take weight 1f and split the row equally. The right half aligns
					// its inner column to the end, so the rate block sits at the right edge while
					// its own text stays left-aligned.
					Column(modifier = Modifier.weight(1f)) {
						// toInt drops any fraction, so an estimate of 123.9 shows as $123. When
						// the estimate is null, only the per-week label appears.
						financeEstimate.estimatePerWeek?.let { estimate ->
							TGHeader2(text = "$" + estimate.toInt().toString())
						}
						TGBodyCompact(
							text = stringResource(R.string.driva_finance_screen_per_week),
							color = TangramTheme.colors.TGtextSecondary
						)
					}
					Column(
						modifier = Modifier.weight(1f),
						horizontalAlignment = Alignment.End
					) {
						Column(horizontalAlignment = Alignment.Start) {
							TGHeader2(text = "${financeEstimate.fixedAnnualRate}%")
							TGBodyCompact(
								text = stringResource(R.string.fixed_annual_interest),
								color = TangramTheme.colors.TGtextSecondary
							)
						}
					}
				}

				// The arguments fill the string's placeholders in this order: loan amount, loan
				// term, deposit.
				TGCaption(
					text = stringResource(
						R.string.based_on_loan,
						loanAmount,
						financeEstimate.loanTerm,
						financeEstimate.depositForLoan
					),
					modifier = Modifier.padding(bottom = 32.dp)
				)

				// Header
				Row(
					modifier = Modifier
						.padding(bottom = 12.dp)
						.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					TGBody(text = stringResource(R.string.motors_consumer_finance_about_title))

					// The icon itself is the click target. aboutThisEstimateExpanded fires only
					// when the section goes from collapsed to expanded, never on collapse.
					TGIcon(imageVector = if (expanded) Minus else Icons.Filled.Add,
						contentDescription = stringResource(R.string.motors_consumer_finance_about_title),
						modifier = Modifier.clickable {
							expanded = expanded.not()
							if(expanded) aboutThisEstimateExpanded.invoke()
						})
				}

				// AboutEstimate is composed only while expanded, with animated enter and exit.
				AnimatedVisibility(visible = expanded) {
					AboutEstimate(financeEstimate, onClickDrivaFeeLink)
				}
			}

			// The brand set is chosen by the same system dark check as the logo.
			GetFinanceQuotes(
				Modifier
					.padding(start = 16.dp, end = 16.dp),
				if (isSystemInDarkTheme()) drivaDetails.darkModeDrivaBrands
				else drivaDetails.lightModeDrivaBrands
			)
		}

		// The spinner shows only while a tap is waiting and the lead URL is Loading, so a load
		// started elsewhere does not show it by itself. The tap only sets the flag.
		TGButtonPrimary(
			Modifier
				.fillMaxWidth()
				.testTag("get rate button"),
			text = stringResource(R.string.get_your_rate),
			isLoading = drivaDetails.drivaLeadUrlResponse is Async.Loading && getRate,
			onClick = {
				getRate = true
			}
		)

		// This runs during composition. After a tap, if the response is not Loading, the flag is
		// cleared before onClickGetRate is called, so the callback fires once per tap. If the
		// response is Loading, the tap waits. For example, a tap while Loading shows the spinner.
		// Once the response moves to a result, the next recomposition clears getRate and calls
		// onClickGetRate.
		if (getRate &&
			drivaDetails.drivaLeadUrlResponse !is Async.Loading) {
			getRate = false
			onClickGetRate()
		}
	}
}
