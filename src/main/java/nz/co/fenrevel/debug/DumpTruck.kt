package nz.co.fenrevel.debug

/**
 * Receives debug dumps of a view model's state subscriptions; the chassis view models pass none
 * unless debugging is switched on.
 */
interface DumpTruck
