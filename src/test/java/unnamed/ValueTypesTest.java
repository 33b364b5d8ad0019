/*
 * Checks two value types: InstallationResponse must compare, hash and print all five constructor
 * arguments, and OperationsResult must drop the arguments picked out by bits of its fourth
 * constructor argument while keeping its result and refusing a null one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTypesTest {
   @Test
   public void installationResponseComparesEveryField() {
      AuthTokenResult token = new AuthTokenResult();
      ResponseStatus status = new ResponseStatus();
      InstallationResponse response = new InstallationResponse("u", "p", "r", token, status);
      assertEquals(response, new InstallationResponse("u", "p", "r", token, status));
      assertEquals(response.hashCode(), new InstallationResponse("u", "p", "r", token, status).hashCode());
      // All-null instances must be equal, so equals has to match null fields against each other.
      assertEquals(new InstallationResponse(null, null, null, null, null), new InstallationResponse(null, null, null, null, null));
      // Each line below changes one argument, so every field takes part in equals.
      assertNotEquals(response, new InstallationResponse("x", "p", "r", token, status));
      assertNotEquals(response, new InstallationResponse("u", "x", "r", token, status));
      assertNotEquals(response, new InstallationResponse("u", "p", null, token, status));
      // A freshly made AuthTokenResult must not equal token, so this relies on two separately made
      // instances comparing unequal.
      assertNotEquals(response, new InstallationResponse("u", "p", "r", new AuthTokenResult(), status));
      assertNotEquals(response, new InstallationResponse("u", "p", "r", token, null));
      String text = response.toString();
      // With "u" and "p" the text reads uri=up: the first two arguments print joined with nothing
      // between them.
      assertTrue(text, text.startsWith("InstallationResponse{uri=up, refreshToken=r, authToken=" + token));
      assertTrue(text, text.endsWith("responseCode=" + status + "}"));
   }

   @Test
   public void operationsResultMaskLeavesOutFlaggedArguments() {
      ResultStatus status = new ResultStatus();
      Map<String, String> ids = Collections.singletonMap("a", "b");
      List<Operation> operations = Collections.emptyList();
      // Mask 6 is 2 plus 4 and clears both the id translations and the operations, while the
      // result stays the same object.
      OperationsResult both = new OperationsResult(status, ids, operations, 6, null);
      assertSame(status, both.getResult());
      assertNull(both.getIdTranslations());
      assertNull(both.getOperations());
      // Mask 4 alone clears only the operations, and mask 2 below keeps them, so bit 4 drops the
      // operations and bit 2 drops the id translations.
      OperationsResult kept = new OperationsResult(status, ids, operations, 4, null);
      assertSame(ids, kept.getIdTranslations());
      assertNull(kept.getOperations());
      assertSame(operations, new OperationsResult(status, ids, operations, 2, null).getOperations());
      try {
         // The three-argument constructor must reject a null result with a NullPointerException
         // whose message names it.
         new OperationsResult(null, ids, operations);
         fail();
      } catch (NullPointerException expected) {
         assertTrue(expected.getMessage().contains("result"));
      }
   }
}
