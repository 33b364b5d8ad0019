/*
 * Holds a message registered with LiteMessage through one shared default instance; the static
 * setters write a field and set its presence bit, and dispatch answers the runtime's requests for
 * instances, builders and schema.
 */
package unnamed;

public final class AppRegistration extends LiteMessage {
   /**
    * Presence bits: 1 for state, 2 for appId, 8 for details, as set by the setters below.
    */
   private int bitField0_;
   private String appId_ = "";
   private String installationId_ = "";
   private int state_;
   private RegistrationDetails details_;
   private static final AppRegistration DEFAULT_INSTANCE = new AppRegistration();

   static {
      LiteMessage.registerDefault(AppRegistration.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int method, LiteMessage object) {
      // method is shifted down by one: 1 returns the initialized marker 1, 3 the schema, 4 a new
      // message, 5 a builder and 6 the shared default; 2 and any other value return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", StateVerifier.INSTANCE, "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new AppRegistration();
         case 4:
            return new AppRegistrationBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static AppRegistrationBuilder newBuilder() {
      return (AppRegistrationBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static AppRegistration getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setAppId(AppRegistration message, String appId) {
      // getClass() throws on a null appId before the message is changed.
      appId.getClass();
      message.bitField0_ |= 2;
      message.appId_ = appId;
   }

   public static void setDetails(AppRegistration message, RegistrationDetails details) {
      message.details_ = details;
      message.bitField0_ |= 8;
   }

   public static void markComplete(AppRegistration message) {
      message.state_ = 1;
      message.bitField0_ = 1 | message.bitField0_;
   }
}
