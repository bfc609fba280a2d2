/*
 * Moves a UserForDetail through an Android Parcel with the Parceler library. The wrapper holds one
 * instance, and writeToParcel and CREATOR each start a fresh IdentityCollection before handing off
 * to the static write and read. Those two methods pass that same collection to the static read and
 * write of the Channel, User, Clip, Sns, Survey, Ranking and Info wrappers. The collection gives
 * every object an integer id, so an instance met a second time in the same parcel is written as
 * its id alone and read back as the very same object. read must consume values in exactly the
 * order write emits them.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class UserForDetail$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.UserForDetail> {

/**
 * The wrapped instance, fixed by the constructor and handed back by getParcel.
 */
private tv.talmelix.harajuku.data.api.model.UserForDetail userForDetail$$0;

public UserForDetail$$Parcelable(tv.talmelix.harajuku.data.api.model.UserForDetail userForDetail$$2) {
    userForDetail$$0 = userForDetail$$2;
}

@Override
public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel, so no content flags
    // apply.
    return 0;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
    // A new IdentityCollection for each top-level write makes ids start afresh per parcel,
    // matching the new collection that CREATOR gives read.
    write(userForDetail$$0, parcel$$1, flags, new IdentityCollection());
}

/**
 * Reads one record: an int id, then either nothing more when the id is a back reference, or every
 * field in write's order. Nested wrappers share identityCollection$$1, so an object that appears
 * in several lists comes back as one shared instance.
 */
public static UserForDetail read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    // Either the id of an object already read earlier in this parcel, or the key this record was
    // registered under when it was written.
    int id$$3 = parcel$$3.readInt();
    // A known id means the fields were sent only once, earlier, so none follow here and the stored
    // instance is returned.
    if (identityCollection$$1.containsKey(id$$3)) {
        // An id whose slot is only reserved has no finished instance to hand back, so
        // deserialization stops with ParcelerRuntimeException.
        if (identityCollection$$1.isReserved(id$$3)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        return (UserForDetail) identityCollection$$1.get(id$$3);
    }
    // reserve a slot so that nested references to this instance resolve while it is being read
    int reservation$$0 = identityCollection$$1.reserve();
    // Created empty through the no-argument constructor and then filled field by field from the
    // parcel.
    tv.talmelix.harajuku.data.api.model.UserForDetail userForDetail$$1 = new tv.talmelix.harajuku.data.api.model.UserForDetail();
    identityCollection$$1.put(reservation$$0, userForDetail$$1);

    // Lists carry a length prefix: -1 restores null, 0 an empty list, and n reads n elements.
    // Example: a prefix of 2 reads two Channel records in a row, each with its own id header.
    int length$$0 = parcel$$3.readInt();
    if (length$$0 < 0) {
        userForDetail$$1.channels = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Channel> list$$1 = new java.util.ArrayList<>(length$$0);
        int i$$1 = 0;

        while (i$$1 < length$$0) {
            list$$1.add(Channel$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$1++;
        }
        userForDetail$$1.channels = list$$1;
    }
    int length$$1 = parcel$$3.readInt();
    if (length$$1 < 0) {
        userForDetail$$1.followerUsers = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.User> list$$3 = new java.util.ArrayList<>(length$$1);
        int i$$3 = 0;

        while (i$$3 < length$$1) {
            list$$3.add(User$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$3++;
        }
        userForDetail$$1.followerUsers = list$$3;
    }
    // Booleans travel as ints, and only 1 reads as true, so any other value gives false.
    userForDetail$$1.isCoverClipper = parcel$$3.readInt() == 1;
    userForDetail$$1.coverImageUrl = parcel$$3.readString();
    int length$$2 = parcel$$3.readInt();
    if (length$$2 < 0) {
        userForDetail$$1.clips = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Clip> list$$5 = new java.util.ArrayList<>(length$$2);
        int i$$5 = 0;

        while (i$$5 < length$$2) {
            list$$5.add(Clip$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$5++;
        }
        userForDetail$$1.clips = list$$5;
    }
    userForDetail$$1.profile = parcel$$3.readString();
    int length$$3 = parcel$$3.readInt();
    if (length$$3 < 0) {
        userForDetail$$1.followUsers = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.User> list$$7 = new java.util.ArrayList<>(length$$3);
        int i$$7 = 0;

        while (i$$7 < length$$3) {
            list$$7.add(User$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$7++;
        }
        userForDetail$$1.followUsers = list$$7;
    }
    userForDetail$$1.enablePostEc = parcel$$3.readInt() == 1;
    // userId and id are separate ints read at different points in the stream; each has to stay in
    // its own slot.
    userForDetail$$1.userId = parcel$$3.readInt();
    userForDetail$$1.isModelClipper = parcel$$3.readInt() == 1;
    userForDetail$$1.isFollow = parcel$$3.readInt() == 1;
    userForDetail$$1.password = parcel$$3.readString();
    userForDetail$$1.isMe = parcel$$3.readInt() == 1;
    int length$$4 = parcel$$3.readInt();
    if (length$$4 < 0) {
        userForDetail$$1.liveChannelTypes = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.LiveChannelType> list$$9 = new java.util.ArrayList<>(length$$4);
        int i$$9 = 0;

        while (i$$9 < length$$4) {
            // Each enum element travels as its constant name. A null string restores a null
            // element, and a name with no matching LiveChannelType constant makes Enum.valueOf
            // throw IllegalArgumentException.
            String value$$0 = parcel$$3.readString();
            list$$9.add(value$$0 == null ? null : (tv.talmelix.harajuku.data.api.model.LiveChannelType) Enum.valueOf(tv.talmelix.harajuku.data.api.model.LiveChannelType.class, value$$0));
            i$$9++;
        }
        userForDetail$$1.liveChannelTypes = list$$9;
    }
    userForDetail$$1.imageUrl = parcel$$3.readString();
    userForDetail$$1.name = parcel$$3.readString();
    userForDetail$$1.isEnterprise = parcel$$3.readInt() == 1;
    int length$$5 = parcel$$3.readInt();
    if (length$$5 < 0) {
        userForDetail$$1.sns = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Sns> list$$11 = new java.util.ArrayList<>(length$$5);
        int i$$11 = 0;

        while (i$$11 < length$$5) {
            list$$11.add(Sns$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$11++;
        }
        userForDetail$$1.sns = list$$11;
    }
    // Single nested objects have no length prefix; each wrapper's read takes its own id and fields
    // from the current position.
    userForDetail$$1.survey = Survey$$Parcelable.read(parcel$$3, identityCollection$$1);
    userForDetail$$1.ranking = tv.talmelix.harajuku.data.api.model.User$Ranking$$Parcelable.read(parcel$$3, identityCollection$$1);
    userForDetail$$1.id = parcel$$3.readInt();
    String value$$1 = parcel$$3.readString();
    // Restored from the constant name, such as CLIPPER, not from the short JSON string Gson uses.
    userForDetail$$1.userType = value$$1 == null ? null : (tv.talmelix.harajuku.data.api.model.UserType) Enum.valueOf(tv.talmelix.harajuku.data.api.model.UserType.class, value$$1);
    int length$$6 = parcel$$3.readInt();
    if (length$$6 < 0) {
        userForDetail$$1.favClips = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Clip> list$$13 = new java.util.ArrayList<>(length$$6);
        int i$$13 = 0;

        while (i$$13 < length$$6) {
            list$$13.add(Clip$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$13++;
        }
        userForDetail$$1.favClips = list$$13;
    }
    userForDetail$$1.email = parcel$$3.readString();
    userForDetail$$1.info = tv.talmelix.harajuku.data.api.model.User$Info$$Parcelable.read(parcel$$3, identityCollection$$1);
    // Registers the finished object under its parcel id, so later back references to id$$3 return
    // this instance.
    identityCollection$$1.put(id$$3, userForDetail$$1);
    return userForDetail$$1;
}

/**
 * Writes the object as an id followed by its fields, or as the id alone if this collection already
 * holds it. This field order is the contract read depends on, so adding or moving a field here has
 * to be mirrored there.
 */
public static void write(UserForDetail userForDetail$$2, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet written into this parcel.
    int id$$2 = identityCollection$$0.getKey(userForDetail$$2);
    if (id$$2 != -1) {
        // Back reference: only the earlier id goes out, and read returns the instance it already
        // built for that id.
        parcel$$1.writeInt(id$$2);
    } else {
        // put registers the instance and returns its new id. The id is written before the fields
        // so that read can map it.
        parcel$$1.writeInt(identityCollection$$0.put(userForDetail$$2));
        // A null list writes -1 and no elements; otherwise the size goes first and then each
        // element through its own wrapper. Example: a User present in both followerUsers and
        // followUsers is written in full the first time and as its id the second time.
        if (userForDetail$$2.channels == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.channels.size());
for (tv.talmelix.harajuku.data.api.model.Channel channel$$2 : userForDetail$$2.channels) {
    Channel$$Parcelable.write(channel$$2, parcel$$1, flags, identityCollection$$0);
}
        }
if (userForDetail$$2.followerUsers == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.followerUsers.size());
for (tv.talmelix.harajuku.data.api.model.User user$$5 : userForDetail$$2.followerUsers) {
    User$$Parcelable.write(user$$5, parcel$$1, flags, identityCollection$$0);
}
        }
// true becomes 1 and false becomes 0, matching the == 1 test in read.
parcel$$1.writeInt(userForDetail$$2.isCoverClipper ? 1 : 0);
parcel$$1.writeString(userForDetail$$2.coverImageUrl);
if (userForDetail$$2.clips == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.clips.size());
for (tv.talmelix.harajuku.data.api.model.Clip clip$$2 : userForDetail$$2.clips) {
    Clip$$Parcelable.write(clip$$2, parcel$$1, flags, identityCollection$$0);
}
        }
parcel$$1.writeString(userForDetail$$2.profile);
if (userForDetail$$2.followUsers == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.followUsers.size());
for (tv.talmelix.harajuku.data.api.model.User user$$7 : userForDetail$$2.followUsers) {
    User$$Parcelable.write(user$$7, parcel$$1, flags, identityCollection$$0);
}
        }
parcel$$1.writeInt(userForDetail$$2.enablePostEc ? 1 : 0);
parcel$$1.writeInt(userForDetail$$2.userId);
parcel$$1.writeInt(userForDetail$$2.isModelClipper ? 1 : 0);
parcel$$1.writeInt(userForDetail$$2.isFollow ? 1 : 0);
parcel$$1.writeString(userForDetail$$2.password);
parcel$$1.writeInt(userForDetail$$2.isMe ? 1 : 0);
if (userForDetail$$2.liveChannelTypes == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.liveChannelTypes.size());
for (tv.talmelix.harajuku.data.api.model.LiveChannelType liveChannelType$$1 : userForDetail$$2.liveChannelTypes) {
    // Elements are written by constant name; a null element becomes a null string, which read
    // turns back into null.
    parcel$$1.writeString(liveChannelType$$1 == null ? null : liveChannelType$$1.name());
}
        }
parcel$$1.writeString(userForDetail$$2.imageUrl);
parcel$$1.writeString(userForDetail$$2.name);
parcel$$1.writeInt(userForDetail$$2.isEnterprise ? 1 : 0);
if (userForDetail$$2.sns == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.sns.size());
for (tv.talmelix.harajuku.data.api.model.Sns sns$$2 : userForDetail$$2.sns) {
    Sns$$Parcelable.write(sns$$2, parcel$$1, flags, identityCollection$$0);
}
        }
// Survey, Ranking and Info go straight to their wrappers with no length prefix, each placed
// exactly where read expects it.
Survey$$Parcelable.write(userForDetail$$2.survey, parcel$$1, flags, identityCollection$$0);
tv.talmelix.harajuku.data.api.model.User$Ranking$$Parcelable.write(userForDetail$$2.ranking, parcel$$1, flags, identityCollection$$0);
parcel$$1.writeInt(userForDetail$$2.id);
// Stores the constant name, so read can rebuild the value with Enum.valueOf; a null userType is
// written as a null string.
parcel$$1.writeString(userForDetail$$2.userType == null ? null : userForDetail$$2.userType.name());
if (userForDetail$$2.favClips == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(userForDetail$$2.favClips.size());
for (tv.talmelix.harajuku.data.api.model.Clip clip$$4 : userForDetail$$2.favClips) {
    Clip$$Parcelable.write(clip$$4, parcel$$1, flags, identityCollection$$0);
}
        }
parcel$$1.writeString(userForDetail$$2.email);
tv.talmelix.harajuku.data.api.model.User$Info$$Parcelable.write(userForDetail$$2.info, parcel$$1, flags, identityCollection$$0);
    }
}

@Override
public tv.talmelix.harajuku.data.api.model.UserForDetail getParcel() {
    // Returns the instance given to the constructor, or the one CREATOR rebuilt from a parcel.
    return userForDetail$$0;
}

/**
 * Android calls CREATOR to rebuild the wrapper. It reads with a fresh IdentityCollection, the same
 * way writeToParcel writes.
 */
public static final android.os.Parcelable.Creator<UserForDetail$$Parcelable> CREATOR = new android.os.Parcelable.Creator<UserForDetail$$Parcelable>() {
    @Override
    public UserForDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
        return new UserForDetail$$Parcelable(UserForDetail$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public UserForDetail$$Parcelable[] newArray(int size) {
        return new UserForDetail$$Parcelable[size];
    }
};
}
