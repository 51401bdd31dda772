/*
 * Carries the single required propertyId navigation argument and converts it to and from a Bundle
 * under the key "propertyId". Equality, hashCode and toString depend only on that id. fromBundle
 * throws IllegalArgumentException when the key is absent or maps to null.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.os.Bundle
import androidx.navigation.NavArgs

class HomeownerPropertyFragmentArgs(
  public val propertyId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyId", this.propertyId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes rather than using an is-check means a subclass instance is never
    // equal to this one.
    if (other == null || other::class.java != this::class.java) return false
    val that = other as HomeownerPropertyFragmentArgs
    if (this.propertyId != that.propertyId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = propertyId.hashCode()
    return result
  }

  public override fun toString(): String = "HomeownerPropertyFragmentArgs(propertyId=" +
          "${propertyId})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeownerPropertyFragmentArgs {
      bundle.classLoader = HomeownerPropertyFragmentArgs::class.java.classLoader
      val __propertyId : String?
      if (bundle.containsKey("propertyId")) {
        __propertyId = bundle.getString("propertyId")
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      return HomeownerPropertyFragmentArgs(__propertyId)
    }
  }
}
