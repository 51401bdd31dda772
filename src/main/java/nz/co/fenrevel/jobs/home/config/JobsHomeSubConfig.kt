/*
 * Declares the Jobs home config values under a parent registry: a member-ID range string for the
 * saved-search-first experiment, and an in-app messages flag. Each property is delegated to
 * ConfigRegistrar with a key, default, metadata provider and type. Each metadata object receives
 * this config as its registry.
 */
package nz.co.fenrevel.jobs.home.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class JobsHomeSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Jobs home"

    /**
     * The default is an empty string. isInSavedSearchFirstGroup parses whatever value this holds
     * each time it is called.
     */
    val jobsSavedSearchFirstGroup: String by ConfigRegistrar(
        "jobs_saved_search_first_group",
        "",
        SavedSearchFirstGroupMetadataProvider(
            SavedSearchFirstGroupMetadata(
                false,
                false,
                "Saved search first group",
                "Group enabled for saved search first experiment (member ID ending in range x-y)",
                this
            )
        ),
        String::class
    )

    /**
     * The default is true.
     */
    val isJohsHomeIAMEnabled: Boolean by ConfigRegistrar(
        "jobs_home_iam_enabled",
        true,
        IamEnabledMetadataProvider(
            IamEnabledMetadata(
                false,
                false,
                "Enable in app messages in Jobs home",
                "Is Jobs Home IAM enabled",
                this
            )
        ),
        Boolean::class
    )

    /**
     * A null member ID returns false without parsing the range. Otherwise MemberIdRange decides
     * whether the ID is in range.
     */
    fun isInSavedSearchFirstGroup(memberId: Long?): Boolean {
        return memberId != null && MemberIdRange(jobsSavedSearchFirstGroup).isMemberInRange(memberId)
    }
}
