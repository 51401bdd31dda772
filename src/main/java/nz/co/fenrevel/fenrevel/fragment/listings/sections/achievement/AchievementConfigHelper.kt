/*
 * Decides whether the listing achievement card is shown, and which card it is, from a listing, the
 * viewing member and a config string. isAchievementCardShown needs both isAchievementCardPossible
 * and a config group other than None. retrieveAchievementType maps the same string to a card on
 * its own.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.constants.LdpAchievementGroup
import nz.co.fenrevel.fenrevel.util.isClosed
import nz.co.fenrevel.fenrevel.util.isMarketplaceListing
import nz.co.fenrevel.fenrevel.util.isSamePerson
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

fun isAchievementCardShown(
    listing: Listing?,
    configValue: String,
    buyer: Member?,
): Boolean =
    isAchievementCardPossible(listing, buyer) && isInAchievementCardExperimentCohorts(
        LdpAchievementGroup.fromConfigValue(configValue)
    )

/**
 * The checks run in order and stop at the first one that fails: null listing, listing status,
 * isSamePerson on buyer and listing, and only then the watcher count.
 */
fun isAchievementCardPossible(listing: Listing?, buyer: Member?): Boolean =
    when {
        listing == null -> {
            false
        }

        !isListingStatusMet(listing) -> {
            false
        }

        isSamePerson(buyer, listing) -> {
            false
        }

        else -> {
            isWatchersThresholdMet(listing)
        }
    }

/**
 * Any parsed group except None counts as being in the experiment, including groups with no card.
 */
private fun isInAchievementCardExperimentCohorts(ldpAchievementGroup: LdpAchievementGroup): Boolean =
    when (ldpAchievementGroup) {
        is LdpAchievementGroup.None -> {
            false
        }

        else -> {
            true
        }
    }

/**
 * Needs a marketplace listing that is neither classified nor closed.
 */
private fun isListingStatusMet(listing: Listing): Boolean =
    listing.isClassified.not() && isClosed(listing).not() && listing.isMarketplaceListing

/**
 * The threshold is inclusive: 4 bidders plus watchers passes, 3 fails.
 */
private fun isWatchersThresholdMet(listing: Listing): Boolean = listing.getBidderAndWatchers() >= 4

/**
 * Only Watchlist yields a card; None or any other group gives null, which leads AchievementSection
 * to hide itself.
 */
fun retrieveAchievementType(configValue: String): Achievement? =
    when (LdpAchievementGroup.fromConfigValue(configValue)) {
        LdpAchievementGroup.Watchlist -> {
            Achievement(
                AchievementType.WATCHLIST,
                R.drawable.ic_achievement_watchlist,
                R.string.listing_details_section_achievement_watchlist_title,
                R.string.listing_details_section_achievement_watchlist_body
            )
        }

        else -> {
            null
        }
    }
