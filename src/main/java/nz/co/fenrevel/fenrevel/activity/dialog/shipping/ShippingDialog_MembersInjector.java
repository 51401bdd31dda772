/*
 * Assigns a ParameterDisplayResolver directly onto a ShippingDialog field, replacing any earlier
 * value.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.shipping;

import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;

public final class ShippingDialog_MembersInjector {
  public static void injectParameterDisplayResolver(ShippingDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }
}
