package nz.co.fenrevel.wrapper.network

/**
 * The fixed API environments. Their URLs are what [ApiEnvironment.fromString] matches first, and
 * KoruEnvironment derives the GraphQL environment from the same hosts.
 */
enum class Environment(
    override val url: String,
    override val label: String,
    override val websiteUrl: String
) : ApiEnvironment {
    PROD("https://api.shop.example/", "Production", "https://www.shop.example/"),
    STAGING("https://api.stage.shop.example/", "Staging", "https://www.stage.shop.example/"),
    TEST2H("https://api.test2h.shop.example/", "Test 2H", "https://www.test2h.shop.example/");

    /** The URL, which [ApiEnvironment.fromString] turns back into this constant. */
    override fun toString(): String = url
}
