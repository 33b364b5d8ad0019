/*
 * Carries one ServiceHandle in a final field set by the constructor.
 */
package unnamed;

public final class ServiceHolder {
   public final ServiceHandle service;

   public ServiceHolder(ServiceHandle service) {
      this.service = service;
   }
}
