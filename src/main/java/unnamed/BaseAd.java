/*
 * Base for ads that keeps their AdComponents; destroy does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class BaseAd {
   public final AdComponents adConfig;

   public void destroy() {
   }

   public BaseAd(AdComponents adConfig) {
      this.adConfig = adConfig;
   }
}
