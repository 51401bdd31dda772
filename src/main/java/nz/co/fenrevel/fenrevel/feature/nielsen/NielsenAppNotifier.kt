/*
 * Passes every SDK event to LogUtil at verbose level, tagged with the class name, as "[timestamp]
 * (code): description".
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import android.util.Log
import com.nielsen.app.sdk.IAppNotifier

import nz.co.fenrevel.fenrevel.util.LogUtil

class NielsenAppNotifier : IAppNotifier, NielsenLogTag {
    override fun onAppSdkEvent(timestamp: Long, code: Int, description: String?) {
        LogUtil.log(Log.VERBOSE, logTag, "[$timestamp] ($code): $description")
    }
}
