package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Defines an expression for an Expression Set
 */
class Expression {
  companion object {
    /**
     * Declared as InterfaceType, so concrete expression types must implement this interface by
     * name.
     */
    val type: InterfaceType = InterfaceType.Builder("Expression").build()
  }
}
