/*
 * Upload backend that adds device, network and locale metadata to events and posts request bodies
 * as JSON over HTTP. decorate returns a new event and leaves the input event's metadata map
 * untouched. send serializes the body with toJson, which maps objects to JSON by reflection over
 * their public fields. send never follows redirects itself: a 3xx with a Location header hands the
 * resolved target back in the UploadResponse, and a 200 answer can carry a wait hint for the next
 * request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class CctBackend implements UploadBackend {
   public final Context context;
   public final URL endPoint;
   public final Clock wallClock;
   public final Clock uptimeClock;

   public final InternalEvent decorate(InternalEvent event) {
      // Copied so the caller's event keeps its own map; the keys put below overwrite any equal
      // keys already present.
      Map<String, String> metadata = new HashMap<>(event.metadata);
      metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
      metadata.put("model", Build.MODEL);
      metadata.put("hardware", Build.HARDWARE);
      metadata.put("device", Build.DEVICE);
      metadata.put("product", Build.PRODUCT);
      metadata.put("os-uild", Build.ID);
      metadata.put("manufacturer", Build.MANUFACTURER);
      metadata.put("fingerprint", Build.FINGERPRINT);
      // Offset of the default time zone at the wall clock's current time, so daylight saving is
      // included, stored in seconds; e.g. UTC+2 gives 7200000 ms, stored as "7200".
      metadata.put("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(((SystemClockSource) this.wallClock).getTime()) / 1000));
      // getActiveNetworkInfo returns null when no network is active, and both keys below handle
      // that case.
      NetworkInfo network = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      // -1 stands for no active network, the same number as NetworkKind.NONE.
      metadata.put("net-type", String.valueOf(network == null ? -1 : network.getType()));
      // 0 when there is no network; negative subtypes are clamped to 0.
      metadata.put("mobile-subtype", String.valueOf(network == null ? 0 : Math.max(network.getSubtype(), 0)));
      metadata.put("country", Locale.getDefault().getCountry());
      metadata.put("locale", Locale.getDefault().getLanguage());
      // A failed lookup of this package leaves application_build out rather than failing the whole
      // decoration.
      try {
         metadata.put("application_build", String.valueOf(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode));
      } catch (PackageManager.NameNotFoundException e) {
      }
      // Every field except metadata carries over unchanged.
      return new InternalEvent(event.transportName, event.code, event.payload, event.eventMillis, event.uptimeMillis, metadata);
   }

   /**
    * Posts one request and reduces the answer to a status code, an optional redirect target and a
    * wait hint; connection failures propagate as IOException.
    */
   public final UploadResponse send(UploadRequest request) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
      // Redirects are not followed here; a 3xx comes back to the caller below instead.
      connection.setInstanceFollowRedirects(false);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/json");
      // The API key header is sent only when the request carries a key.
      if (request.apiKey != null) {
         connection.setRequestProperty("X-Api-Key", request.apiKey);
      }
      // The body must be fully written and the stream closed before getResponseCode, which sends
      // the request and waits for the answer.
      try (OutputStream out = connection.getOutputStream()) {
         out.write(toJson(request.body).toString().getBytes(StandardCharsets.UTF_8));
      }
      int code = connection.getResponseCode();
      String location = connection.getHeaderField("Location");
      // Any 3xx with a Location header yields that location resolved against the request URL, so a
      // relative location such as /v2/upload keeps the original scheme and host.
      if (code / 100 == 3 && location != null) {
         return new UploadResponse(code, new URL(request.url, location), 0L);
      }
      // Any other code that is not 200, including a 3xx without Location, comes back with no URL
      // and a zero wait.
      if (code != 200) {
         return new UploadResponse(code, null, 0L);
      }
      try (InputStream in = connection.getInputStream()) {
         // optLong gives 0 when nextRequestWaitMillis is absent, so a plain 200 answer means no
         // wait.
         return new UploadResponse(code, null, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optLong("nextRequestWaitMillis"));
      } catch (JSONException e) {
         throw new IOException("Unreadable answer", e);
      }
   }

   // A value's public fields under their own names; bytes as Base64, nulls left out.
   private static Object toJson(Object value) {
      // Scalars pass through as they are, because JSONObject and JSONArray accept them directly.
      if (value instanceof Number || value instanceof String || value instanceof Boolean) {
         return value;
      }
      if (value instanceof byte[]) {
         // NO_WRAP keeps the Base64 text on one line, with no newlines inside the JSON string.
         return Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
      }
      if (value instanceof Enum) {
         // Enums are written by constant name; e.g. QualityTier.DEFAULT becomes "DEFAULT".
         return ((Enum<?>) value).name();
      }
      // Lists become arrays in list order, with each element converted recursively.
      if (value instanceof List) {
         JSONArray array = new JSONArray();
         for (Object item : (List<?>) value) {
            array.put(toJson(item));
         }
         return array;
      }
      JSONObject object = new JSONObject();
      try {
         // getFields returns public fields, inherited ones included, in no set order; the key
         // order inside a JSON object carries no meaning.
         for (Field field : value.getClass().getFields()) {
            Object fieldValue = field.get(value);
            // Static fields are skipped, so only per-object state is written.
            if (!Modifier.isStatic(field.getModifiers()) && fieldValue != null) {
               object.put(field.getName(), toJson(fieldValue));
            }
         }
      } catch (IllegalAccessException | JSONException e) {
         // Reflection and JSON errors are wrapped in an unchecked exception, so send still
         // declares only IOException.
         throw new IllegalStateException(e);
      }
      return object;
   }

   public CctBackend(Context context, URL endPoint, Clock wallClock, Clock uptimeClock) {
      this.context = context;
      this.endPoint = endPoint;
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
   }
}
