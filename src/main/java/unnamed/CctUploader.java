/*
 * Drains pending events for one transport target in batches, sends each batch over HTTP as grouped
 * log requests, and records the outcome in the locked event store. uploadBatch loops while the
 * store reports pending events: it loads a batch, builds one log request per transport name (plus
 * a client-metrics event when the target has extras), follows redirects, and maps the HTTP status
 * to a result code. It then either reschedules the target or runs the store's post-upload tasks.
 * Once nothing is pending it stores the next allowed call time: the current wall time plus the
 * largest wait the server asked for.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * uploadBatch casts guard and eventStore to SqliteStore, the clocks to SystemClockSource and a
 * found backend to CctBackend, so other implementations fail with ClassCastException.
 */
public final class CctUploader {
   public final Context context;
   public final EventStore eventStore;
   public final BackendRegistry backendRegistry;
   public final WorkScheduler jobScheduler;
   public final Executor executor;
   public final SynchronizationGuard guard;
   public final Clock wallClock;
   public final Clock uptimeClock;
   public final MetricsStore metricsStore;

   public CctUploader(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler jobScheduler, Executor executor, SynchronizationGuard guard, Clock wallClock, Clock uptimeClock, MetricsStore metricsStore) {
      this.context = context;
      this.backendRegistry = backendRegistry;
      this.eventStore = eventStore;
      this.jobScheduler = jobScheduler;
      this.executor = executor;
      this.guard = guard;
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
      this.metricsStore = metricsStore;
   }

   /**
    * attemptNumber is used only to schedule attempt attemptNumber + 1 after a transient failure.
    */
   public final void uploadBatch(TransportTarget metadata, int attemptNumber) {
      String backendName = metadata.backendName;
      UploadBackend backend = this.backendRegistry.get(backendName);
      // Largest nextRequestMillis from successful sends. It stays 0 if there are none, so the
      // final next call time is then just the current time; for example, waits of 1000 and 500
      // give 1000.
      long maxNextRequestWaitMillis = 0L;
      Clock clock;
      SqliteStore store;

      while (true) {
         UploaderQuery hasPendingQuery = new UploaderQuery(this, metadata, 0);
         store = (SqliteStore) this.guard;
         // Each pass rechecks pending events under the lock, so the loop ends when the store
         // reports none, or earlier on an empty batch or a transient failure.
         boolean hasPending = (Boolean) store.runLocked(hasPendingQuery);
         clock = this.wallClock;
         if (!hasPending) {
            break;
         }

         Iterable events = (Iterable) store.runLocked(new UploaderQuery(this, metadata, 1));
         // An empty batch returns without writing the next call time below.
         if (!events.iterator().hasNext()) {
            return;
         }

         byte[] extras = metadata.extras;
         UploadResult uploadResult;
         send: {
            if (backend == null) {
               LogUtil.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", metadata);
               // An unknown backend yields status 3, so the batch goes through the same
               // post-upload task as other non-transient results.
               uploadResult = new UploadResult(3, -1L);
            } else {
               ArrayList batches = new ArrayList<>();
               for (StoredEvent storedEvent : (Iterable<StoredEvent>) events) {
                  batches.add(storedEvent.event);
               }

               // With extras, a client-metrics event is built from the store's metrics, stamped
               // with the current wall and uptime clocks, decorated by the backend, and appended
               // to the batch.
               if (extras != null) {
                  MetricsStore metricsStore = this.metricsStore;
                  Objects.requireNonNull(metricsStore);
                  ClientMetrics metrics = (ClientMetrics) store.runLocked(new SwitchFunction(metricsStore, 13));
                  EventBuilder builder = new EventBuilder(4);
                  builder.metadata = new HashMap<>();
                  builder.eventMillis = ((SystemClockSource) clock).getTime();
                  builder.uptimeMillis = ((SystemClockSource) this.uptimeClock).getTime();
                  builder.setTransportName("GDT_CLIENT_METRICS");
                  PayloadEncoding encoding = new PayloadEncoding("proto");
                  metrics.getClass();
                  MetricsEncoder metricsEncoder = MetricsCodec.ENCODER;
                  metricsEncoder.getClass();
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();

                  try {
                     metricsEncoder.encode(metrics, stream);
                  } catch (IOException e) {
                  }

                  byte[] metricsBytes = stream.toByteArray();
                  builder.setEncodedPayload(new EncodedData(encoding, metricsBytes));
                  InternalEvent metricsEvent = builder.build();
                  batches.add(((CctBackend) backend).decorate(metricsEvent));
               }

               // Built but not read any further in this method.
               BackendRequestBuilder requestBuilder = new BackendRequestBuilder(9);
               requestBuilder.events = batches;
               requestBuilder.extras = extras;
               CctBackend cctBackend = (CctBackend) backend;

               // Group the events by transport name.
               HashMap eventsByName = new HashMap<>();
               for (InternalEvent event : (ArrayList<InternalEvent>) batches) {
                  String transportName = event.transportName;
                  if (!eventsByName.containsKey(transportName)) {
                     ArrayList sameName = new ArrayList<>();
                     sameName.add(event);
                     eventsByName.put(transportName, sameName);
                     continue;
                  }
                  ((List) eventsByName.get(transportName)).add(event);
               }

               ArrayList logBatches = new ArrayList<>();
               // One LogBatch is built per transport name, and its device fields come only from
               // the first event of that group.
               for (Map.Entry entry : (Set<Map.Entry>) eventsByName.entrySet()) {
                  InternalEvent firstEvent = (InternalEvent) ((List) entry.getValue()).get(0);
                  // RecordBuilder slots change meaning with its kind. In this request record,
                  // timeMs and uptimeOrCode hold the request times, uptimeOrClient the client,
                  // sourceOrExtension or sourceNameOrJson the log source, offsetOrEvents the
                  // entries, and tierOrNetwork the quality tier.
                  RecordBuilder requestRecord = new RecordBuilder(2, 0);
                  requestRecord.tierOrNetwork = QualityTier.DEFAULT;
                  requestRecord.timeMs = ((SystemClockSource) cctBackend.wallClock).getTime();
                  requestRecord.uptimeOrCode = ((SystemClockSource) cctBackend.uptimeClock).getTime();
                  ClientInfoBuilder clientInfo = new ClientInfoBuilder(9, null);
                  clientInfo.clientType = ClientKind.ANDROID_FIREBASE;
                  Integer sdkVersion = firstEvent.getInteger("sdk-version");
                  String model = firstEvent.getString("model");
                  String hardware = firstEvent.getString("hardware");
                  String device = firstEvent.getString("device");
                  String product = firstEvent.getString("product");
                  String osBuild = firstEvent.getString("os-uild");
                  String manufacturer = firstEvent.getString("manufacturer");
                  String fingerprint = firstEvent.getString("fingerprint");
                  String country = firstEvent.getString("country");
                  String locale = firstEvent.getString("locale");
                  String emptyKeyValue = firstEvent.getString("");
                  String applicationBuild = firstEvent.getString("application_build");
                  AndroidDeviceInfo deviceInfo = new AndroidDeviceInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, emptyKeyValue, applicationBuild);
                  clientInfo.androidInfo = deviceInfo;
                  ClientKind clientType = (ClientKind) clientInfo.clientType;
                  requestRecord.uptimeOrClient = new ClientDetails(clientType, deviceInfo);

                  try {
                     // A numeric key becomes the integer log source, for example "1018" gives
                     // 1018; any other key is kept as the source name, so only one of the two
                     // slots is set.
                     requestRecord.sourceOrExtension = Integer.parseInt((String) entry.getKey());
                  } catch (NumberFormatException e) {
                     requestRecord.sourceNameOrJson = (String) entry.getKey();
                  }

                  ArrayList logEntries = new ArrayList<>();
                  for (InternalEvent event : (List<InternalEvent>) entry.getValue()) {
                     EncodedData payload = event.payload;
                     PayloadEncoding eventEncoding = payload.encoding;
                     // Proto payloads go in as bytes and JSON payloads as a UTF-8 string; any
                     // other encoding is logged at WARN and the event is left out of the batch.
                     boolean isProto = eventEncoding.equals(new PayloadEncoding("proto"));
                     byte[] bytes = payload.bytes;
                     RecordBuilder eventRecord;
                     if (isProto) {
                        eventRecord = new RecordBuilder(1, 0);
                        eventRecord.sourceOrExtension = bytes;
                     } else {
                        if (!eventEncoding.equals(new PayloadEncoding("json"))) {
                           String tag = LogUtil.tag("CctTransportBackend");
                           if (Log.isLoggable(tag, Log.WARN)) {
                              Log.w(tag,
                                    String.format("Received event of unsupported encoding %s. Skipping...",
                                    eventEncoding));
                           }
                           continue;
                        }
                        Charset charset = Charset.forName("UTF-8");
                        String json = new String(bytes, charset);
                        eventRecord = new RecordBuilder(1, 0);
                        eventRecord.sourceNameOrJson = json;
                     }

                     // In an event record, uptimeOrClient holds the uptime, uptimeOrCode the
                     // optional code, offsetOrEvents the time-zone offset, and tierOrNetwork the
                     // connection details.
                     eventRecord.timeMs = event.eventMillis;
                     eventRecord.uptimeOrClient = event.uptimeMillis;
                     String tzOffset = event.metadata.get("tz-offset");
                     // A missing tz-offset defaults to 0; a non-numeric one throws
                     // NumberFormatException out of uploadBatch.
                     eventRecord.offsetOrEvents = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                     NetworkInfoBuilder networkInfo = new NetworkInfoBuilder(6);
                     int networkType = event.getInteger("net-type");
                     // Network type and mobile subtype are looked up by their integer values
                     // through each enum's BY_VALUE.
                     networkInfo.networkType = NetworkKind.BY_VALUE.get(networkType);
                     int mobileSubtype = event.getInteger("mobile-subtype");
                     MobileKind subtype = MobileKind.BY_VALUE.get(mobileSubtype);
                     networkInfo.mobileSubtype = subtype;
                     NetworkKind networkKind = (NetworkKind) networkInfo.networkType;
                     eventRecord.tierOrNetwork = new ConnectionDetails(networkKind, subtype);
                     Integer code = event.code;
                     if (code != null) {
                        eventRecord.uptimeOrCode = code;
                     }

                     // Collects the name of each unset required slot, for example " eventUptimeMs
                     // timezoneOffsetSeconds", and throws IllegalStateException naming them before
                     // the entry is built.
                     String missing;
                     if ((Long) eventRecord.timeMs == null) {
                        missing = " eventTimeMs";
                     } else {
                        missing = "";
                     }
                     if ((Long) eventRecord.uptimeOrClient == null) {
                        missing = missing.concat(" eventUptimeMs");
                     }
                     if ((Long) eventRecord.offsetOrEvents == null) {
                        missing = StringUtil.concat(missing, " timezoneOffsetSeconds");
                     }
                     if (!missing.isEmpty()) {
                        String message = "Missing required properties:".concat(missing);
                        throw new IllegalStateException(message);
                     }

                     long eventTimeMs = (Long) eventRecord.timeMs;
                     Integer eventCode = (Integer) eventRecord.uptimeOrCode;
                     long eventUptimeMs = (Long) eventRecord.uptimeOrClient;
                     byte[] sourceExtension = (byte[]) eventRecord.sourceOrExtension;
                     String sourceExtensionJson = (String) eventRecord.sourceNameOrJson;
                     long timezoneOffset = (Long) eventRecord.offsetOrEvents;
                     ConnectionDescriptor connection = (ConnectionDescriptor) eventRecord.tierOrNetwork;
                     logEntries.add(new LogEntry(eventTimeMs, eventCode, eventUptimeMs, sourceExtension, sourceExtensionJson, timezoneOffset, connection));
                  }

                  requestRecord.offsetOrEvents = logEntries;
                  String missing;
                  // The same check applies to the request record's two timestamps.
                  if ((Long) requestRecord.timeMs == null) {
                     missing = " requestTimeMs";
                  } else {
                     missing = "";
                  }
                  if ((Long) requestRecord.uptimeOrCode == null) {
                     missing = missing.concat(" requestUptimeMs");
                  }
                  if (!missing.isEmpty()) {
                     String message = "Missing required properties:".concat(missing);
                     throw new IllegalStateException(message);
                  }

                  long requestTimeMs = (Long) requestRecord.timeMs;
                  long requestUptimeMs = (Long) requestRecord.uptimeOrCode;
                  ClientDescriptor client = (ClientDescriptor) requestRecord.uptimeOrClient;
                  Integer logSource = (Integer) requestRecord.sourceOrExtension;
                  String logSourceName = (String) requestRecord.sourceNameOrJson;
                  List entries = (List) requestRecord.offsetOrEvents;
                  QualityTier tier = (QualityTier) requestRecord.tierOrNetwork;
                  logBatches.add(new LogBatch(requestTimeMs, requestUptimeMs, client, logSource, logSourceName, entries, tier));
               }

               int redirectsLeft = 5;
               LogBatchList batchList = new LogBatchList(logBatches);
               URL endPoint = cctBackend.endPoint;
               String apiKey;
               // Extras may override the endpoint and supply an API key; without extras the
               // backend's default endpoint is used with no key.
               if (extras != null) {
                  try {
                     DestinationInfo destination = DestinationInfo.parse(extras);
                     apiKey = destination.apiKey;
                     String url = destination.url;
                     if (url != null) {
                        try {
                           endPoint = new URL(url);
                        } catch (MalformedURLException e) {
                           String message = "Invalid url: " + url;
                           throw new IllegalArgumentException(message, e);
                        }
                     }
                  } catch (IllegalArgumentException e) {
                     // Unparsable extras or a malformed url skip the send and give status 3.
                     uploadResult = new UploadResult(3, -1L);
                     break send;
                  }
               } else {
                  apiKey = null;
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  UploadRequest request = new UploadRequest(endPoint, batchList, apiKey);
                  SwitchFunction sendFunction = new SwitchFunction(cctBackend, 10);
                  Object response;

                  // Follow redirects, at most five requests in total.
                  do {
                     response = sendFunction.apply(request);
                     UploadResponse current = (UploadResponse) response;
                     URL redirect = current.redirectUrl;
                     if (redirect != null) {
                        LogUtil.debug("CctTransportBackend", "Following redirect to: %s", redirect);
                        LogBatchPayload body = request.body;
                        String requestApiKey = request.apiKey;
                        // A redirect resends the same body and API key to the new URL.
                        request = new UploadRequest(redirect, body, requestApiKey);
                     } else {
                        request = null;
                     }
                  } while (request != null && --redirectsLeft >= 1);

                  UploadResponse httpResponse = (UploadResponse) response;
                  int code = httpResponse.code;
                  // 200 gives status 1 with the server's wait, and 400 gives 4. 404 and anything
                  // from 500 up give transient status 2, and other codes below 500 give 3; for
                  // example, a 302 left after the redirect limit gives 3.
                  if (code == 200) {
                     long nextRequestMillis = httpResponse.nextRequestMillis;
                     uploadResult = new UploadResult(1, nextRequestMillis);
                  } else if (code < 500 && code != 404) {
                     if (code == 400) {
                        uploadResult = new UploadResult(4, -1L);
                     } else {
                        uploadResult = new UploadResult(3, -1L);
                     }
                  } else {
                     uploadResult = new UploadResult(2, -1L);
                  }
               } catch (IOException e) {
                  // Network I/O errors count as transient, status 2.
                  LogUtil.error("CctTransportBackend", "Could not make request to the backend", e);
                  uploadResult = new UploadResult(2, -1L);
               }
            }
         }

         // On a transient failure, the failure is recorded with the wait gathered so far and the
         // target is rescheduled as attempt attemptNumber + 1. The method then returns without the
         // batch's post-upload task or the next call time update.
         if (uploadResult.status == 2) {
            store.runLocked(new FailureRecorder(this, events, metadata, maxNextRequestWaitMillis));
            ((JobWorkScheduler) this.jobScheduler).schedule(metadata, attemptNumber + 1, true);
            return;
         }

         // Every non-transient status (1, 3 or 4) runs this task on the batch before its
         // status-specific step.
         store.runLocked(new PairTask(14, this, events));
         int status = uploadResult.status;
         if (status == 1) {
            maxNextRequestWaitMillis = Math.max(maxNextRequestWaitMillis, uploadResult.nextRequestMillis);
            if (extras != null) {
               // A successful send with extras also runs this locked step on the uploader; other
               // outcomes skip it.
               store.runLocked(new SwitchFunction(this, 12));
            }
         } else if (status == 4) {
            // Status 4 counts the batch's events per transport name, for example names a, a, b
            // give {a=2, b=1}, and hands the counts to the store.
            HashMap counts = new HashMap<>();
            for (StoredEvent storedEvent : (Iterable<StoredEvent>) events) {
               String name = storedEvent.event.transportName;
               counts.put(name, !counts.containsKey(name) ? 1 : ((Integer) counts.get(name)).intValue() + 1);
            }

            store.runLocked(new PairTask(15, this, counts));
         }
      }

      // Reached only when the store reports nothing pending.
      SQLiteDatabase database = store.getDatabase();
      store.runWithFallback(new SwitchFunction(database, 16), new LockFailureHandler(8));

      try {
         // For example, a wall time of 10000 and a largest wait of 1000 give a next call time of
         // 11000.
         long nextCallTime = ((SystemClockSource) clock).getTime() + maxNextRequestWaitMillis;
         SqliteStore callTimeStore = (SqliteStore) this.eventStore;
         callTimeStore.getClass();
         callTimeStore.inTransaction(new NextCallTimeUpdate(nextCallTime, metadata));
         // The next call time is marked successful only if the update does not throw; the finally
         // ends the transaction either way, rolling it back when the update threw.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }
}
