/*
 * Runs the mystery box lifecycle on top of MysteryBoxStorage, gated by the success fee banner
 * group from remote config. A box is created closed with the given discount. Opening it rewrites
 * its state and returns its feed card. It is dropped when the group is no longer MysteryBox or
 * when its discount end date has passed. Only one entry is stored at a time.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.text.DecimalFormat

import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.util.clock.Clock
import nz.co.fenrevel.wrapper.model.Discount

class MysteryBoxManager(
    private val mysteryBoxStorage: MysteryBoxStorage,
    private val mysteryBoxIdSource: MysteryBoxIdSource,
    private val clock: Clock,
    private val appConfig: RemoteConfig
) {
    // Drops the stored box when the experiment is off or its discount has expired
    fun deleteExpired() {
        val isMysteryBox =
            SuccessFeeBannerGroup.fromConfigValue(appConfig.marketplaceSubConfig().successFeePromoBannerGroup) is SuccessFeeBannerGroup.MysteryBox

        if (isMysteryBox) {
            mysteryBoxStorage.read()?.let {
                val expiry = it.discount.endDate
                // The end time itself counts as expired; an entry with no end date is kept.
                if (expiry != null && expiry.time <= clock.millis()) {
                    mysteryBoxStorage.delete()
                }
            }
        } else {
            mysteryBoxStorage.delete()
        }
    }

    fun createMysteryBoxIfNecessary(discount: Discount) {
        val isMysteryBox = SuccessFeeBannerGroup.fromConfigValue(
            appConfig.marketplaceSubConfig().successFeePromoBannerGroup
        ) is SuccessFeeBannerGroup.MysteryBox
        if (!isMysteryBox) return

        // An existing entry, open or closed, keeps its original discount, and the new discount is
        // then ignored.
        mysteryBoxStorage.read() ?: run {
            val mysteryBox = MysteryBox(
                id = mysteryBoxIdSource.id,
                date = clock.millis(),
                MysteryBox.State.Closed
            )
            val mysteryBoxEntry = MysteryBoxEntry(
                discount = discount,
                mysteryBox = mysteryBox
            )
            mysteryBoxStorage.write(mysteryBoxEntry)
        }
    }

    fun openBox(): ActivityFeedEvent? {
        return mysteryBoxStorage.read()?.let {
            // The open state is written before the card is built; with no stored entry this
            // returns null.
            val openedBox = it.toOpenedEntry()
            mysteryBoxStorage.write(openedBox)
            openedBox.toActivityFeedEvent()
        }
    }

    fun clear() = mysteryBoxStorage.delete()

    fun formattedDiscount(): String? {

        val decimalFormat = "#.##"
        val df = DecimalFormat(decimalFormat)


        return mysteryBoxStorage.read()?.discount?.let {
            df.format(it.percentage)
        }
    }
}
