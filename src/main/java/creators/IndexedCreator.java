/*
 * Rebuilds a FlagPayload from one sized block of fields in a parcel, where each field starts with
 * an id and a byte size; only index 28 is supported. Missing fields stay false or null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.FlagPayload;

public final class IndexedCreator implements Parcelable.Creator {
   private final int index;

   public IndexedCreator(int index) {
      this.index = index;
   }

   @Override
   public Object createFromParcel(final Parcel parcel) {
      if(index != 28) {
         throw new IllegalArgumentException("unknown creator index " + index);
      }
      parcel.readInt();
      // The size counts from just after the size int, e.g. size 16 read when the position reaches
      // 8 gives end 24.
      int end = parcel.readInt() + parcel.dataPosition();
      boolean flag = false;
      byte[] payload = null;
      while(parcel.dataPosition() < end) {
         int id = parcel.readInt();
         int size = parcel.readInt();
         int next = parcel.dataPosition() + size;
         if(id == 1) {
            flag = parcel.readInt() != 0;
         } else if(id == 2) {
            payload = parcel.createByteArray();
         }
         // Jumping to next skips unknown ids and unread bytes, so fields may appear in any order.
         parcel.setDataPosition(next);
      }
      // Leaves the parcel exactly at the block's end for the next reader.
      parcel.setDataPosition(end);
      return new FlagPayload(flag, payload);
   }

   @Override
   public Object[] newArray(final int size) {
      return new FlagPayload[size];
   }
}
