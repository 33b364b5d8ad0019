/*
 * Checks AppRegistration's dispatch table, where each method number gives its own answer: a byte
 * 1, message info over the default instance, a new instance, a builder, the default instance
 * itself, and null for 2 and 7. A second test checks that newBuilder returns a new builder on each
 * call and that setAppId rejects null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRegistrationTest {
   @Test
   public void dispatchTableAnswersEachMethod() {
      AppRegistration message = AppRegistration.getDefaultInstance();
      assertEquals((byte) 1, message.dispatch(1, null));
      MessageInfo info = (MessageInfo) message.dispatch(3, null);
      assertSame(message, info.defaultInstance);
      assertEquals("", info.info);
      assertArrayEquals(new Object[]{"", "", StateVerifier.INSTANCE, "", "", ""}, info.objects);
      Object created = message.dispatch(4, null);
      assertTrue(created instanceof AppRegistration);
      assertNotSame(message, created);
      assertTrue(message.dispatch(5, null) instanceof AppRegistrationBuilder);
      assertSame(message, message.dispatch(6, null));
      assertNull(message.dispatch(2, null));
      assertNull(message.dispatch(7, null));
   }

   @Test
   public void newBuilderIsFreshAndSetAppIdRefusesNull() {
      assertNotSame(AppRegistration.newBuilder(), AppRegistration.newBuilder());
      AppRegistration.setAppId(new AppRegistration(), "app");
      try {
         // A null app id must throw NullPointerException; if the call returns, the next line fails
         // the test.
         AppRegistration.setAppId(new AppRegistration(), null);
         throw new AssertionError();
      } catch (NullPointerException expected) {
      }
   }
}
