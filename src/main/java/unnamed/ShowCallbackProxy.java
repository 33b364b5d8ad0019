/*
 * Sends one-way binder calls to a remote callback. obtainData starts a parcel stamped with the
 * interface token, the caller writes its arguments, and sendData transacts the parcel under the
 * given code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShowCallbackProxy {
   public static final String DESCRIPTOR = "unnamed.IShowCallback";
   public final IBinder remote;

   public final Parcel obtainData() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(DESCRIPTOR);
      return parcel;
   }

   public final void sendData(Parcel parcel, int code) {
      try {
         // FLAG_ONEWAY asks for no reply, so null is passed as the reply parcel.
         this.remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
      } catch (RemoteException e) {
         throw new RuntimeException(e);
      } finally {
         parcel.recycle();
      }
   }

   public ShowCallbackProxy(IBinder remote) {
      this.remote = remote;
   }
}
