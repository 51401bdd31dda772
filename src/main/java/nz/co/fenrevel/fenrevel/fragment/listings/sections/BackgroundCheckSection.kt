/*
 * Renders a vehicle background-check section for a listing detail screen, with four result cells
 * (stolen, damaged import, re-registered, money owing), a footer description and a myAutoShopCard.
 * After construction through newInstance, the three-argument updateView must be called with the
 * check, a fallback report URL and the listing; the inherited updateView does nothing. For each
 * cell, the BackgroundCheck subtype and a CheckType are first reduced to a CheckState, and that
 * one state then selects the cell's text, color, icon and click behavior. Clicks are passed to the
 * BackgroundCheckListener, while RemoteConfig and the listing decide the card's visibility and
 * wording.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.databinding.BackgroundCheckCellGenericBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBackgroundCheckSectionBinding
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.FullCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.ImportStatus
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.NoCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.PartialCheck
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

@Instrumented
class BackgroundCheckSection(
    private val binding: CellListingDetailsBackgroundCheckSectionBinding,
    private val listener: BackgroundCheckListener,
    private val config: RemoteConfig
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root) {

    /**
     * Read from itemView on each access, so every string and color lookup uses the context of the
     * view as currently attached.
     */
    val context: Context
        get() = itemView.context

    /**
     * Cell labels and the description's visibility do not depend on any check data, so they are
     * set once here and updateView changes only the results.
     */
    init {
        binding.stolenCell.backgroundCheckCellTextView.setText(R.string.reported_stolen_check)
        binding.damagedImportCell.backgroundCheckCellTextView.setText(R.string.damaged_import_check)
        binding.reregisteredCell.backgroundCheckCellTextView.setText(R.string.reregistered_check)
        binding.moneyOwingCell.backgroundCheckCellTextView.setText(R.string.money_owing_check)
        binding.sectionDescriptionTextView.visibility = View.VISIBLE
    }

    /**
     * The body runs inside binding.run, so the method returns whatever the final statement
     * returns. It may be called again for new data, because each call overwrites every cell's
     * text, icon and listener and the card's text and listener.
     */
    fun updateView(
        backgroundCheck: BackgroundCheck?,
        motorWebFullReportUrl: String,
        listing: Listing
    ) = binding.run {
        stolenCell.updateCell(backgroundCheck, CheckType.STOLEN)
        damagedImportCell.updateCell(backgroundCheck, CheckType.DAMAGED)
        reregisteredCell.updateCell(backgroundCheck, CheckType.RE_REGISTERED)
        moneyOwingCell.updateCell(backgroundCheck, CheckType.MONEY_OWING)
        sectionDescriptionTextView.setText(getSectionDescriptionText(backgroundCheck))

        // Set even when backgroundCheck is null; getAboutClickListener then falls back to
        // motorWebFullReportUrl, so this link always has a destination.
        aboutBackgroundCheckCellTextView.setOnClickListener(
            getAboutClickListener(
                backgroundCheck,
                motorWebFullReportUrl
            )
        )

        // Conditions are compared by their value. A listing without newCarInformation or condition
        // gives null, which is not in the list, so the card is not hidden for that reason.
        val hideCardCondition = listOf(Condition.BRAND_NEW.value, Condition.EX_DEMO.value, Condition.CERTIFIED_PREOWNED.value)
        val hideCard = listing.newCarInformation?.condition in hideCardCondition

        val myAutoShopCard = myAutoShopCardSection
        val motorsConfig = config.motorsSubConfig()
        // The dealership id is converted to a string for the config lookup. A listing without a
        // dealership never counts as having a dealer report.
        val isDealerReportAvailable = if (listing.dealership != null) {
            motorsConfig.isDealerReportAvailable(listing.dealership.id.toString())
        } else {
            false
        }

        // Both are needed to show the card: the config switch must be on and the listing must not
        // have a hidden condition. For example, an EX_DEMO listing keeps the card hidden even when
        // the config switch is on.
        myAutoShopCard.myAutoShopCard.isVisible = motorsConfig.isMyAutoShopEnabled && !hideCard

        // Branch order sets priority: a dealer report wins, then any dealership, then the
        // private-seller default text.
        when {
            isDealerReportAvailable -> {
                myAutoShopCard.descriptionTextView.text = context.resources.getText(R.string.mas_8_point_check_body_dealer)
            }
            listing.dealership != null -> {
                myAutoShopCard.descriptionTextView.text = context.resources.getText(R.string.mas_default_body_dealer)
            }
            else -> {
                myAutoShopCard.descriptionTextView.text = context.resources.getText(R.string.mas_default_body)
            }
        }

        when {
            // The button text has two variants only; a dealership without a report uses the
            // default text.
            isDealerReportAvailable -> {
                myAutoShopCard.checkItOutButton.text = context.resources.getText(R.string.mas_8_point_check_button_text)
            }
            else -> {
                myAutoShopCard.checkItOutButton.text = context.resources.getText(R.string.mas_default_button_text)
            }
        }

        myAutoShopCard.cardTitleTextView.text = context.resources.getText(R.string.mas_default_title)

        myAutoShopCard.checkItOutButton.setOnClickListener { listener.onMyAutoShopClicked() }
    }

    /**
     * Runs each step for one cell: work out the state, then apply text, color, optional icon and
     * an optional click listener.
     */
    private fun BackgroundCheckCellGenericBinding.updateCell(
        backgroundCheck: BackgroundCheck?,
        checkType: CheckType
    ) {
        val checkState = getPassCheck(backgroundCheck, checkType)
        val attributedTextColor = getResultColor(checkState)

        resultTextView.setText(getResultText(checkState))
        resultTextView.setTextColor(attributedTextColor)

        val showIcon = getIconVisible(checkState)
        resultImageView.isVisible = showIcon
        // getIcon returns 0 for UNAVAILABLE, so the image stays hidden and no resource or tint is
        // applied to it in that case.
        if (showIcon) {
            resultImageView.setImageResource(getIcon(checkState))
            resultImageView.setColorFilter(attributedTextColor)
            // The icon's accessibility description reuses the result text, so a screen reader
            // reads the same outcome that is shown.
            resultImageView.contentDescription = context.getString(getResultText(checkState))
        }

        val motorWebUrl = getMotorWebUrl(backgroundCheck)
        val clickListener = getCellClickListener(checkState, checkType, motorWebUrl)

        // With no listener the cell is marked not clickable and its background is made
        // transparent.
        root.isClickable = clickListener != null
        if (clickListener == null) {
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        root.setOnClickListener(clickListener)
    }

    /**
     * FullCheck and PartialCheck map the same way except for money owing, which a PartialCheck
     * reports as PURCHASABLE. A NoCheck or a null check makes every cell UNAVAILABLE. Example: a
     * PartialCheck with importStatus DAMAGED gives FAILED for the damaged cell and PURCHASABLE for
     * money owing.
     */
    private fun getPassCheck(
        backgroundCheck: BackgroundCheck?,
        checkType: CheckType
    ): CheckState = when (backgroundCheck) {
        is FullCheck -> when (checkType) {
            CheckType.STOLEN -> when (backgroundCheck.reportedStolen) {
                false -> CheckState.PASSED
                true -> CheckState.FAILED
            }
            // NZ_NEW is kept apart from PASSED only for its text; it shares the green color and
            // tick icon.
            CheckType.DAMAGED -> when (backgroundCheck.importStatus) {
                ImportStatus.NZ_NEW -> CheckState.NZ_NEW
                ImportStatus.UNDAMAGED -> CheckState.PASSED
                ImportStatus.DAMAGED -> CheckState.FAILED
            }
            CheckType.RE_REGISTERED -> when (backgroundCheck.reregistered) {
                false -> CheckState.PASSED
                true -> CheckState.FAILED
            }
            CheckType.MONEY_OWING -> when (backgroundCheck.moneyOwing) {
                false -> CheckState.PASSED
                true -> CheckState.FAILED
            }
        }
        is PartialCheck -> when (checkType) {
            CheckType.STOLEN -> when (backgroundCheck.reportedStolen) {
                false -> CheckState.PASSED
                true -> CheckState.FAILED
            }
            CheckType.DAMAGED -> when (backgroundCheck.importStatus) {
                ImportStatus.NZ_NEW -> CheckState.NZ_NEW
                ImportStatus.UNDAMAGED -> CheckState.PASSED
                ImportStatus.DAMAGED -> CheckState.FAILED
            }
            CheckType.RE_REGISTERED -> when (backgroundCheck.reregistered) {
                false -> CheckState.PASSED
                true -> CheckState.FAILED
            }
            CheckType.MONEY_OWING -> CheckState.PURCHASABLE
        }
        else -> CheckState.UNAVAILABLE
    }

    /**
     * Returns a string resource id, one for each state, used both as the result text and as the
     * icon's content description.
     */
    private fun getResultText(checkState: CheckState): Int = when (checkState) {
        CheckState.NZ_NEW -> R.string.background_check_result_nz_new
        CheckState.PASSED -> R.string.background_check_result_pass
        CheckState.FAILED -> R.string.background_check_result_fail
        CheckState.PURCHASABLE -> R.string.background_check_buy_full_report
        CheckState.UNAVAILABLE -> R.string.background_check_unavailable
    }

    /**
     * FAILED uses the theme's secondary text color, the same as UNAVAILABLE; only the passing
     * states and PURCHASABLE get fixed colors.
     */
    @ColorInt
    private fun getResultColor(checkState: CheckState): Int = when (checkState) {
        CheckState.NZ_NEW -> ContextCompat.getColor(context, R.color.success_green)
        CheckState.PASSED -> ContextCompat.getColor(context, R.color.success_green)
        CheckState.FAILED -> context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
        CheckState.PURCHASABLE -> ContextCompat.getColor(context, R.color.text_clickable)
        CheckState.UNAVAILABLE -> context.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
    }

    /**
     * The value 0 from getIcon marks a state with no icon, so visibility and the image are derived
     * from the same mapping.
     */
    private fun getIconVisible(checkState: CheckState): Boolean =
        getIcon(checkState) != 0

    @DrawableRes
    private fun getIcon(checkState: CheckState): Int = when (checkState) {
        CheckState.NZ_NEW -> R.drawable.circle_tick
        CheckState.PASSED -> R.drawable.circle_tick
        CheckState.FAILED -> R.drawable.circle_info
        CheckState.PURCHASABLE -> R.drawable.ic_link_external
        CheckState.UNAVAILABLE -> 0
    }

    /**
     * Only FAILED and PURCHASABLE can produce a listener, and only when a URL exists. Example: a
     * FullCheck with reportedStolen true but no motorWebUrl gives null, so the stolen cell is not
     * clickable.
     */
    private fun getCellClickListener(
        checkState: CheckState,
        checkType: CheckType,
        url: String?
    ): View.OnClickListener? {
        // silent return if no url has been provided
        if (url == null) return null
        return when (checkState) {
            CheckState.NZ_NEW -> null
            CheckState.PASSED -> null
            // The listener gets the advisory text that matches this cell's check type, together
            // with the URL.
            CheckState.FAILED -> View.OnClickListener {
                listener.onBackgroundCheckClicked(
                    getAdvisory(checkType),
                    url
                )
            }
            // Given getPassCheck, this state occurs only for the money-owing cell of a
            // PartialCheck.
            CheckState.PURCHASABLE -> View.OnClickListener { listener.onBuyFullReportClicked(url) }
            CheckState.UNAVAILABLE -> null
        }
    }

    @StringRes
    private fun getAdvisory(checkType: CheckType): Int = when (checkType) {
        CheckType.STOLEN -> R.string.stolen_vehicle_advisory_description
        CheckType.DAMAGED -> R.string.damaged_import_advisory_description
        CheckType.RE_REGISTERED -> R.string.reregistered_advisory_description
        CheckType.MONEY_OWING -> R.string.money_owing_advisory_description
    }

    /**
     * NoCheck also carries a URL, but its cells are all UNAVAILABLE and never use it; a null check
     * gives null.
     */
    private fun getMotorWebUrl(
        backgroundCheck: BackgroundCheck?
    ): String? = when (backgroundCheck) {
        is FullCheck -> backgroundCheck.motorWebUrl
        is PartialCheck -> backgroundCheck.motorWebUrl
        is NoCheck -> backgroundCheck.motorWebUrl
        else -> null
    }

    /**
     * Only full and partial checks have plate, VIN and timestamp details; anything else shows the
     * unavailable footer.
     */
    private fun getSectionDescriptionText(backgroundCheck: BackgroundCheck?): String = when (backgroundCheck) {
        is FullCheck -> with(backgroundCheck) {
            buildSectionDescriptionText(numberPlate, vin, generatedAt)
        }
        is PartialCheck -> with(backgroundCheck) {
            buildSectionDescriptionText(numberPlate, vin, generatedAt)
        }
        else -> context.getString(R.string.background_check_unavailable_footer)
    }

    /**
     * The vehicle is identified by numberPlate, falling back to vin; the timestamp is included
     * only when generatedAt is present.
     */
    private fun buildSectionDescriptionText(numberPlate: String?, vin: String?, generatedAt: Date?): String {
        return if (generatedAt == null) {
            context.getString(
                R.string.background_check_data_info_without_date,
                numberPlate ?: vin
            )
        } else {
            context.getString(
                R.string.background_check_data_info,
                numberPlate ?: vin,
                DateFormatter.format(generatedAt, "EEE d MMMM, h:mma")
            )
        }
    }

    /**
     * Each branch prefers the check's own motorWebUrl and uses motorWebFullReportUrl when that is
     * null or when there is no check.
     */
    private fun getAboutClickListener(
        backgroundCheck: BackgroundCheck?,
        motorWebFullReportUrl: String
    ): View.OnClickListener = when (backgroundCheck) {
        is FullCheck -> View.OnClickListener { listener.onAboutBackgroundCheckClicked(backgroundCheck.motorWebUrl ?: motorWebFullReportUrl) }
        is PartialCheck -> View.OnClickListener { listener.onAboutBackgroundCheckClicked(backgroundCheck.motorWebUrl ?: motorWebFullReportUrl) }
        is NoCheck -> View.OnClickListener { listener.onAboutBackgroundCheckClicked(backgroundCheck.motorWebUrl ?: motorWebFullReportUrl) }
        else -> View.OnClickListener { listener.onAboutBackgroundCheckClicked(motorWebFullReportUrl) }
    }

    /**
     * The single result for a cell, from which its text, color, icon and click behavior are all
     * derived.
     */
    private enum class CheckState {
        NZ_NEW,
        PASSED,
        FAILED,
        PURCHASABLE,
        UNAVAILABLE
    }

    /**
     * Selects which field of the check a cell reads and which advisory text a failed cell sends.
     */
    private enum class CheckType {
        STOLEN,
        DAMAGED,
        RE_REGISTERED,
        MONEY_OWING
    }

    /**
     * Does nothing: this section's data comes only through the three-argument updateView.
     */
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo.EmptyAdditionalInfo?
    ) = Unit

    /**
     * Receives every click from this section: a failed check's advisory and URL, a buy-report URL,
     * the about URL, or a tap on the card's button.
     */
    interface BackgroundCheckListener {
        fun onBackgroundCheckClicked(
            @StringRes body: Int,
            url: String
        )

        fun onBuyFullReportClicked(url: String)
        fun onAboutBackgroundCheckClicked(url: String)
        fun onMyAutoShopClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listener: BackgroundCheckListener,
            config: RemoteConfig
        ): BackgroundCheckSection {
            // The layout is inflated against parent so that it gets the parent's layout params,
            // but attachToRoot is false, so it is not added to the parent here.
            val binding = CellListingDetailsBackgroundCheckSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

            return BackgroundCheckSection(binding, listener, config)
        }
    }
}
