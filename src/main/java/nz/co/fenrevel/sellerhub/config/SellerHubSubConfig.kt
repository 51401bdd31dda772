/*
 * Declares the Seller Hub group of settings under a parent registry. It has one boolean flag for
 * the questions tab, which is read through a registrar delegate built from a key, a default of
 * false, fixed metadata and the type.
 */
package nz.co.fenrevel.sellerhub.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class SellerHubSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String = "Seller Hub"

    /**
     * Because group is declared above this delegate, it is already assigned when this metadata is
     * built from this registry during construction.
     */
    val sellerHubQuestionsEnabled: Boolean by ConfigRegistrar(
        "seller_hub_questions",
        false,
        ConstantMetadataProvider(
            SellerHubConfigMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Seller Hub Questions Tab",
                description = "Show questions tab in seller hub view",
                registry = this
            )
        ),
        Boolean::class
    )
}
