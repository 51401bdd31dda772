/*
 * Adapts a SchoolsScreenFragment to a () -> Unit callback; each invoke calls that fragment's
 * navigateBack.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

internal class SchoolsScreenFragmentNavigateBack : () -> Unit {
  val receiver: SchoolsScreenFragment

  constructor(receiver: SchoolsScreenFragment) : super() {
    this.receiver = receiver
  }

  public override fun invoke() {
    receiver.navigateBack()
  }
}
