package nz.co.fenrevel.platform.growthbook.api

/**
 * Where the GrowthBook features come from.
 *
 * @property apiKey the SDK (client) key
 * @property apiHost the GrowthBook API host
 * @property encryptionKey the key of the encrypted feature payload
 */
data class GrowthBookConfig(
    val apiKey: String,
    val apiHost: String,
    val encryptionKey: String,
)
