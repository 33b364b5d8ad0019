/*
 * Mobile network subtypes with a lookup from subtype number to constant.
 */
package unnamed;

import android.util.SparseArray;

// TelephonyManager's network type numbers, each at its own ordinal.
public enum MobileKind {
   UNKNOWN, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT, HSDPA, HSUPA, HSPA, IDEN, EVDO_B, LTE, EHRPD, HSPAP, GSM, TD_SCDMA, IWLAN, LTE_CA, NR;

   public static final SparseArray<MobileKind> BY_VALUE = new SparseArray<>();

   static {
      // Keyed by ordinal, so inserting or reordering constants changes which number maps to which
      // constant; a number with no constant gives null from BY_VALUE.get.
      for (MobileKind kind : values()) {
         BY_VALUE.put(kind.ordinal(), kind);
      }
   }
}
