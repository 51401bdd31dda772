/*
 * Runnable whose run asks the interface for its fragment and hides it.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat

class DriveChatMinimiseRunnable(private val driveChatInterface: DriveChatFragment.DriveChatInterface) : Runnable {

    override fun run() {
        driveChatInterface.getFragment().hide()
    }

}
