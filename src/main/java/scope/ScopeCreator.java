/*
 * Rebuilds a Play services Scope from a parcel in the SafeParcel layout. It reads field headers up
 * to the object's end offset, keeping field 2 as the scope string, and then checks that reading
 * stopped exactly at that end.
 */
package scope;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the parcel position where this object's fields end.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      String scopeUri = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of each header give the field id; SafeParcelReader reads the size from
         // the header itself.
         int fieldId = header & '\uffff';
         if (fieldId != 1) {
            if (fieldId != 2) {
               // Unknown fields are skipped by their size, so extra fields written into the parcel
               // do not break reading.
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               scopeUri = SafeParcelReader.createString(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Checks that the reads consumed exactly up to the object's end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Scope(scopeUri);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Scope[size];
   }
}
