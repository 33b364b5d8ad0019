// Stand-in for the push-token service, which can't be had here: it hands out one token per app,
// made on the first request and kept in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushTokenService {
   public final String getToken(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
      String token = preferences.getString("token", null);
      if (token == null) {
         token = context.getPackageName() + ":" + UUID.randomUUID();
         preferences.edit().putString("token", token).commit();
      }
      return token;
   }
}
