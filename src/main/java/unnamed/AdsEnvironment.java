/*
 * Holds one SdkInfo created with the environment, plus a shared INSTANCE.
 */
package unnamed;

public final class AdsEnvironment {
   public static final AdsEnvironment INSTANCE = new AdsEnvironment();
   public final SdkInfo sdkInfo;

   public AdsEnvironment() {
      this.sdkInfo = new SdkInfo();
   }
}
