/*
 * Declares two remotely held settings in one group, each a property delegated to ConfigRegistrar
 * with a key, default, metadata provider and type, and uses the seller setting to test member IDs.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class FindabilityExperimentSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "Findablility Experiment"

    /**
     * Passing this lets the metadata take its group from this sub-config; the stored value
     * defaults to "800-849".
     */
    var sellerLongTermGroup: String by ConfigRegistrar(
        "seller_long_term_group", "800-849", SellerLongTermMetadataProvider(
            SellerLongTermGroupMetadata(
                false, false, "Seller long term control group", "We implement the feature for all sellers except those in the given control group", this
            )
        ), String::class
    )

    var isMQLSupportInLdpEnabled: Boolean by ConfigRegistrar(
        "mql_support_in_ldp", true, MqlSupportMetadataProvider(
            MqlSupportMetadata(
                false, false, "Is Multi-quantity selection enabled in LDP", "Whether to show quantity selection in LDP when the listing has multi quantities", this
            )
        ), Boolean::class
    )

    fun isOutsideSellerLongTermGroup(memberId: Long?): Boolean {
        // A null memberId counts as outside; otherwise MemberIdRange is built anew from the
        // current setting on each call and its range check negated.
        return if(memberId != null) !MemberIdRange(this.sellerLongTermGroup).isMemberInRange(memberId) else true
    }

}
