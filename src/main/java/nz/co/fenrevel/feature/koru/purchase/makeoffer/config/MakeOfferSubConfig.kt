/*
 * Registers a remote-config group holding the address of the make-an-offer introduction page,
 * attached to the parent registry passed in.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class MakeOfferSubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Koru make an offer"

    /**
     * Delegated property that reads the value stored under koru_make_an_offer_url, with the given
     * default as the fallback.
     */
    val koruMakeAnOfferUrl: String by config(
        key = "koru_make_an_offer_url",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/360048790832-Make-an-offer",
        title = "URL for koru make an offer introduction",
        description = "URL for koru make an offer introduction",
    )
}
