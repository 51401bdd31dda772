package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a user toggling 'Receive all' or 'None'
 */
data class ReceiveAll(
    val enabled: Boolean
) : Event()
