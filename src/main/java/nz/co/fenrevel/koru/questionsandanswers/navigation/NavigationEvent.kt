package nz.co.fenrevel.koru.questionsandanswers.navigation

/**
 * Marker interface for navigation events
 */
interface NavigationEvent
