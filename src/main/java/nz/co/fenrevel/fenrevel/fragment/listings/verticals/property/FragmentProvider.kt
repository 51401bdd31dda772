/*
 * Wraps one fragment as a zero-argument function that returns that same instance on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: androidx.fragment.app.Fragment
) : () -> androidx.fragment.app.Fragment {
  public override fun invoke(): Fragment = fragment
}
