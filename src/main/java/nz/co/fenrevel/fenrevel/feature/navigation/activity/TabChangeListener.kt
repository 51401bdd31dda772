/*
 * Delegate calls this on the outgoing fragment when the tab switches.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

interface TabChangeListener {
    fun onTabChanged()
}
