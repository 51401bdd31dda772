/*
 * Declares injection into DriveChatFragment, plus a nested Builder whose build() returns the
 * component.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.drivechat.DriveChatFragment

@Instrumented
interface DriveChatComponent {
    fun inject(fragment: DriveChatFragment)

    @Instrumented
    interface Builder {
        fun build(): DriveChatComponent
    }
}
