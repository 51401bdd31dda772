package nz.co.fenrevel.koru.sdui

/**
 * These are the component families this client can render.
 */
object KoruSDUI {
    /**
     * The list is sent as one string joined with semicolons, such as
     * "koru-action-components:1;koru-android-template:1;…".
     */
    val CLIENT_CAPABILITIES = listOf(
        // Action components
        "koru-action-components:1",

        // Android template
        "koru-android-template:1",

        // Input components
        "koru-input-components:1",

        // Navigation components
        "koru-navigation-components:1",

        // Structure components
        "koru-structural-components:1",

        // Content components
        "koru-content-components:1"
    ).joinToString(";")
}
