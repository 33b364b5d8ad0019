/*
 * Ad response that keeps the request info it answers; AdComponents wraps it.
 */
package unnamed;

public final class AdResponse {
   public final AdRequestInfo requestInfo;

   public AdResponse(AdRequestInfo requestInfo) {
      this.requestInfo = requestInfo;
   }
}
