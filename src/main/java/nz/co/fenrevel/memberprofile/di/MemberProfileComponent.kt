/*
 * Dagger component contract that injects dependencies into MemberProfileFragment and
 * StorePageFragment, with a nested Builder that produces it.
 */
package nz.co.fenrevel.memberprofile.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment
import nz.co.fenrevel.memberprofile.ui.StorePageFragment

@Instrumented
interface MemberProfileComponent : DaggerComponent {

    fun inject(fragment: MemberProfileFragment)

    fun inject(fragment: StorePageFragment)

    /**
     * The builder takes no inputs, so build() is the only step before calling either inject.
     */
    @Instrumented
    interface Builder {
        fun build(): MemberProfileComponent
    }
}
