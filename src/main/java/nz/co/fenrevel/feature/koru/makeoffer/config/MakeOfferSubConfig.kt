/*
 * Declares the remote-config group for the Koru make-an-offer feature, with one string setting:
 * the address of the make-an-offer introduction page. The setting is registered against the parent
 * registry together with its display metadata.
 */
package nz.co.fenrevel.feature.koru.makeoffer.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class MakeOfferSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Koru make an offer"
    /**
     * The setting is delegated through ConfigRegistrar under the key koru_make_an_offer_url, and
     * the help address is passed as its default. The lambda builds display metadata from the
     * delegated property and this sub-config.
     */
    val koruMakeAnOfferUrl: String by ConfigRegistrar(
        "koru_make_an_offer_url",
        "https://help.example/hc/en-us/articles/make-an-offer",
        { property: KProperty<*> ->
            DisplayMetadata.from(
                property,
                this,
                null,
                "URL for koru make an offer introduction",
                "URL for koru make an offer introduction"
            )
        },
        String::class
    )
}
