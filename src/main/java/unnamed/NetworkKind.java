/*
 * Network types keyed by explicit numbers with a lookup table; NONE is -1, the value CctBackend
 * writes when no network is active.
 */
package unnamed;

import android.util.SparseArray;

// ConnectivityManager's network type numbers.
public enum NetworkKind {
   NONE(-1), MOBILE(0), WIFI(1), MOBILE_MMS(2), MOBILE_SUPL(3), MOBILE_DUN(4), MOBILE_HIPRI(5), WIMAX(6), BLUETOOTH(7), DUMMY(8), ETHERNET(9), VPN(17);

   public static final SparseArray<NetworkKind> BY_VALUE = new SparseArray<>();
   public final int value;

   static {
      // Numbers with no constant, such as 10 to 16, give null from BY_VALUE.get.
      for (NetworkKind kind : values()) {
         BY_VALUE.put(kind.value, kind);
      }
   }

   NetworkKind(int value) {
      this.value = value;
   }
}
