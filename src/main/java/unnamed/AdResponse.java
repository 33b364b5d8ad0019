package unnamed;

public final class AdResponse {
   public final Object requestInfo;

   public AdResponse(Object requestInfo) {
      this.requestInfo = requestInfo;
   }
}
