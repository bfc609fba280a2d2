/*
 * Sends an EnqueteSelectionItem's label and value through an Android Parcel and back. write sends
 * the instance's handle and then both fields, or only the handle when the shared
 * IdentityCollection already holds it. read mirrors that and returns the earlier instance for a
 * known handle. EnqueteItem$$Parcelable calls both methods for each entry of selectionItems.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnqueteSelectionItem$$Parcelable implements Parcelable,
    ParcelWrapper<EnqueteSelectionItem> {

  private EnqueteSelectionItem enqueteSelectionItem$$0;

  public EnqueteSelectionItem$$Parcelable(EnqueteSelectionItem enqueteSelectionItem$$2) {
    enqueteSelectionItem$$0 = enqueteSelectionItem$$2;
  }

  @Override public EnqueteSelectionItem getParcel() {
    return enqueteSelectionItem$$0;
  }

  public static final Parcelable.Creator<EnqueteSelectionItem$$Parcelable> CREATOR =
      new Parcelable.Creator<EnqueteSelectionItem$$Parcelable>() {
        @Override public EnqueteSelectionItem$$Parcelable createFromParcel(Parcel parcel$$4) {
          return new EnqueteSelectionItem$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override public EnqueteSelectionItem$$Parcelable[] newArray(int size) {
          return new EnqueteSelectionItem$$Parcelable[size];
        }
      };

  @SuppressWarnings("unused")
  public static EnqueteSelectionItem read(Parcel parcel$$5, IdentityCollection identityMap$$0) {
    EnqueteSelectionItem enqueteSelectionItem$$3;
    // A handle already mapped returns the instance read earlier from this parcel.
    int handle$$1 = parcel$$5.readInt();
    if (identityMap$$0.containsKey(handle$$1)) {
      if (identityMap$$0.isReserved(handle$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        enqueteSelectionItem$$3 = (EnqueteSelectionItem) identityMap$$0.get(handle$$1);
      }
    } else {
      // Registered before label and value are read, matching write, which sends the handle first.
      int parcelizer$id$2$$0 = identityMap$$0.reserve();
      enqueteSelectionItem$$3 = new EnqueteSelectionItem();
      identityMap$$0.put(parcelizer$id$2$$0, enqueteSelectionItem$$3);
      enqueteSelectionItem$$3.label = parcel$$5.readString();
      // The parceled value replaces the -1 default set by the field initializer.
      enqueteSelectionItem$$3.value = parcel$$5.readInt();
      identityMap$$0.put(handle$$1, enqueteSelectionItem$$3);
    }
    return enqueteSelectionItem$$3;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$6, int flags$$0) {
    // A fresh IdentityCollection per top-level write keeps handles local to this parcel.
    write(enqueteSelectionItem$$0, parcel$$6, flags$$0, new IdentityCollection());
  }

  @SuppressWarnings("unused")
  public static void write(EnqueteSelectionItem enqueteSelectionItem$$4, Parcel parcel$$7,
      int flags$$1, IdentityCollection identityMap$$1) {
    // -1 from getKey means this is the first time the instance is written: it gets a new handle
    // from put, then label before value, the order read expects.
    int handle$$2 = identityMap$$1.getKey(enqueteSelectionItem$$4);
    if (handle$$2 != -1) {
      parcel$$7.writeInt(handle$$2);
    } else {
      parcel$$7.writeInt(identityMap$$1.put(enqueteSelectionItem$$4));
      parcel$$7.writeString(enqueteSelectionItem$$4.label);
      parcel$$7.writeInt(enqueteSelectionItem$$4.value);
    }
  }
}
