package nz.co.fenrevel.searchutil.api.model

/**
 * The search parameter that carries the shipping location, with the name it is displayed under;
 * both come from remote config.
 */
data class ShippingParameterConfig(
    val name: String,
    val displayName: String,
)
