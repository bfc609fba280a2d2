/*
 * Sends an EnqueteItem, its selection list and its Type through an Android Parcel and rebuilds it.
 * write and read share one IdentityCollection with EnqueteSelectionItem$$Parcelable, so each
 * selection item is written once per parcel and repeats come back as the same instance.
 * EcItem$$Parcelable calls these static methods for an item's enqueteItems and passes its own
 * collection along. Values must be read in exactly the order they are written.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnqueteItem$$Parcelable implements Parcelable, ParcelWrapper<EnqueteItem> {

  private EnqueteItem enqueteItem$$0;

  public EnqueteItem$$Parcelable(EnqueteItem enqueteItem$$2) {
    enqueteItem$$0 = enqueteItem$$2;
  }

  @Override public EnqueteItem getParcel() {
    return enqueteItem$$0;
  }

  public static final Parcelable.Creator<EnqueteItem$$Parcelable> CREATOR =
      new Parcelable.Creator<EnqueteItem$$Parcelable>() {
        @Override public EnqueteItem$$Parcelable createFromParcel(Parcel parcel$$20) {
          return new EnqueteItem$$Parcelable(read(parcel$$20, new IdentityCollection()));
        }

        @Override public EnqueteItem$$Parcelable[] newArray(int size) {
          return new EnqueteItem$$Parcelable[size];
        }
      };

  @SuppressWarnings("unused")
  public static EnqueteItem read(Parcel parcel$$21, IdentityCollection identityMap$$2) {
    EnqueteItem enqueteItem$$3;
    // A handle already seen returns the earlier instance instead of reading fields.
    int handle$$3 = parcel$$21.readInt();
    if (identityMap$$2.containsKey(handle$$3)) {
      if (identityMap$$2.isReserved(handle$$3)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        enqueteItem$$3 = (EnqueteItem) identityMap$$2.get(handle$$3);
      }
    } else {
      // The item is registered before its fields, so any nested back-reference resolves to it.
      int parcelizer$id$4$$0 = identityMap$$2.reserve();
      enqueteItem$$3 = new EnqueteItem();
      identityMap$$2.put(parcelizer$id$4$$0, enqueteItem$$3);
      // Only a stored 1 reads back as true; write emits 1 or 0.
      enqueteItem$$3.isRequired = parcel$$21.readInt() == 1;
      // -1 restores a null selection list, 0 an empty one, and n reads n selection items.
      int int$$7 = parcel$$21.readInt();
      java.util.ArrayList<EnqueteSelectionItem> list$$7$$0;
      if (int$$7 < 0) {
        list$$7$$0 = null;
      } else {
        list$$7$$0 = new java.util.ArrayList<EnqueteSelectionItem>(int$$7);
        for (int i$$11 = 0; i$$11 < int$$7; i$$11++) {
          tv.talmelix.harajuku.data.api.model.EnqueteSelectionItem enqueteSelectionItem$$1;
          enqueteSelectionItem$$1 = EnqueteSelectionItem$$Parcelable.read(parcel$$21, identityMap$$2);
          list$$7$$0.add(enqueteSelectionItem$$1);
        }
      }
      enqueteItem$$3.selectionItems = list$$7$$0;
      enqueteItem$$3.selectValue = parcel$$21.readString();
      enqueteItem$$3.enquateItemId = parcel$$21.readInt();
      enqueteItem$$3.id = parcel$$21.readInt();
      enqueteItem$$3.label = parcel$$21.readString();
      enqueteItem$$3.selectLabel = parcel$$21.readString();
      enqueteItem$$3.title = parcel$$21.readString();
      String string$$5;
      string$$5 = parcel$$21.readString();
      // type travels as its constant name, which Enum.valueOf turns back into the constant; a null
      // string gives a null type.
      enqueteItem$$3.type = string$$5 != null ? Enum.valueOf(tv.talmelix.harajuku.data.api.model.EnqueteItem.Type.class, string$$5) : null;
      enqueteItem$$3.order = parcel$$21.readInt();
      identityMap$$2.put(handle$$3, enqueteItem$$3);
    }
    return enqueteItem$$3;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$22, int flags$$2) {
    // A fresh IdentityCollection per top-level write keeps handles local to this parcel.
    write(enqueteItem$$0, parcel$$22, flags$$2, new IdentityCollection());
  }

  @SuppressWarnings("unused")
  public static void write(EnqueteItem enqueteItem$$4, Parcel parcel$$23, int flags$$3,
      IdentityCollection identityMap$$3) {
    // -1 from getKey marks an instance not yet written into this parcel.
    int handle$$4 = identityMap$$3.getKey(enqueteItem$$4);
    if (handle$$4 != -1) {
      parcel$$23.writeInt(handle$$4);
    } else {
      parcel$$23.writeInt(identityMap$$3.put(enqueteItem$$4));
      parcel$$23.writeInt(enqueteItem$$4.isRequired ? 1 : 0);
      if (enqueteItem$$4.selectionItems == null) {
        parcel$$23.writeInt(-1);
      } else {
        parcel$$23.writeInt(enqueteItem$$4.selectionItems.size());
        for (tv.talmelix.harajuku.data.api.model.EnqueteSelectionItem enqueteSelectionItem$$2 : enqueteItem$$4.selectionItems) {
          EnqueteSelectionItem$$Parcelable.write(enqueteSelectionItem$$2, parcel$$23, flags$$3, identityMap$$3);
        }
      }
      parcel$$23.writeString(enqueteItem$$4.selectValue);
      parcel$$23.writeInt(enqueteItem$$4.enquateItemId);
      parcel$$23.writeInt(enqueteItem$$4.id);
      parcel$$23.writeString(enqueteItem$$4.label);
      parcel$$23.writeString(enqueteItem$$4.selectLabel);
      parcel$$23.writeString(enqueteItem$$4.title);
      // Writes the constant name, not the JSON key, so SELECTION is stored in the parcel as
      // SELECTION rather than select.
      parcel$$23.writeString(enqueteItem$$4.type == null ? null : enqueteItem$$4.type.name());
      parcel$$23.writeInt(enqueteItem$$4.order);
    }
  }
}
