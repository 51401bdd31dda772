/*
 * Sets the mapper field on a MotorsVehicleCardViewHolder instance by direct assignment, with no
 * checks.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors;

public final class MotorsVehicleCardViewHolder_MembersInjector {
  public static void injectMapper(MotorsVehicleCardViewHolder instance,
      MotorsVehicleCardStateMapper mapper) {
    instance.mapper = mapper;
  }
}
