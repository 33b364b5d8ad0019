package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenInterstitialTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private final StandInAdPresenter presenter = new StandInAdPresenter();
   private final List<Object> heard = new ArrayList<>();
   private boolean destroyed;
   private AppOpenInterstitial ad;

   @Before
   public void setUp() {
      // The flags live in a shared singleton, so they are cleared before each test to stop one
      // test's settings reaching the next.
      ClientSettings.INSTANCE.flags.values.clear();
      ShowListener listener = new ShowListener() {
         @Override
         public void onBlocked() {
            heard.add("blocked");
         }

         @Override
         public void onError(AdErrorParcel error) {
            heard.add(error.code);
         }

         @Override
         public void onException(AdShowException exception) {
            heard.add(exception);
         }
      };
      // request-7 is the id that the background-report test later looks for in the PolicyReporter
      // log.
      AdComponents components = new AdComponents(new AdResponse(new AdRequestInfo("request-7")));
      ad = new AppOpenInterstitial(components, app, () -> destroyed = true, 0, null, presenter, listener);
      setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
   }

   private void setImportance(int importance) {
      ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
      process.importance = importance;
      // The shadow activity manager reports only this one process, so its importance is the only
      // one any lookup can see.
      shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
   }

   @Test
   public void showsOnceThenReportsErrorTen() {
      ClientSettings.INSTANCE.flags.values.put(AdFlags.SHOW_ERROR_CALLBACK, true);
      ad.show(null, null, true);
      assertEquals(1, presenter.shows);
      assertSame(app, presenter.lastContext);
      assertTrue(presenter.lastImmersiveMode);
      // The second show never reaches the presenter; with SHOW_ERROR_CALLBACK set, the listener
      // hears error code 10 instead.
      ad.show(null, null, false);
      assertEquals(1, presenter.shows);
      assertEquals(List.of(10), heard);
   }

   @Test
   public void backgroundShowIsBlockedAndReported() {
      setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
      ClientSettings.INSTANCE.flags.values.put(AdFlags.BACKGROUND_REPORT, true);
      ad.show(null, null, false);
      assertEquals(0, presenter.shows);
      assertEquals(List.of("blocked"), heard);
      assertTrue(ShadowLog.getLogsForTag("PolicyReporter").get(0).msg.contains("request-7"));
   }

   @Test
   public void presenterFailureGoesToListenerOrRemoteCallback() {
      AdShowException failure = new AdShowException(4, "no window");
      presenter.failure = failure;
      ClientSettings.INSTANCE.flags.values.put(AdFlags.SHOW_ERROR_CALLBACK, true);
      ad.show(null, null, false);
      assertEquals(List.of(failure), heard);

      // With the flag cleared and a remote callback passed, the failure goes over binder instead
      // of to the listener.
      ClientSettings.INSTANCE.flags.values.clear();
      presenter.failure = failure;
      List<Object> received = new ArrayList<>();
      Binder remote = new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(ShowCallbackProxy.DESCRIPTOR);
            received.add(code);
            received.add(data.readInt());
            AdErrorParcel error = AdErrorParcel.CREATOR.createFromParcel(data);
            received.add(error.code + ":" + error.message);
            assertNull(error.cause);
            return true;
         }
      };
      ad.show(null, new ShowCallbackProxy(remote), false);
      // The binder call carries transaction code 3, then the int 1, then the parcelled error with
      // code 4, the message and no cause.
      assertEquals(List.of(3, 1, "4:no window"), received);
      ad.show(null, null, false);
      assertEquals(1, presenter.shows);
   }

   @Test
   public void destroyDestroysTheAdHandle() {
      ad.destroy();
      assertTrue(destroyed);
   }
}
