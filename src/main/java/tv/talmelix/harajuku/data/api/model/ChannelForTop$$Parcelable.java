/*
 * Writes a ChannelForTop to an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Those methods hand the same collection to User$$Parcelable for owner and for clippers.
 * A User that is both the owner and one of the clippers is therefore written once and comes back
 * as one shared instance. read must take values in exactly the order that write emits them.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChannelForTop$$Parcelable implements Parcelable, ParcelWrapper<ChannelForTop> {

  /**
   * The wrapped channel, which writeToParcel serializes and getParcel returns.
   */
  private ChannelForTop channelForTop$$0;

  public ChannelForTop$$Parcelable(ChannelForTop channelForTop$$2) {
    channelForTop$$0 = channelForTop$$2;
  }

  @Override public ChannelForTop getParcel() {
    return channelForTop$$0;
  }

  /**
   * Android rebuilds the wrapper through CREATOR; each call gets its own IdentityCollection, so
   * instance tracking never spans two parcels.
   */
  public static final Parcelable.Creator<ChannelForTop$$Parcelable> CREATOR =
      new Parcelable.Creator<ChannelForTop$$Parcelable>() {
        @Override public ChannelForTop$$Parcelable createFromParcel(Parcel parcel$$6) {
          return new ChannelForTop$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override public ChannelForTop$$Parcelable[] newArray(int size) {
          return new ChannelForTop$$Parcelable[size];
        }
      };

  @SuppressWarnings("unused")
  public static ChannelForTop read(Parcel parcel$$7, IdentityCollection identityMap$$2) {
    ChannelForTop channelForTop$$3;
    // The leading int is the object's handle; a handle already in the map means write met this
    // same instance earlier and sent only the handle.
    int handle$$3 = parcel$$7.readInt();
    if (identityMap$$2.containsKey(handle$$3)) {
      // A handle that is still only reserved has no finished object behind it, so reading stops
      // with an exception.
      if (identityMap$$2.isReserved(handle$$3)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        channelForTop$$3 = (ChannelForTop) identityMap$$2.get(handle$$3);
      }
    } else {
      // Registers the empty instance before any field is read, so a nested record that points back
      // to this channel resolves to it instead of recursing.
      int parcelizer$id$4$$0 = identityMap$$2.reserve();
      channelForTop$$3 = new ChannelForTop();
      identityMap$$2.put(parcelizer$id$4$$0, channelForTop$$3);
      // Reads must follow write's order exactly; the fields other than index are inherited from
      // Channel, and moving one read shifts every value after it.
      channelForTop$$3.index = parcel$$7.readInt();
      channelForTop$$3.owner = User$$Parcelable.read(parcel$$7, identityMap$$2);
      channelForTop$$3.publishedAt = parcel$$7.readString();
      channelForTop$$3.clipperCount = parcel$$7.readString();
      // A negative count stands for a null list: -1 gives clippers = null, 0 gives an empty list,
      // and 2 reads two User records.
      int int$$7 = parcel$$7.readInt();
      java.util.ArrayList<User> list$$7$$0;
      if (int$$7 < 0) {
        list$$7$$0 = null;
      } else {
        list$$7$$0 = new java.util.ArrayList<User>(int$$7);
        for (int i$$11 = 0; i$$11 < int$$7; i$$11++) {
          tv.talmelix.harajuku.data.api.model.User user$$1;
          user$$1 = User$$Parcelable.read(parcel$$7, identityMap$$2);
          list$$7$$0.add(user$$1);
        }
      }
      channelForTop$$3.clippers = list$$7$$0;
      channelForTop$$3.clipRawCount = parcel$$7.readInt();
      channelForTop$$3.description = parcel$$7.readString();
      channelForTop$$3.likeCount = parcel$$7.readString();
      channelForTop$$3.imageUrlForChannelTop = parcel$$7.readString();
      channelForTop$$3.title = parcel$$7.readString();
      channelForTop$$3.url = parcel$$7.readString();
      channelForTop$$3.followerRawCount = parcel$$7.readInt();
      channelForTop$$3.channelSequence = parcel$$7.readInt();
      channelForTop$$3.ownerName = parcel$$7.readString();
      channelForTop$$3.imageUrl = parcel$$7.readString();
      channelForTop$$3.clipCount = parcel$$7.readString();
      channelForTop$$3.id = parcel$$7.readString();
      // Any stored value other than 1 reads back as false.
      channelForTop$$3.isAd = parcel$$7.readInt() == 1;
      channelForTop$$3.followerCount = parcel$$7.readString();
      channelForTop$$3.ownerProfileImage = parcel$$7.readString();
      // Also stores the instance under the handle taken from the parcel, so later occurrences of
      // that handle return it.
      identityMap$$2.put(handle$$3, channelForTop$$3);
    }
    return channelForTop$$3;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel$$8, int flags$$2) {
    // Each top-level write starts a new IdentityCollection, matching the fresh one that
    // createFromParcel uses.
    write(channelForTop$$0, parcel$$8, flags$$2, new IdentityCollection());
  }

  @SuppressWarnings("unused")
  public static void write(ChannelForTop channelForTop$$4, Parcel parcel$$9,
      int flags$$3, IdentityCollection identityMap$$3) {
    // getKey returns -1 for an instance not yet written; otherwise only its handle is sent, and
    // read maps it back to the same object.
    int handle$$4 = identityMap$$3.getKey(channelForTop$$4);
    if (handle$$4 != -1) {
      parcel$$9.writeInt(handle$$4);
    } else {
      // put assigns the new handle and returns it; it is written before the fields so read can
      // register the object first.
      parcel$$9.writeInt(identityMap$$3.put(channelForTop$$4));
      parcel$$9.writeInt(channelForTop$$4.index);
      User$$Parcelable.write(channelForTop$$4.owner, parcel$$9, flags$$3, identityMap$$3);
      parcel$$9.writeString(channelForTop$$4.publishedAt);
      parcel$$9.writeString(channelForTop$$4.clipperCount);
      // A null list is written as -1 so read can tell it from an empty list, which is written as
      // 0.
      if (channelForTop$$4.clippers == null) {
        parcel$$9.writeInt(-1);
      } else {
        parcel$$9.writeInt(channelForTop$$4.clippers.size());
        for (tv.talmelix.harajuku.data.api.model.User user$$2 : channelForTop$$4.clippers) {
          User$$Parcelable.write(user$$2, parcel$$9, flags$$3, identityMap$$3);
        }
      }
      parcel$$9.writeInt(channelForTop$$4.clipRawCount);
      parcel$$9.writeString(channelForTop$$4.description);
      parcel$$9.writeString(channelForTop$$4.likeCount);
      parcel$$9.writeString(channelForTop$$4.imageUrlForChannelTop);
      parcel$$9.writeString(channelForTop$$4.title);
      parcel$$9.writeString(channelForTop$$4.url);
      parcel$$9.writeInt(channelForTop$$4.followerRawCount);
      parcel$$9.writeInt(channelForTop$$4.channelSequence);
      parcel$$9.writeString(channelForTop$$4.ownerName);
      parcel$$9.writeString(channelForTop$$4.imageUrl);
      parcel$$9.writeString(channelForTop$$4.clipCount);
      parcel$$9.writeString(channelForTop$$4.id);
      // Stored as 1 or 0 because the read side tests for exactly 1.
      parcel$$9.writeInt(channelForTop$$4.isAd ? 1 : 0);
      parcel$$9.writeString(channelForTop$$4.followerCount);
      parcel$$9.writeString(channelForTop$$4.ownerProfileImage);
    }
  }
}
