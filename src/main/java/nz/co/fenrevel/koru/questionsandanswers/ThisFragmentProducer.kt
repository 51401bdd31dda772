/*
 * Function that returns the fragment it was built with on every call, for APIs that want a
 * fragment supplier.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThisFragmentProducer(
  private val fragment: Fragment
) : Function0<Fragment> {

  override fun invoke(): Fragment {
    return fragment
  }
}
