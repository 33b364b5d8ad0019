/*
 * Parcelable ad error made of a code, a message and an optional nested cause, so a whole chain of
 * errors can travel in one Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorParcel implements Parcelable {
   public static final Creator<AdErrorParcel> CREATOR = new Creator<AdErrorParcel>() {
      @Override
      public final AdErrorParcel createFromParcel(Parcel in) {
         // Reads code, message and cause in the order writeToParcel writes them; the cause is read
         // back through this same CREATOR, and a null cause reads back as null.
         return new AdErrorParcel(in.readInt(), in.readString(), in.readParcelable(AdErrorParcel.class.getClassLoader(), AdErrorParcel.class));
      }

      @Override
      public final AdErrorParcel[] newArray(int size) {
         return new AdErrorParcel[size];
      }
   };
   public final int code;
   public final String message;
   public final AdErrorParcel cause;

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.code);
      out.writeString(this.message);
      out.writeParcelable(this.cause, flags);
   }

   public AdErrorParcel(int code, String message, AdErrorParcel cause) {
      this.code = code;
      this.message = message;
      this.cause = cause;
   }
}
