/*
 * Converts a User graph to and from an Android Parcel so it can travel in Intents and Bundles.
 * write emits an identity key and then every field. It hands nested users, clips, Sns entries, the
 * survey, the ranking and the info to the static write of their own wrapper classes, and read
 * consumes the same sequence to rebuild the objects. Both directions pass one IdentityCollection
 * through the whole recursion, so an object reached twice is written in full once and afterwards
 * only by its key. The parcel carries no field names, so the writes in write and the reads in read
 * must stay in the same order.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.User> {

  /**
   * Wrapped instance, set by the constructor either from a caller about to parcel it or from
   * CREATOR after read, and returned by getParcel.
   */
  private tv.talmelix.harajuku.data.api.model.User user$$0;

  public User$$Parcelable(tv.talmelix.harajuku.data.api.model.User user$$2) {
    user$$0 = user$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity map per top-level write means keys deduplicate objects only within this one
    // parcel operation.
    write(user$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(tv.talmelix.harajuku.data.api.model.User user$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass. Any other value means the
    // object is already in the parcel, so only its key is written and its fields are skipped,
    // which also stops a user listed among their own followers from recursing without end.
    int identity$$1 = identityMap$$0.getKey(user$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put assigns the next key and records the object before its fields are written, so nested
      // references back to this user take the branch above.
      parcel$$1.writeInt(identityMap$$0.put(user$$1));
      if (user$$1.followerUsers == null) {
        // A list is encoded as its size followed by its elements, with -1 marking null. A null
        // list therefore reads back as null, while an empty list writes 0 and reads back as an
        // empty ArrayList.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.followerUsers.size());
        Iterator<tv.talmelix.harajuku.data.api.model.User> iter$$1 = user$$1.followerUsers.iterator();
        while (iter$$1.hasNext()) {
          tv.talmelix.harajuku.data.api.model.User$$Parcelable.write(iter$$1.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt(user$$1.isCoverClipper ? 1 : 0);
      parcel$$1.writeString(user$$1.coverImageUrl);
      if (user$$1.clips == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.clips.size());
        Iterator<tv.talmelix.harajuku.data.api.model.Clip> iter$$2 = user$$1.clips.iterator();
        while (iter$$2.hasNext()) {
          tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(iter$$2.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(user$$1.profile);
      if (user$$1.followUsers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.followUsers.size());
        Iterator<tv.talmelix.harajuku.data.api.model.User> iter$$3 = user$$1.followUsers.iterator();
        while (iter$$3.hasNext()) {
          tv.talmelix.harajuku.data.api.model.User$$Parcelable.write(iter$$3.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(user$$1.enablePostEc ? 1 : 0);
      parcel$$1.writeInt(user$$1.userId);
      parcel$$1.writeInt(user$$1.isModelClipper ? 1 : 0);
      parcel$$1.writeInt(user$$1.isFollow ? 1 : 0);
      parcel$$1.writeString(user$$1.password);
      parcel$$1.writeInt(user$$1.isMe ? 1 : 0);
      if (user$$1.liveChannelTypes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.liveChannelTypes.size());
        Iterator<LiveChannelType> iter$$4 = user$$1.liveChannelTypes.iterator();
        while (iter$$4.hasNext()) {
          LiveChannelType liveChannelType = iter$$4.next();
          // Enum constants are stored by name and null as a null string. read converts them back
          // with valueOf, which throws IllegalArgumentException if the name matches no constant.
          parcel$$1.writeString(liveChannelType == null ? null : liveChannelType.name());
        }
      }
      parcel$$1.writeString(user$$1.imageUrl);
      parcel$$1.writeString(user$$1.name);
      parcel$$1.writeInt(user$$1.isEnterprise ? 1 : 0);
      if (user$$1.sns == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.sns.size());
        Iterator<tv.talmelix.harajuku.data.api.model.Sns> iter$$5 = user$$1.sns.iterator();
        while (iter$$5.hasNext()) {
          tv.talmelix.harajuku.data.api.model.Sns$$Parcelable.write(iter$$5.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Single nested objects go through their wrapper's write with the same identity map, so
      // their key, and their fields if they are new, appear inline at exactly this position.
      tv.talmelix.harajuku.data.api.model.Survey$$Parcelable.write(user$$1.survey, parcel$$1, flags$$0, identityMap$$0);
      tv.talmelix.harajuku.data.api.model.User$Ranking$$Parcelable.write(user$$1.ranking, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeInt(user$$1.id);
      UserType userType = user$$1.userType;
      parcel$$1.writeString(userType == null ? null : userType.name());
      if (user$$1.favClips == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(user$$1.favClips.size());
        Iterator<tv.talmelix.harajuku.data.api.model.Clip> iter$$6 = user$$1.favClips.iterator();
        while (iter$$6.hasNext()) {
          tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(iter$$6.next(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(user$$1.email);
      tv.talmelix.harajuku.data.api.model.User$Info$$Parcelable.write(user$$1.info, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are reported.
    return 0;
  }

  @Override
  public tv.talmelix.harajuku.data.api.model.User getParcel() {
    return user$$0;
  }

  /**
   * Android calls createFromParcel when unmarshalling; it starts a new identity map, matching the
   * fresh one that writeToParcel used.
   */
  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new User$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  public static tv.talmelix.harajuku.data.api.model.User read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    // The first int is the key that write emitted. Example: if one user appears in both
    // followUsers and followerUsers, the second occurrence is only its key, which is found in the
    // map here and returned as the same instance.
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A key that is still reserved belongs to an object that was referenced before it was
      // registered; throwing stops what would otherwise be endless recursion.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tv.talmelix.harajuku.data.api.model.User) identityMap$$1.get(identity$$2);
    }
    // The empty User is registered under a reserved key before any field is read, so a nested read
    // of the same key returns this partly filled instance instead of building a copy.
    int identityKey$$0 = identityMap$$1.reserve();
    tv.talmelix.harajuku.data.api.model.User user$$3 = new tv.talmelix.harajuku.data.api.model.User();
    identityMap$$1.put(identityKey$$0, user$$3);
    // Fields are read in exactly the order write emitted them, starting with followerUsers.
    // Reading isCoverClipper first, for example, would take the follower list size as the boolean
    // and shift every later value onto the wrong field.
    int size$$0 = parcel$$4.readInt();
    java.util.ArrayList<tv.talmelix.harajuku.data.api.model.User> list$$1;
    // A negative size restores null, mirroring the -1 written for a null list.
    if (size$$0 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.User>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++)       {
        list$$1.add(tv.talmelix.harajuku.data.api.model.User$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    user$$3.followerUsers = list$$1;
    user$$3.isCoverClipper = parcel$$4.readInt() == 1;
    user$$3.coverImageUrl = parcel$$4.readString();
    int size$$1 = parcel$$4.readInt();
    java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Clip> list$$2;
    if (size$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Clip>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++)       {
        list$$2.add(tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    user$$3.clips = list$$2;
    user$$3.profile = parcel$$4.readString();
    int size$$2 = parcel$$4.readInt();
    java.util.ArrayList<tv.talmelix.harajuku.data.api.model.User> list$$3;
    if (size$$2 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.User>(size$$2);
      for (int i$$2 = 0; i$$2 < size$$2; i$$2++)       {
        list$$3.add(tv.talmelix.harajuku.data.api.model.User$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    user$$3.followUsers = list$$3;
    user$$3.enablePostEc = parcel$$4.readInt() == 1;
    user$$3.userId = parcel$$4.readInt();
    user$$3.isModelClipper = parcel$$4.readInt() == 1;
    user$$3.isFollow = parcel$$4.readInt() == 1;
    user$$3.password = parcel$$4.readString();
    user$$3.isMe = parcel$$4.readInt() == 1;
    int size$$3 = parcel$$4.readInt();
    java.util.ArrayList<LiveChannelType> list$$4;
    if (size$$3 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList<LiveChannelType>(size$$3);
      for (int i$$3 = 0; i$$3 < size$$3; i$$3++)       {
        String liveChannelTypeName = parcel$$4.readString();
        list$$4.add(liveChannelTypeName == null ? null : LiveChannelType.valueOf(liveChannelTypeName));
      }
    }
    user$$3.liveChannelTypes = list$$4;
    user$$3.imageUrl = parcel$$4.readString();
    user$$3.name = parcel$$4.readString();
    user$$3.isEnterprise = parcel$$4.readInt() == 1;
    int size$$4 = parcel$$4.readInt();
    java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Sns> list$$5;
    if (size$$4 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Sns>(size$$4);
      for (int i$$4 = 0; i$$4 < size$$4; i$$4++)       {
        list$$5.add(tv.talmelix.harajuku.data.api.model.Sns$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    user$$3.sns = list$$5;
    user$$3.survey = tv.talmelix.harajuku.data.api.model.Survey$$Parcelable.read(parcel$$4, identityMap$$1);
    user$$3.ranking = tv.talmelix.harajuku.data.api.model.User$Ranking$$Parcelable.read(parcel$$4, identityMap$$1);
    user$$3.id = parcel$$4.readInt();
    String userTypeName = parcel$$4.readString();
    // userType is null here if null was written, which replaces the GENERAL value the field
    // received when the object was constructed.
    user$$3.userType = userTypeName == null ? null : UserType.valueOf(userTypeName);
    int size$$5 = parcel$$4.readInt();
    java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Clip> list$$6;
    if (size$$5 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<tv.talmelix.harajuku.data.api.model.Clip>(size$$5);
      for (int i$$5 = 0; i$$5 < size$$5; i$$5++)       {
        list$$6.add(tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    user$$3.favClips = list$$6;
    user$$3.email = parcel$$4.readString();
    user$$3.info = tv.talmelix.harajuku.data.api.model.User$Info$$Parcelable.read(parcel$$4, identityMap$$1);
    // Re-registers the finished instance under the key read from the parcel, so later references
    // within the same read return it.
    identityMap$$1.put(identity$$2, user$$3);
    return user$$3;
  }

}
