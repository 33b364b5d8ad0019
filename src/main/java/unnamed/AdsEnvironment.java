package unnamed;

public final class AdsEnvironment {
   public static final AdsEnvironment INSTANCE = new AdsEnvironment();
   public final AdUtils utils;
   public final SdkInfo sdkInfo;

   public AdsEnvironment() {
      this.utils = new AdUtils();
      this.sdkInfo = new SdkInfo();
   }
}
