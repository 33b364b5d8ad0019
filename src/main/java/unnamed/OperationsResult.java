/*
 * Holds a result status with an optional id translation map and an optional operation list,
 * exposed through plain getters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsResult {
   private final ResultStatus result;
   private final Map<String, String> idTranslations;
   private final List<Operation> operations;

   public final ResultStatus getResult() {
      return this.result;
   }

   public final Map<String, String> getIdTranslations() {
      return this.idTranslations;
   }

   public final List<Operation> getOperations() {
      return this.operations;
   }

   public OperationsResult(ResultStatus result, Map<String, String> idTranslations, List<? extends Operation> operations) {
      // Only result is checked: a null result throws before any field is set, while the map and
      // list may be null.
      Intrinsics.checkNotNullParameter(result, "result");
      this.result = result;
      this.idTranslations = idTranslations;
      this.operations = (List<Operation>) operations;
   }

   // Bits 2 and 4 of mask mark omitted arguments, which default to null.
   public OperationsResult(ResultStatus result, Map idTranslations, List operations, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 drops both the map and the list; bit 1 is never tested, so result
      // always comes from the argument.
      this(result, (mask & 2) != 0 ? null : idTranslations, (mask & 4) != 0 ? null : operations);
   }
}
