package nz.co.fenrevel.wrapper.model

/**
 * How urgent a kind of push notification is, which sets the importance of its channel.
 */
enum class PushNotificationPriority {
    UNSPECIFIED,
    LOW,
    MEDIUM,
    HIGH,
    URGENT,
}
