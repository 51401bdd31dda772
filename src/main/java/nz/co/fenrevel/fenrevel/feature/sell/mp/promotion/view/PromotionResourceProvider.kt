/*
 * Declares the text, colours and formatted values a promotion view shows; some getters take a fee,
 * amount, selling mode or date and return it as display text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view

import androidx.annotation.ColorInt
import java.time.LocalDateTime
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

interface PromotionResourceProvider {

	fun getDonateDifferenceSectionHeader(): String

	fun getRoundUpSuccessFeeText(): String

	fun getRecommendedText(): String

	fun getFeeSummaryHeader(): String

	fun getClosingFee(fee: Double): String

	fun getGoodFor2RelistsFee(goodFor2RelistsFee: Double): String

	fun getTotalTitle(): String

	fun getBalanceTitle(amount: Double): String

	fun getChooseACharityTitle(): String

	fun getGiveMyDonationToTitle(): String

	fun getStartButtonText(sellingMode: SellingMode): String

	@ColorInt
	fun getSuccessColor(): Int

	@ColorInt
	fun getErrorColor(): Int

	fun getRequiredPhotoError(minPhotos: Int): String

	/**
	 * The date and the time of one closing moment come from two separate calls.
	 */
	fun formattedClosingDate(closingDate: LocalDateTime): String

	fun formattedClosingTime(closingDate: LocalDateTime): String

	fun getFormattedPrice(price: Double): String
}
