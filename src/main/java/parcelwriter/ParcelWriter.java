/*
 * Writes fields with id and size headers. beginHeader writes a zero size placeholder and returns
 * where the body starts. finishHeader, called once the body is written, patches in the real size.
 */
package parcelwriter;

import android.os.Parcel;

public final class ParcelWriter {
   // A header is two ints: the id, then the size in bytes of what follows it.
   public static void writeHeader(Parcel parcel, int id, int size) {
      parcel.writeInt(id);
      parcel.writeInt(size);
   }

   public static int beginHeader(int id, Parcel parcel) {
      writeHeader(parcel, id, 0);
      return parcel.dataPosition();
   }

   public static void finishHeader(int start, Parcel parcel) {
      int end = parcel.dataPosition();
      // The size int sits 4 bytes before the body start.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
      // A null array writes nothing unless writeNull is set.
      if(bytes == null && !writeNull) {
         return;
      }
      int start = beginHeader(id, parcel);
      parcel.writeByteArray(bytes);
      finishHeader(start, parcel);
   }
}
