/*
 * Parcels and restores a User.Insentive, whose only field is the rank string. For an object not
 * yet written, write emits a new identity key from the shared IdentityCollection and then the
 * rank. read takes the key, returns the already restored instance when the key is known, and
 * otherwise builds a new Insentive and reads the rank into it. The Info wrapper calls it with
 * Info's map, and it can also be used on its own through writeToParcel and CREATOR.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Insentive$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.User.Insentive> {

  private tv.talmelix.harajuku.data.api.model.User.Insentive insentive$$0;

  public User$Insentive$$Parcelable(tv.talmelix.harajuku.data.api.model.User.Insentive insentive$$2) {
    insentive$$0 = insentive$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(insentive$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(tv.talmelix.harajuku.data.api.model.User.Insentive insentive$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0.getKey(insentive$$1);
    // The object was already written in this pass, so only its key goes out, and read will hand
    // back the same instance.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(insentive$$1));
      // rank is a string and can be null; readString restores null as null.
      parcel$$1.writeString(insentive$$1.rank);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public tv.talmelix.harajuku.data.api.model.User.Insentive getParcel() {
    return insentive$$0;
  }

  public static final Parcelable.Creator<User$Insentive$$Parcelable> CREATOR = new Parcelable.Creator<User$Insentive$$Parcelable>() {
    @Override
    public User$Insentive$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new User$Insentive$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public User$Insentive$$Parcelable[] newArray(int size) {
      return new User$Insentive$$Parcelable[size];
    }
  };

  public static tv.talmelix.harajuku.data.api.model.User.Insentive read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    // A known key returns the earlier instance, while a key that is reserved but not yet filled
    // means a reference loop, so the read aborts.
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tv.talmelix.harajuku.data.api.model.User.Insentive) identityMap$$1.get(identity$$2);
    }
    int identityKey$$0 = identityMap$$1.reserve();
    tv.talmelix.harajuku.data.api.model.User.Insentive insentive$$3 = new tv.talmelix.harajuku.data.api.model.User.Insentive();
    // The new instance is registered before its field is read, so a nested reference to the same
    // key resolves to it.
    identityMap$$1.put(identityKey$$0, insentive$$3);
    insentive$$3.rank = parcel$$4.readString();
    // Files the finished instance under the key from the parcel for later lookups in this read.
    identityMap$$1.put(identity$$2, insentive$$3);
    return insentive$$3;
  }

}
