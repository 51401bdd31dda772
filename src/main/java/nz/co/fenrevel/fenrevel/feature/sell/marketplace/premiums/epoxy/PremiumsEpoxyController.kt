/*
 * Turns a PremiumsState into the Epoxy models of the sell-flow promotions screen, rebuilt on each
 * new state. The models always come in the same order: a title, then either an empty placeholder
 * or one option per premium plus an optional subtitle entry, then the fee summary and finally the
 * start-listing action. The controller keeps no state of its own. The click, text and check
 * listeners passed in are handed straight to the models, so user input goes back to whoever built
 * the controller.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.PremiumFees
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.PremiumsState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatCost
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatPhotoCountError
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.formatTitle
import nz.co.fenrevel.fenrevel.feature.sell.successfees.toDisclaimerText
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

/**
 * Resources and the theme are read on every build, for strings and for the error and primary text
 * colours.
 */
class PremiumsEpoxyController(
    private val resources: Resources,
    private val appConfig: AppConfig,
    private val onPremiumClick: (id: Int) -> Unit,
    private val onGoodFor2RelistsSelect: (id: Int, selected: Boolean) -> Unit,
    private val onStartListingClicked: View.OnClickListener,
    private val textWatcher: TextWatcher,
    private val onCheckChangedListener: CompoundButton.OnCheckedChangeListener,
    private val theme: Resources.Theme) : TypedEpoxyController<PremiumsState>() {
	override fun buildModels(data: PremiumsState) {
		// With no premiums only the title and the empty placeholder are added, so the subtitle
		// entry is skipped even when data.subtitle is set.
		if (data.premiums.isEmpty()) {
			PremiumTitleEpoxyModel_()
				.id("premium_title")
				.title(resources.getString(R.string.marketplace_sell_promotional_options))
				.description(resources.getString(R.string.marketplace_sell_no_promotions_available))
				.addTo(this)
			PremiumOptionEmptyEpoxyModel_()
				.id("premium_option_empty")
				.addTo(this)
		} else {
			// The description is blank here because the option rows carry their own text.
			PremiumTitleEpoxyModel_()
				.id("premium_title")
				.title(resources.getString(R.string.marketplace_sell_promotional_options))
				.description("")
				.addTo(this)

			// Each premium's id is its Epoxy model id, so ids must be unique within the list for
			// diffing to work.
			for (premium in data.premiums) {
				// The relist price row is visible only when the option is checked, its fee is
				// above 0 and the config flag is on. The price string is still formatted for every
				// premium.
				PremiumOptionEpoxyModel_()
					.id(premium.id)
					.promotionId(premium.id)
					.title(premium.title.formatTitle(premium.isRecommended, resources))
					.price(formatCostWithFallback(premium.price, resources.getString(R.string.marketplace_sell_no_cost)))
					.description(premium.description)
					.errorDescription(premium.formatPhotoCountError(resources))
					.descriptionEnabled(premium.isSelectable)
					.titleTextEnabled(premium.isSelectable)
					.priceTextEnabled(premium.isSelectable)
					.isChecked(premium.isChecked)
					.isSelectable(premium.isSelectable)
					.onSelection(onPremiumClick)
					.goodFor2RelistsVisible(premium.isChecked && premium.goodFor2RelistsFee > 0 && appConfig.sell.isGoodForTwoRelistsEnabled)
					.goodFor2RelistsPrice(resources.getString(R.string.relist_price_format, premium.goodFor2RelistsFee.formatCost()))
					.onGoodFor2RelistsSelection(onGoodFor2RelistsSelect)
					.relistsToggleVisible(premium.hasToggle)
					.hasGoodFor2Relists(premium.hasGoodFor2Relists)
					.addTo(this)
			}

			// The error text is null unless isError is set, which leaves the field without an
			// error.
			data.subtitle?.let {
				val subtitleCost = it.subtitleCost.formatCost()
				val subtitleTitle = resources.getString(R.string.marketplace_sell_subtitle_title, subtitleCost)
				val subtitleErrorMessage = if (it.isError) resources.getString(R.string.marketplace_sell_enter_subtitle) else null
				PremiumSubtitleEpoxyModel_()
					.id("premium_subtitle_id")
					.title(subtitleTitle)
					.savedSubtitle(it.enteredText)
					.errorMessage(subtitleErrorMessage)
					.isChecked(it.isChecked)
					.textWatcher(textWatcher)
					.onCheckChangedListener(onCheckChangedListener)
					.addTo(this)
			}
		}
		// Both fee variants share the same balance text and colour, so these are worked out before
		// the branch.
		val premiumFees = data.premiumFees

		val errorColor = theme.getColorFromAttribute(R.attr.colorError)
		val defaultColor = theme.resolveColorStateList(android.R.attr.textColorPrimary).defaultColor

		val balanceText = formatBalance(premiumFees.balance)

		// A negative balance is shown in the error colour
		val balanceTextColor = if (premiumFees.balance < 0) errorColor else defaultColor

		// Placeholder leaves the total blank. Real shows the default price string when the total
		// is exactly 0.0.
		when (premiumFees) {
			is PremiumFees.Real -> {
				PremiumFeeEpoxyModel_()
					.id("premium_total_fees")
					.totalFees(formatCostWithFallback(premiumFees.totalFees, resources.getString(R.string.sell_shipping_default_price)))
					.balance(balanceText)
					.balanceColor(balanceTextColor)
					.addTo(this)
			}
			is PremiumFees.Placeholder -> {
				PremiumFeeEpoxyModel_()
					.id("premium_total_fees")
					.totalFees("")
					.balance(balanceText)
					.balanceColor(balanceTextColor)
					.addTo(this)
			}
		}

		// The action model is added after every branch, so the button is always present and last.
		PremiumActionEpoxyModel_()
			.id("premium_action_id")
			.successFeeText(data.successFeeDisclaimer.toDisclaimerText(resources))
			.isActionEnabled(data.isActionEnabled)
			.onStartListingClicked(onStartListingClicked)
			.addTo(this)
	}

	/**
	 * Only delegates, leaving Epoxy's default handling in place.
	 */
	override fun onExceptionSwallowed(exception: RuntimeException) {
		super.onExceptionSwallowed(exception)
	}

	/**
	 * The comparison is exact, so 0.0 gives the fallback while 0.001 is still formatted.
	 */
	private fun formatCostWithFallback(value: Double, fallback: String) =
		if (value != 0.0) value.formatCost() else fallback

	/**
	 * Unlike formatCost, the balance always goes through CurrencyFormatter's cents format.
	 */
	private fun formatBalance(value: Double): String {
		return CurrencyFormatter.formatWithCents(value)
	}
}
