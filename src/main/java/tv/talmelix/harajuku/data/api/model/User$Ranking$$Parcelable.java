/*
 * Parcels and restores a User.Ranking as an identity key followed by the rank and rankAll ints.
 * write is normally reached from the User wrapper with the user's IdentityCollection, and read
 * rebuilds a new Ranking from the same sequence. An instance already handled in the current pass
 * is written, and read back, as its key only, so two users sharing one Ranking object still share
 * it after restoring.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$Ranking$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.User.Ranking> {

  private tv.talmelix.harajuku.data.api.model.User.Ranking ranking$$0;

  public User$Ranking$$Parcelable(tv.talmelix.harajuku.data.api.model.User.Ranking ranking$$2) {
    ranking$$0 = ranking$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(ranking$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(tv.talmelix.harajuku.data.api.model.User.Ranking ranking$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0.getKey(ranking$$1);
    if (identity$$1 != -1) {
      // The object was written earlier in this pass, so the key alone stands in for it.
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(ranking$$1));
      // rank is written before rankAll and read in the same order. Since both are ints, changing
      // the order on only one side would silently swap the two values instead of failing.
      parcel$$1.writeInt(ranking$$1.rank);
      parcel$$1.writeInt(ranking$$1.rankAll);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public tv.talmelix.harajuku.data.api.model.User.Ranking getParcel() {
    return ranking$$0;
  }

  public static final Parcelable.Creator<User$Ranking$$Parcelable> CREATOR = new Parcelable.Creator<User$Ranking$$Parcelable>() {
    @Override
    public User$Ranking$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new User$Ranking$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public User$Ranking$$Parcelable[] newArray(int size) {
      return new User$Ranking$$Parcelable[size];
    }
  };

  public static tv.talmelix.harajuku.data.api.model.User.Ranking read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A key that is still reserved means the object was referenced before being registered, so
      // the read aborts instead of looping.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tv.talmelix.harajuku.data.api.model.User.Ranking) identityMap$$1.get(identity$$2);
    }
    int identityKey$$0 = identityMap$$1.reserve();
    tv.talmelix.harajuku.data.api.model.User.Ranking ranking$$3 = new tv.talmelix.harajuku.data.api.model.User.Ranking();
    // The instance is registered early so that any nested reference to this key resolves to it.
    identityMap$$1.put(identityKey$$0, ranking$$3);
    ranking$$3.rank = parcel$$4.readInt();
    ranking$$3.rankAll = parcel$$4.readInt();
    // Stores the finished Ranking under the key taken from the parcel.
    identityMap$$1.put(identity$$2, ranking$$3);
    return ranking$$3;
  }

}
