/*
 * Lets a Channel travel through an Android Parcel by writing its fields and its nested User
 * objects in one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write or read. Those methods pass the same map on to User$$Parcelable, so
 * each object in one parcel gets a single key. The field order in write must match the order in
 * read exactly, because changing one side alone shifts every later value.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class Channel$$Parcelable
        implements Parcelable, ParcelWrapper<Channel>
{

    private Channel channel;

    public Channel$$Parcelable(Channel channel) {
        this.channel = channel;
    }

    @Override
    public Channel getParcel() {
        return channel;
    }

    public static final Parcelable.Creator<Channel$$Parcelable> CREATOR = new Parcelable.Creator<Channel$$Parcelable>() {
        public Channel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, so keys only mean
            // something within one parcel.
            return new Channel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Channel$$Parcelable[] newArray(int size) {
            return new Channel$$Parcelable[size];
        }
    };

    /**
     * Reads the leading int key first. A key already in the map returns the instance built earlier
     * in this parcel, so a Channel written twice comes back as one shared object.
     */
    public static Channel read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();

        if (identityMap.containsKey(key)) {
            // A key that is present but still reserved is refused with ParcelerRuntimeException
            // instead of handing back an unfinished instance.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Channel) identityMap.get(key);
        } else {
            // The empty Channel is put in the map before owner and clippers are read, so it is
            // already registered while those nested reads run.
            int assignedKey = identityMap.reserve();
            Channel channel = new Channel();
            identityMap.put(assignedKey, channel);
            channel.owner = User$$Parcelable.read(parcel, identityMap);
            channel.publishedAt = ((String) parcel.readString());
            channel.clipperCount = ((String) parcel.readString());
            ArrayList<User> list1 = null;

            {
                // A negative size marks a null list, matching the -1 that write emits. For
                // example, size 2 reads two Users in turn, and size 0 gives an empty list.
                int size = parcel.readInt();
                if (size < 0) {
                    list1 = null;
                } else {
                    list1 = new ArrayList<User>(size);
                    while (size-- > 0) {
                        User user = User$$Parcelable.read(parcel, identityMap);
                        list1.add(user);
                    }
                }
            }
            channel.clippers = list1;
            channel.clipRawCount = ((int) parcel.readInt());
            channel.description = ((String) parcel.readString());
            channel.likeCount = ((String) parcel.readString());
            channel.imageUrlForChannelTop = ((String) parcel.readString());
            channel.title = ((String) parcel.readString());
            channel.url = ((String) parcel.readString());
            channel.followerRawCount = ((int) parcel.readInt());
            channel.channelSequence = ((int) parcel.readInt());
            channel.ownerName = ((String) parcel.readString());
            channel.imageUrl = ((String) parcel.readString());
            channel.clipCount = ((String) parcel.readString());
            channel.id = ((String) parcel.readString());
            // Only 1 becomes true, and write emits 1 or 0.
            channel.isAd = parcel.readInt() == 1;
            channel.followerCount = ((String) parcel.readString());
            channel.ownerProfileImage = ((String) parcel.readString());
            // Also stored under the key read from the parcel, so later occurrences of that key
            // return this instance.
            identityMap.put(key, channel);
            return channel;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(channel, parcel, flags, new IdentityCollection());
    }

    public static void write(Channel channel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written with this map.
        int identity = identityMap.getKey(channel);

        if (identity != -1) {
            // Already written earlier in this parcel, so only its key goes out and no fields
            // follow. read turns this back into the same instance.
            parcel.writeInt(identity);
        } else {
            // put assigns the key written ahead of the fields, which read consumes first.
            parcel.writeInt(identityMap.put(channel));

            User$$Parcelable.write(channel.owner, parcel, flags, identityMap);
            parcel.writeString(channel.publishedAt);
            parcel.writeString(channel.clipperCount);
            // -1 marks a null list, while an empty list writes size 0.
            if (channel.clippers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(channel.clippers.size());

                for (User user : channel.clippers) {
                    User$$Parcelable.write(user, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(channel.clipRawCount);
            parcel.writeString(channel.description);
            parcel.writeString(channel.likeCount);
            parcel.writeString(channel.imageUrlForChannelTop);
            parcel.writeString(channel.title);
            parcel.writeString(channel.url);
            parcel.writeInt(channel.followerRawCount);
            parcel.writeInt(channel.channelSequence);
            parcel.writeString(channel.ownerName);
            parcel.writeString(channel.imageUrl);
            parcel.writeString(channel.clipCount);
            parcel.writeString(channel.id);
            parcel.writeInt(channel.isAd ? 1 : 0);
            parcel.writeString(channel.followerCount);
            parcel.writeString(channel.ownerProfileImage);
        }
    }
}
