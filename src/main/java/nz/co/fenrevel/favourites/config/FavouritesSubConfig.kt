/*
 * Declares the Favourites group's remote settings and the checks built on them. Each private
 * property is a config delegate with a key, a default, a title and a description. The saved search
 * label check combines three of these settings with the signed-in member, while the two email
 * frequency switches are returned as they are.
 */
package nz.co.fenrevel.favourites.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class FavouritesSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Favourites"

    private val savedSearchLabelEnabled by config(
        key = "saved_search_label_enabled",
        default = false,
        title = "Enable saved search labels",
        description = "Lets members name their saved searches"
    )

    private val savedSearchLabelCategories by config(
        key = "saved_search_label_categories",
        default = "",
        title = "Saved search label categories",
        description = "Comma separated category codes whose saved searches take a label (empty: all)"
    )

    private val savedSearchLabelUserGroup by config(
        key = "saved_search_label_member_id_range",
        default = "",
        title = "Saved search label user group",
        description = "Group enabled for saved search labels (member ID ending in range x-y)"
    )

    private val emailFrequencyDisabledForPOI by config(
        key = "saved_search_email_frequency_disabled_poi",
        default = false,
        title = "Disable email frequency for POI searches",
        description = "Hides the email frequency of saved searches that use points of interest"
    )

    private val emailFrequencyDisabledForMultiLocation by config(
        key = "saved_search_email_frequency_disabled_multi_location",
        default = false,
        title = "Disable email frequency for multi-location searches",
        description = "Hides the email frequency of saved searches over several locations"
    )

    /**
     * Needs the switch, the category among the listed ones (any when none are listed) and the
     * signed-in member in the group.
     */
    fun isSavedSearchLabelEnabled(category: String?, sessionManager: SessionManager): Boolean {
        if (!savedSearchLabelEnabled) return false
        // The category list is split on commas, trimmed, and empty entries are dropped. For
        // example, " 0001, 0350 ,," gives ["0001", "0350"], and the default "" gives an empty
        // list.
        val categories = savedSearchLabelCategories.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        // Matching is by prefix, so "0001-0268-" passes with "0001" listed. A null category fails
        // whenever any category is listed.
        if (categories.isNotEmpty() && categories.none { category?.startsWith(it) == true }) return false
        // With no signed-in member or no member ID, this returns false. Otherwise MemberIdRange
        // decides from the configured group text.
        return sessionManager.summary?.memberId?.let { MemberIdRange(savedSearchLabelUserGroup).isMemberInRange(it) } == true
    }

    fun isEmailFrequencyDisabledForPOI(): Boolean = emailFrequencyDisabledForPOI

    fun isEmailFrequencyDisabledForMultiLocation(): Boolean = emailFrequencyDisabledForMultiLocation
}
