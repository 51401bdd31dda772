package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

/**
 * Size of a Tangram 2 button; each has its variant of icon size and padding.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large,
}
