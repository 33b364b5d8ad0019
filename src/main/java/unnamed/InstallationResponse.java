/*
 * Value object holding a uri, a uri path, a refresh token, an auth token result and a response
 * status, any of which may be null. equals and hashCode use the same five fields with null-safe
 * handling, so equal responses hash alike as long as the field types keep that contract too.
 */
package unnamed;

public final class InstallationResponse {
   public final String uri;
   public final String uriPath;
   public final String refreshToken;
   public final AuthTokenResult authToken;
   public final ResponseStatus responseCode;

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof InstallationResponse) {
         // Fields are compared in declaration order, with two nulls counting as equal, and the
         // first mismatch falls through to false.
         InstallationResponse other = (InstallationResponse) object;
         String thisUri = this.uri;
         boolean matches;
         if (thisUri == null) {
            matches = other.uri == null;
         } else {
            matches = thisUri.equals(other.uri);
         }

         if (matches) {
            String thisUriPath = this.uriPath;
            if (thisUriPath == null) {
               matches = other.uriPath == null;
            } else {
               matches = thisUriPath.equals(other.uriPath);
            }

            if (matches) {
               String thisRefreshToken = this.refreshToken;
               if (thisRefreshToken == null) {
                  matches = other.refreshToken == null;
               } else {
                  matches = thisRefreshToken.equals(other.refreshToken);
               }

               if (matches) {
                  AuthTokenResult thisAuthToken = this.authToken;
                  if (thisAuthToken == null) {
                     matches = other.authToken == null;
                  } else {
                     matches = thisAuthToken.equals(other.authToken);
                  }

                  if (matches) {
                     ResponseStatus thisResponseCode = this.responseCode;
                     if (thisResponseCode == null) {
                        matches = other.responseCode == null;
                     } else {
                        matches = thisResponseCode.equals(other.responseCode);
                     }

                     if (matches) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0; responseCodeHash starts at 0 and is replaced only when responseCode
      // is set.
      int responseCodeHash = 0;
      String text = this.uri;
      int uriHash;
      if (text == null) {
         uriHash = 0;
      } else {
         uriHash = text.hashCode();
      }

      text = this.uriPath;
      int uriPathHash;
      if (text == null) {
         uriPathHash = 0;
      } else {
         uriPathHash = text.hashCode();
      }

      String token = this.refreshToken;
      int refreshTokenHash;
      if (token == null) {
         refreshTokenHash = 0;
      } else {
         refreshTokenHash = token.hashCode();
      }

      AuthTokenResult auth = this.authToken;
      int authTokenHash;
      if (auth == null) {
         authTokenHash = 0;
      } else {
         authTokenHash = auth.hashCode();
      }

      ResponseStatus code = this.responseCode;
      if (code != null) {
         responseCodeHash = code.hashCode();
      }

      // Starting from 1000003 ^ uriHash, each step multiplies by 1000003 and XORs in the next
      // field hash, with ints wrapping on overflow. For example, uri "a" (hash 97) with all else
      // null gives ((((97 ^ 1000003) * 1000003) * 1000003) * 1000003) * 1000003 ^ 0.
      return responseCodeHash ^ ((((uriHash ^ 1000003) * 1000003 ^ uriPathHash) * 1000003 ^ refreshTokenHash) * 1000003 ^ authTokenHash) * 1000003;
   }

   @Override
   public final String toString() {
      return "InstallationResponse{uri=" + this.uri + "" + this.uriPath + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
   }

   /**
    * No argument is checked; any may be null.
    */
   public InstallationResponse(String uri, String uriPath, String refreshToken, AuthTokenResult authToken, ResponseStatus responseCode) {
      this.uri = uri;
      this.uriPath = uriPath;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }
}
