package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a user pressing the "mute all notifications" button.
 */
data class Mute(
    val enabled: Boolean,
    val duration: Int
) : Event()
