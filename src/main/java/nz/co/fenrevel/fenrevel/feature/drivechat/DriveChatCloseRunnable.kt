/*
 * Hides the fragment obtained from the drive chat interface when run.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat

class DriveChatCloseRunnable(private val driveChatInterface: DriveChatFragment.DriveChatInterface) : Runnable {

    override fun run() {
        driveChatInterface.getFragment().hide()
    }

}
