/*
 * Writes an EcItem and everything it holds to an Android Parcel and rebuilds it from one. The
 * static write and read walk the item's images, relatedItems, variations and enqueteItems. One
 * IdentityCollection is passed to EcItem$ImageModel$$Parcelable, Variation$$Parcelable,
 * EnqueteItem$$Parcelable, and back into write and read themselves for related items. An instance
 * met a second time is sent as a bare handle, so shared and self-referencing items survive without
 * endless recursion. read must take values in the same order that write emits them.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EcItem$$Parcelable implements Parcelable, ParcelWrapper<EcItem> {

  /**
   * The item that writeToParcel serializes and getParcel returns.
   */
  private EcItem ecItem$$0;

  public EcItem$$Parcelable(EcItem ecItem$$2) {
    ecItem$$0 = ecItem$$2;
  }

  @Override public EcItem getParcel() {
    return ecItem$$0;
  }

  /**
   * Each rebuilt wrapper starts from a new IdentityCollection, so handles from one parcel never
   * mix with those of another.
   */
  public static final Parcelable.Creator<EcItem$$Parcelable> CREATOR =
      new Parcelable.Creator<EcItem$$Parcelable>() {
        @Override public EcItem$$Parcelable createFromParcel(Parcel parcel$$13) {
          return new EcItem$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

        @Override public EcItem$$Parcelable[] newArray(int size) {
          return new EcItem$$Parcelable[size];
        }
      };

  @SuppressWarnings("unused")
  public static EcItem read(Parcel parcel$$14, IdentityCollection identityMap$$2) {
    EcItem ecItem$$3;
    // The first int is the item's handle; a known handle means the same instance was already read
    // from this parcel.
    int handle$$3 = parcel$$14.readInt();
    if (identityMap$$2.containsKey(handle$$3)) {
      // A handle that is still only reserved has no finished object behind it, so reading stops
      // with an exception.
      if (identityMap$$2.isReserved(handle$$3)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        ecItem$$3 = (EcItem) identityMap$$2.get(handle$$3);
      }
    } else {
      // The empty item is registered before its fields are read; if relatedItems lists this same
      // item, the nested read finds it by handle instead of looping.
      int parcelizer$id$4$$0 = identityMap$$2.reserve();
      ecItem$$3 = new EcItem();
      identityMap$$2.put(parcelizer$id$4$$0, ecItem$$3);
      // Read order follows write exactly, not the field order in EcItem; changing only one side
      // misreads every later value.
      ecItem$$3.discountRate = parcel$$14.readString();
      ecItem$$3.note = parcel$$14.readString();
      // Each list is prefixed by its size, and -1 means null; for example 0 yields an empty list
      // and 3 reads three ImageModel records.
      int int$$7 = parcel$$14.readInt();
      java.util.ArrayList<EcItem.ImageModel> list$$7$$0;
      if (int$$7 < 0) {
        list$$7$$0 = null;
      } else {
        list$$7$$0 = new java.util.ArrayList<EcItem.ImageModel>(int$$7);
        for (int i$$11 = 0; i$$11 < int$$7; i$$11++) {
          tv.talmelix.harajuku.data.api.model.EcItem.ImageModel imageModel$$1;
          imageModel$$1 = EcItem$ImageModel$$Parcelable.read(parcel$$14, identityMap$$2);
          list$$7$$0.add(imageModel$$1);
        }
      }
      ecItem$$3.images = list$$7$$0;
      ecItem$$3.thumbnail = parcel$$14.readString();
      ecItem$$3.beforePrice = parcel$$14.readString();
      int int$$8 = parcel$$14.readInt();
      java.util.ArrayList<tv.talmelix.harajuku.data.api.model.EcItem> list$$8$$0;
      if (int$$8 < 0) {
        list$$8$$0 = null;
      } else {
        list$$8$$0 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.EcItem>(int$$8);
        for (int i$$12 = 0; i$$12 < int$$8; i$$12++) {
          tv.talmelix.harajuku.data.api.model.EcItem ecItem$$1;
          // Related items recurse into this same read with the shared map, so nested items keep
          // their identity with the outer one.
          ecItem$$1 = read(parcel$$14, identityMap$$2);
          list$$8$$0.add(ecItem$$1);
        }
      }
      ecItem$$3.relatedItems = list$$8$$0;
      ecItem$$3.description = parcel$$14.readString();
      ecItem$$3.enqueteId = parcel$$14.readInt();
      ecItem$$3.title = parcel$$14.readString();
      ecItem$$3.price = parcel$$14.readString();
      int int$$9 = parcel$$14.readInt();
      java.util.ArrayList<Variation> list$$9$$0;
      if (int$$9 < 0) {
        list$$9$$0 = null;
      } else {
        list$$9$$0 = new java.util.ArrayList<Variation>(int$$9);
        for (int i$$13 = 0; i$$13 < int$$9; i$$13++) {
          tv.talmelix.harajuku.data.api.model.Variation variation$$1;
          variation$$1 = Variation$$Parcelable.read(parcel$$14, identityMap$$2);
          list$$9$$0.add(variation$$1);
        }
      }
      ecItem$$3.variations = list$$9$$0;
      // Replaces the -1 default from EcItem's field initializer with the parceled id.
      ecItem$$3.id = parcel$$14.readInt();
      ecItem$$3.remainingDay = parcel$$14.readString();
      // Only a stored 1 reads back as true.
      ecItem$$3.isExpired = parcel$$14.readInt() == 1;
      ecItem$$3.brand = parcel$$14.readString();
      int int$$10 = parcel$$14.readInt();
      java.util.ArrayList<EnqueteItem> list$$10$$0;
      if (int$$10 < 0) {
        list$$10$$0 = null;
      } else {
        list$$10$$0 = new java.util.ArrayList<EnqueteItem>(int$$10);
        for (int i$$14 = 0; i$$14 < int$$10; i$$14++) {
          tv.talmelix.harajuku.data.api.model.EnqueteItem enqueteItem$$1;
          enqueteItem$$1 = EnqueteItem$$Parcelable.read(parcel$$14, identityMap$$2);
          list$$10$$0.add(enqueteItem$$1);
        }
      }
      ecItem$$3.enqueteItems = list$$10$$0;
      ecItem$$3.stockCount = parcel$$14.readInt();
      // Also files the item under the parcel's handle so that later handle-only references return
      // it.
      identityMap$$2.put(handle$$3, ecItem$$3);
    }
    return ecItem$$3;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$15, int flags$$2) {
    // A fresh IdentityCollection per top-level write keeps handles local to this parcel.
    write(ecItem$$0, parcel$$15, flags$$2, new IdentityCollection());
  }

  @SuppressWarnings("unused")
  public static void write(EcItem ecItem$$4, Parcel parcel$$16, int flags$$3,
      IdentityCollection identityMap$$3) {
    // getKey returns -1 when this instance has not been written into this parcel; otherwise the
    // handle alone stands in for the whole item.
    int handle$$4 = identityMap$$3.getKey(ecItem$$4);
    if (handle$$4 != -1) {
      parcel$$16.writeInt(handle$$4);
    } else {
      // The handle from put goes first so that read can register the item before its fields.
      parcel$$16.writeInt(identityMap$$3.put(ecItem$$4));
      parcel$$16.writeString(ecItem$$4.discountRate);
      parcel$$16.writeString(ecItem$$4.note);
      if (ecItem$$4.images == null) {
        parcel$$16.writeInt(-1);
      } else {
        parcel$$16.writeInt(ecItem$$4.images.size());
        for (tv.talmelix.harajuku.data.api.model.EcItem.ImageModel imageModel$$2 : ecItem$$4.images) {
          EcItem$ImageModel$$Parcelable.write(imageModel$$2, parcel$$16, flags$$3, identityMap$$3);
        }
      }
      parcel$$16.writeString(ecItem$$4.thumbnail);
      parcel$$16.writeString(ecItem$$4.beforePrice);
      // A null list becomes -1 and an empty one 0, which keeps the two distinct on read.
      if (ecItem$$4.relatedItems == null) {
        parcel$$16.writeInt(-1);
      } else {
        parcel$$16.writeInt(ecItem$$4.relatedItems.size());
        for (tv.talmelix.harajuku.data.api.model.EcItem ecItem$$2 : ecItem$$4.relatedItems) {
          // The recursion shares the identity map, so an item that lists itself is written once
          // and then referenced by handle.
          write(ecItem$$2, parcel$$16, flags$$3, identityMap$$3);
        }
      }
      parcel$$16.writeString(ecItem$$4.description);
      parcel$$16.writeInt(ecItem$$4.enqueteId);
      parcel$$16.writeString(ecItem$$4.title);
      parcel$$16.writeString(ecItem$$4.price);
      if (ecItem$$4.variations == null) {
        parcel$$16.writeInt(-1);
      } else {
        parcel$$16.writeInt(ecItem$$4.variations.size());
        for (tv.talmelix.harajuku.data.api.model.Variation variation$$2 : ecItem$$4.variations) {
          Variation$$Parcelable.write(variation$$2, parcel$$16, flags$$3, identityMap$$3);
        }
      }
      parcel$$16.writeInt(ecItem$$4.id);
      parcel$$16.writeString(ecItem$$4.remainingDay);
      // Written as 1 or 0 to match read's test for 1.
      parcel$$16.writeInt(ecItem$$4.isExpired ? 1 : 0);
      parcel$$16.writeString(ecItem$$4.brand);
      if (ecItem$$4.enqueteItems == null) {
        parcel$$16.writeInt(-1);
      } else {
        parcel$$16.writeInt(ecItem$$4.enqueteItems.size());
        for (tv.talmelix.harajuku.data.api.model.EnqueteItem enqueteItem$$2 : ecItem$$4.enqueteItems) {
          EnqueteItem$$Parcelable.write(enqueteItem$$2, parcel$$16, flags$$3, identityMap$$3);
        }
      }
      parcel$$16.writeInt(ecItem$$4.stockCount);
    }
  }
}
