/*
 * Parcels and restores a User.Info. write emits an identity key and then the favorite, channel,
 * raw follow, follow, incentive, clip, like and follower counts, and read consumes them in that
 * same order into a new Info. The shared IdentityCollection lets an Info already written in this
 * pass be referenced by its key alone. The nested Insentive is handed to its own wrapper with the
 * same map.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Info$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.User.Info> {

  private tv.talmelix.harajuku.data.api.model.User.Info info$$0;

  public User$Info$$Parcelable(tv.talmelix.harajuku.data.api.model.User.Info info$$2) {
    info$$0 = info$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // This starts a new map per top-level call; when an Info is reached from a User, the static
    // write is called directly with the user's map instead.
    write(info$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(tv.talmelix.harajuku.data.api.model.User.Info info$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0.getKey(info$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(info$$1));
      parcel$$1.writeString(info$$1.favCount);
      parcel$$1.writeString(info$$1.channelCount);
      // rawFollowCount is the only int here; the other counts are strings and may be null.
      parcel$$1.writeInt(info$$1.rawFollowCount);
      parcel$$1.writeString(info$$1.followCount);
      // The insentive sits between followCount and clipCount, so read must pull it at the same
      // position or every later count is misread.
      tv.talmelix.harajuku.data.api.model.User$Insentive$$Parcelable.write(info$$1.insentive, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(info$$1.clipCount);
      parcel$$1.writeString(info$$1.likeCount);
      parcel$$1.writeString(info$$1.followerCount);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public tv.talmelix.harajuku.data.api.model.User.Info getParcel() {
    return info$$0;
  }

  public static final Parcelable.Creator<User$Info$$Parcelable> CREATOR = new Parcelable.Creator<User$Info$$Parcelable>() {
    @Override
    public User$Info$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new User$Info$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public User$Info$$Parcelable[] newArray(int size) {
      return new User$Info$$Parcelable[size];
    }
  };

  public static tv.talmelix.harajuku.data.api.model.User.Info read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    // A key seen before returns the cached Info, while a key that is still reserved signals a
    // reference loop and aborts the read.
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tv.talmelix.harajuku.data.api.model.User.Info) identityMap$$1.get(identity$$2);
    }
    int identityKey$$0 = identityMap$$1.reserve();
    tv.talmelix.harajuku.data.api.model.User.Info info$$3 = new tv.talmelix.harajuku.data.api.model.User.Info();
    // The Info is registered before its fields are read, so a reference to it from nested data
    // finds this same instance.
    identityMap$$1.put(identityKey$$0, info$$3);
    info$$3.favCount = parcel$$4.readString();
    info$$3.channelCount = parcel$$4.readString();
    info$$3.rawFollowCount = parcel$$4.readInt();
    info$$3.followCount = parcel$$4.readString();
    info$$3.insentive = tv.talmelix.harajuku.data.api.model.User$Insentive$$Parcelable.read(parcel$$4, identityMap$$1);
    info$$3.clipCount = parcel$$4.readString();
    info$$3.likeCount = parcel$$4.readString();
    info$$3.followerCount = parcel$$4.readString();
    // Stores the completed Info under the key read from the parcel.
    identityMap$$1.put(identity$$2, info$$3);
    return info$$3;
  }

}
