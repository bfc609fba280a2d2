/*
 * Copies a ClipStatusForMe into an Android Parcel and rebuilds it, using the same identity scheme
 * as Clip$$Parcelable. write emits an identity key, five booleans as 1 or 0 ints, then the
 * heartedUsers and supporters lists with size prefixes. read takes them back in that order and
 * must stay aligned with write value for value. Users in both lists go through User$$Parcelable
 * with the shared IdentityCollection. A User present in both lists, or elsewhere in the enclosing
 * clip, is therefore written once and restored as one instance.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClipStatusForMe$$Parcelable implements Parcelable, ParcelWrapper<ClipStatusForMe> {

    /**
     * The wrapped status, set by the constructor and returned unchanged by getParcel.
     */
    private ClipStatusForMe clipStatusForMe;

    public ClipStatusForMe$$Parcelable(ClipStatusForMe clipStatusForMe) {
        this.clipStatusForMe = clipStatusForMe;
    }

    @Override
    public ClipStatusForMe getParcel() {
        return clipStatusForMe;
    }

    /**
     * The platform finds this field by name. Each createFromParcel starts a fresh identity table,
     * so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<ClipStatusForMe$$Parcelable> CREATOR = new Creator<ClipStatusForMe$$Parcelable>() {

        @Override
        public ClipStatusForMe$$Parcelable createFromParcel(Parcel parcel) {
            return new ClipStatusForMe$$Parcelable(ClipStatusForMe$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ClipStatusForMe$$Parcelable[] newArray(int size) {
            return new ClipStatusForMe$$Parcelable[size];
        }
    };

    /**
     * A key already in identityMap returns the earlier instance without reading anything further.
     * An unknown key creates a new object, registered under a reserved key before its fields are
     * read.
     */
    public static ClipStatusForMe read(Parcel parcel, IdentityCollection identityMap) {
        ClipStatusForMe clipStatusForMe;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key without a finished object cannot be resolved, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ClipStatusForMe) identityMap.get(identity);
        }

        int identityKey = identityMap.reserve();
        clipStatusForMe = new ClipStatusForMe();
        identityMap.put(identityKey, clipStatusForMe);
        // Only an int of 1 gives true. The five flags must be read in the same order write emits
        // them.
        clipStatusForMe.isFollow = parcel.readInt() == 1;
        clipStatusForMe.isBlock = parcel.readInt() == 1;
        clipStatusForMe.isMe = parcel.readInt() == 1;
        clipStatusForMe.isLike = parcel.readInt() == 1;
        clipStatusForMe.hasMyList = parcel.readInt() == 1;

        // Size -1 restores null, 0 an empty list, and size n is followed by n full or key-only
        // User records.
        int heartedUsersSize = parcel.readInt();
        ArrayList<User> heartedUsers;
        if (heartedUsersSize < 0) {
            heartedUsers = null;
        } else {
            heartedUsers = new ArrayList<>(heartedUsersSize);
            for (int indexHeartedUsers=0; indexHeartedUsers<heartedUsersSize; indexHeartedUsers++) {
                heartedUsers.add((User) User$$Parcelable.read(parcel, identityMap));
            }
        }

        clipStatusForMe.heartedUsers = heartedUsers;

        int supportersSize = parcel.readInt();
        ArrayList<User> supporters;
        if (supportersSize < 0) {
            supporters = null;
        } else {
            supporters = new ArrayList<>(supportersSize);
            for (int indexSupporters=0; indexSupporters<supportersSize; indexSupporters++) {
                supporters.add((User) User$$Parcelable.read(parcel, identityMap));
            }
        }

        clipStatusForMe.supporters = supporters;
        // Registers the finished object under the identity read first, so later references in the
        // parcel return it.
        identityMap.put(identity, clipStatusForMe);
        return clipStatusForMe;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(clipStatusForMe, parcel, flags, new IdentityCollection());
    }

    /**
     * If this object was already written in this parcel, only its key goes out. Otherwise put
     * assigns and writes a new key before the fields, which lets read register the object first.
     */
    public static void write(ClipStatusForMe clipStatusForMe, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(clipStatusForMe);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(clipStatusForMe));
            parcel.writeInt(clipStatusForMe.isFollow ? 1 : 0);
            parcel.writeInt(clipStatusForMe.isBlock ? 1 : 0);
            parcel.writeInt(clipStatusForMe.isMe ? 1 : 0);
            parcel.writeInt(clipStatusForMe.isLike ? 1 : 0);
            parcel.writeInt(clipStatusForMe.hasMyList ? 1 : 0);
            // -1 marks a null list so read restores null rather than an empty list.
            if (clipStatusForMe.heartedUsers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clipStatusForMe.heartedUsers.size());
                Iterator<User> iterator = clipStatusForMe.heartedUsers.iterator();
                while (iterator.hasNext()) {
                    User heartedUsers = iterator.next();
                    User$$Parcelable.write(heartedUsers, parcel, flags, identityMap);
                }
            }

            if (clipStatusForMe.supporters == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clipStatusForMe.supporters.size());
                Iterator<User> iterator = clipStatusForMe.supporters.iterator();
                while (iterator.hasNext()) {
                    User supporters = iterator.next();
                    User$$Parcelable.write(supporters, parcel, flags, identityMap);
                }
            }

        }
    }

    /**
     * Returns 0 because no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
