/*
 * Holds a boolean and a byte array, writes them into a Parcel as fields 1 and 2 between
 * beginHeader and finishHeader, and compares and hashes by array contents rather than array
 * identity.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagPayload extends parcelbase.ParcelableBase {
   public static final Parcelable.Creator<FlagPayload> CREATOR = new creators.IndexedCreator(28);
   public final boolean flag;
   public final byte[] payload;

   public FlagPayload(boolean flag, byte[] payload) {
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object obj) {
      if(!(obj instanceof FlagPayload)) {
         return false;
      } else {
         FlagPayload fp = (FlagPayload)obj;
         // Arrays.equals compares contents, so two instances with distinct but equal arrays are
         // equal, and two null payloads also match.
         return this.flag == fp.flag && Arrays.equals(this.payload, fp.payload);
      }
   }

   @Override
   public final int hashCode() {
      // deepHashCode hashes the array's contents, keeping hashCode consistent with equals.
      return Arrays.deepHashCode(new Object[]{this.flag, this.payload});
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      // start must be handed to finishHeader only after every field is written.
      final int start = parcelwriter.ParcelWriter.beginHeader(20293, parcel);
      // field 1: flag, written as a 4-byte int
      parcelwriter.ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(flag ? 1 : 0);
      // field 2: payload bytes
      parcelwriter.ParcelWriter.writeByteArray(parcel, 2, payload, false);
      parcelwriter.ParcelWriter.finishHeader(start, parcel);
   }
}
