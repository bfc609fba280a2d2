/*
 * Sends an EcItem.ImageModel, which holds one image string, through an Android Parcel and back.
 * write sends a handle and then the string, or only the handle when the same instance was already
 * written with the shared IdentityCollection. read reverses this and returns the earlier instance
 * for a known handle. EcItem$$Parcelable calls both methods for each entry in an item's images.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EcItem$ImageModel$$Parcelable implements Parcelable, ParcelWrapper<EcItem.ImageModel> {

  private EcItem.ImageModel imageModel$$0;

  public EcItem$ImageModel$$Parcelable(EcItem.ImageModel imageModel$$2) {
    imageModel$$0 = imageModel$$2;
  }

  @Override public EcItem.ImageModel getParcel() {
    return imageModel$$0;
  }

  public static final Parcelable.Creator<EcItem$ImageModel$$Parcelable> CREATOR =
      new Parcelable.Creator<EcItem$ImageModel$$Parcelable>() {
        @Override public EcItem$ImageModel$$Parcelable createFromParcel(Parcel parcel$$1) {
          return new EcItem$ImageModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override public EcItem$ImageModel$$Parcelable[] newArray(int size) {
          return new EcItem$ImageModel$$Parcelable[size];
        }
      };

  @SuppressWarnings("unused")
  public static EcItem.ImageModel read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
    EcItem.ImageModel imageModel$$3;
    // A handle already in the map returns the instance read before, so two list slots that held
    // one ImageModel still share it.
    int handle$$1 = parcel$$2.readInt();
    if (identityMap$$0.containsKey(handle$$1)) {
      if (identityMap$$0.isReserved(handle$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        imageModel$$3 = (EcItem.ImageModel) identityMap$$0.get(handle$$1);
      }
    } else {
      // Registered before its image string is read, in step with write, which sends the handle
      // before the fields.
      int parcelizer$id$2$$0 = identityMap$$0.reserve();
      imageModel$$3 = new EcItem.ImageModel();
      identityMap$$0.put(parcelizer$id$2$$0, imageModel$$3);
      imageModel$$3.image = parcel$$2.readString();
      identityMap$$0.put(handle$$1, imageModel$$3);
    }
    return imageModel$$3;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$3, int flags$$0) {
    // A new IdentityCollection per top-level write keeps handles local to this parcel.
    write(imageModel$$0, parcel$$3, flags$$0, new IdentityCollection());
  }

  @SuppressWarnings("unused")
  public static void write(EcItem.ImageModel imageModel$$4, Parcel parcel$$4, int flags$$1,
      IdentityCollection identityMap$$1) {
    // getKey returns -1 for an unseen instance, which then gets a new handle from put and is
    // followed by its image.
    int handle$$2 = identityMap$$1.getKey(imageModel$$4);
    if (handle$$2 != -1) {
      parcel$$4.writeInt(handle$$2);
    } else {
      parcel$$4.writeInt(identityMap$$1.put(imageModel$$4));
      parcel$$4.writeString(imageModel$$4.image);
    }
  }
}
