/*
 * Robolectric tests that drive CctUploader.uploadBatch end to end. Events are persisted into a
 * real SqliteStore and sent through CctBackend to a local LogServer, whose status, wait and
 * redirect location each test sets. Outcomes are read back from the events table, the dropped
 * counts and the target's next call time. setUp gives one store all of its roles and adds a
 * JobScheduler-backed work scheduler. The cases cover per-transport batches with client metrics,
 * drops with and without counting, retries that reschedule a job, and the redirect limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CctUploaderTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private final SystemClockSource wall = new SystemClockSource(false);
   private LogServer server;
   private SqliteStore store;
   private CctBackend backend;
   private CctUploader uploader;
   /**
    * With null extras, requests go to the URL that CctBackend was built with, which here is the
    * LogServer.
    */
   private final TransportTarget target = new TransportTarget("cct", null);

   @Before
   public void setUp() throws Exception {
      server = new LogServer();
      store = new SqliteStore(app, "events.db", wall);
      backend = new CctBackend(app, server.url(), wall, new SystemClockSource(true));
      Map<String, UploadBackend> backends = new HashMap<>();
      backends.put("cct", backend);
      JobWorkScheduler scheduler = new JobWorkScheduler(app, store, new ComponentName(app, "unnamed.UploadJobService"));
      // Runnable::run executes submitted work on the calling thread, so uploadBatch has finished
      // by the time it returns.
      uploader = new CctUploader(app, new BackendRegistry(backends), store, scheduler, Runnable::run, store, wall, new SystemClockSource(true), store);
   }

   @After
   public void tearDown() {
      server.stop();
   }

   private void put(TransportTarget target, String transport, String encoding, String payload) {
      EncodedData data = new EncodedData(new PayloadEncoding(encoding), payload.getBytes(StandardCharsets.UTF_8));
      // decorate runs before persist, so stored rows carry whatever the backend adds to each
      // event.
      store.persist(target, backend.decorate(new InternalEvent(transport, null, data, 1000L, 2000L, new HashMap<>())));
   }

   private long stored() {
      return DatabaseUtils.queryNumEntries(store.getDatabase(), "events");
   }

   private Map<String, Long> dropped() {
      // Kind 13 loads the client metrics inside a transaction, and only the per-transport dropped
      // counts are kept.
      return ((ClientMetrics) store.runLocked(new SwitchFunction(store, 13))).droppedByTransport;
   }

   @Test
   public void sendsEachTransportAsABatchWithMetricsThenDeletes() throws Exception {
      // Seeds state so that old appears in the metrics batch checked below; after the upload the
      // dropped counts must be empty.
      store.runLocked(new PairTask(15, uploader, Map.of("old", 2)));
      // The extras hold the server URL, a newline and key.
      TransportTarget withExtras = new TransportTarget("cct", (server.url() + "\nkey").getBytes(StandardCharsets.UTF_8));
      put(withExtras, "1", "proto", "abc");
      // Of the two events for transport 1, only the proto one is sent, so that batch has a single
      // logEvent.
      put(withExtras, "1", "xml", "<left-out/>");
      put(withExtras, "web", "json", "{\"a\":1}");
      // The server's 60000 ms wait becomes the target's next call time, which must fall between
      // before + 60000 and now + 60000.
      server.waitMillis = 60_000L;
      long before = wall.getTime();
      uploader.uploadBatch(withExtras, 0);
      Map<String, JSONObject> byName = new HashMap<>();
      for (JSONObject batch : server.batches) {
         // Numeric transport names come back as logSource and other names as logSourceName, so
         // each batch is keyed by whichever is present.
         byName.put(batch.has("logSource") ? String.valueOf(batch.getInt("logSource")) : batch.getString("logSourceName"), batch);
      }
      assertEquals(3, byName.size());
      assertEquals(1, byName.get("1").getJSONArray("logEvent").length());
      assertEquals("abc", new String(Base64.decode(byName.get("1").getJSONArray("logEvent").getJSONObject(0).getString("sourceExtension"), 0), StandardCharsets.UTF_8));
      assertEquals("{\"a\":1}", byName.get("web").getJSONArray("logEvent").getJSONObject(0).getString("sourceExtensionJson"));
      String metrics = byName.get("GDT_CLIENT_METRICS").getJSONArray("logEvent").getJSONObject(0).getString("sourceExtension");
      assertTrue(new String(Base64.decode(metrics, 0), StandardCharsets.ISO_8859_1).contains("old"));
      assertEquals(0, stored());
      assertTrue(dropped().isEmpty());
      long next = store.nextCallTime(withExtras);
      assertTrue(next >= before + 60_000L && next <= wall.getTime() + 60_000L);
   }

   @Test
   public void unknownBackendRefusalAndBadUrlDropTheBatch() {
      TransportTarget unknown = new TransportTarget("other", null);
      put(unknown, "a", "proto", "x");
      uploader.uploadBatch(unknown, 0);
      TransportTarget badUrl = new TransportTarget("cct", "no-scheme".getBytes(StandardCharsets.UTF_8));
      put(badUrl, "a", "proto", "x");
      uploader.uploadBatch(badUrl, 0);
      // Neither the unknown backend nor the URL without a scheme makes a request, yet both events
      // are removed.
      assertEquals(0, server.requests);
      server.status = 403;
      put(target, "a", "proto", "x");
      uploader.uploadBatch(target, 0);
      assertEquals(1, server.requests);
      assertEquals(0, stored());
      // A 403 removes the event without adding to the dropped counts.
      assertTrue(dropped().isEmpty());
   }

   @Test
   public void badRequestDropsAndCountsPerTransport() {
      server.status = 400;
      put(target, "a", "proto", "x");
      put(target, "a", "proto", "y");
      put(target, "b", "json", "{}");
      uploader.uploadBatch(target, 0);
      assertEquals(0, stored());
      // A 400 drops every event and counts the drops per transport: two for a and one for b.
      assertEquals(Map.of("a", 2L, "b", 1L), dropped());
   }

   @Test
   public void serverErrorNotFoundAndRefusalRetryLater() throws Exception {
      JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      LogServer closed = new LogServer();
      closed.stop();
      // A stopped server's URL makes the connection fail even though the running server answers
      // 200.
      TransportTarget refused = new TransportTarget("cct", closed.url().toString().getBytes(StandardCharsets.UTF_8));
      int attempt = 1;
      for (Object[] failure : new Object[][]{{503, target}, {404, target}, {200, refused}}) {
         server.status = (Integer) failure[0];
         TransportTarget failing = (TransportTarget) failure[1];
         jobs.cancelAll();
         put(failing, "a", "proto", "x");
         // Each failure keeps the event and schedules one job whose attemptNumber is the passed
         // attempt plus one; for example, the 404 round passes 2 and schedules 3.
         uploader.uploadBatch(failing, attempt);
         List<JobInfo> pending = jobs.getAllPendingJobs();
         assertEquals(1, pending.size());
         assertEquals(attempt + 1, pending.get(0).getExtras().getInt("attemptNumber"));
         assertFalse(store.nextCallTime(failing) == 0L);
         attempt++;
      }
      // The events are kept after each failure, one per round, three in all.
      assertEquals(3, stored());
      // The first event failed in two rounds.
      assertEquals(4, DatabaseUtils.longForQuery(store.getDatabase(), "SELECT sum(attempts) FROM events", null));
   }

   @Test
   public void redirectsAreFollowedFiveRequestsAtMost() throws Exception {
      server.status = 307;
      server.location = server.url().toString();
      put(target, "a", "proto", "x");
      uploader.uploadBatch(target, 0);
      // A 307 that points back at the same server is followed up to five requests in total, and
      // then the event is dropped.
      assertEquals(5, server.requests);
      assertEquals(0, stored());
   }
}
