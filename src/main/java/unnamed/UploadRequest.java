/*
 * Bundles the destination URL, the batch payload body and the API key string for one upload call.
 */
package unnamed;

import java.net.URL;

public final class UploadRequest {
   public final URL url;
   public final LogBatchPayload body;
   public final String apiKey;

   public UploadRequest(URL url, LogBatchPayload body, String apiKey) {
      this.url = url;
      this.body = body;
      this.apiKey = apiKey;
   }
}
