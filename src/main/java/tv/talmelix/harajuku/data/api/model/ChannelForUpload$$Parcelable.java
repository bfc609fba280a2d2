/*
 * Lets a ChannelForUpload travel through an Android Parcel by writing its int id and then its
 * title. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write
 * and read. Those methods put an identity key ahead of the fields, so a repeated instance is
 * written once and read back as the same object. read must consume the fields in the same order
 * that write emits them.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class ChannelForUpload$$Parcelable
        implements Parcelable, ParcelWrapper<ChannelForUpload>
{

    private ChannelForUpload channelForUpload;

    public ChannelForUpload$$Parcelable(ChannelForUpload channelForUpload) {
        this.channelForUpload = channelForUpload;
    }

    @Override
    public ChannelForUpload getParcel() {
        return channelForUpload;
    }

    public static final Parcelable.Creator<ChannelForUpload$$Parcelable> CREATOR = new Parcelable.Creator<ChannelForUpload$$Parcelable>() {
        public ChannelForUpload$$Parcelable createFromParcel(Parcel parcel) {
            return new ChannelForUpload$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ChannelForUpload$$Parcelable[] newArray(int size) {
            return new ChannelForUpload$$Parcelable[size];
        }
    };

    public static ChannelForUpload read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();

        // A known key returns the instance built earlier in this parcel, and one that is still
        // reserved is refused with ParcelerRuntimeException.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChannelForUpload) identityMap.get(key);
        } else {
            // The new instance is registered under a reserved key before its fields are read, and
            // under the parcel's key once they are set.
            int assignedKey = identityMap.reserve();
            ChannelForUpload channelForUpload = new ChannelForUpload();
            identityMap.put(assignedKey, channelForUpload);
            // id is read as a plain int, so the -1 default survives a round trip unchanged.
            channelForUpload.id = ((int) parcel.readInt());
            channelForUpload.title = ((String) parcel.readString());
            identityMap.put(key, channelForUpload);
            return channelForUpload;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(channelForUpload, parcel, flags, new IdentityCollection());
    }

    public static void write(ChannelForUpload channelForUpload, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(channelForUpload);

        // An instance already in the map is written as just its key, with no fields after it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(channelForUpload));

            parcel.writeInt(channelForUpload.id);
            parcel.writeString(channelForUpload.title);
        }
    }
}
