/*
 * Assigns a Logger directly to an already built DropDownRange's field, which therefore cannot be
 * private.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect;

import nz.co.fenrevel.logging.api.Logger;

@SuppressWarnings("NullableProblems")
public final class DropDownRange_MembersInjector {
  public static void injectLogger(DropDownRange instance, Logger logger) {
    instance.logger = logger;
  }
}
