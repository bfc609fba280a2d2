/*
 * Lets a Notification travel in an Android Parcel through Parceler. write emits an identity key
 * and then the fields, and read consumes them in the same order. A shared IdentityCollection
 * replaces an object seen before in the same parcel with its key. The actionType enum is carried
 * by name, and a null string stands for null.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.Notification>
{

    /**
     * The wrapped Notification, assigned in the constructor and returned by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.Notification notification$$0;

    public Notification$$Parcelable(tv.talmelix.harajuku.data.api.model.Notification notification$$2) {
        notification$$0 = notification$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.Notification getParcel() {
        return notification$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(notification$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int is the identity key. If it is already known, the earlier instance is returned;
     * if it is only reserved, a reference loop is reported as ParcelerRuntimeException.
     */
    public static tv.talmelix.harajuku.data.api.model.Notification read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.Notification)identitycollection.get(identity);
            }
        }
        // The slot is reserved and filled before any field is read, so a self-reference during the
        // field reads can be detected instead of building without end.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.Notification notification = new tv.talmelix.harajuku.data.api.model.Notification();
        identitycollection.put(reservedIdentity, notification);
        // actionType comes first here because write emits it first. A name such as "REPLY_COMMENT"
        // maps back through Enum.valueOf, and an unknown name throws IllegalArgumentException.
        Object typeName = parcel.readString();
        Object type;
        if (typeName == null)
        {
            type = null;
        } else
        {
            type = Enum.valueOf(Notification.Type.class, ((String) (typeName)));
        }
        notification.actionType = ((Notification.Type) (type));
        // The remaining strings follow write's order: targetId, imageUrl, message, announcedAt.
        notification.targetId = parcel.readString();
        notification.imageUrl = parcel.readString();
        notification.message = parcel.readString();
        notification.announcedAt = parcel.readString();
        // Stored under the key from the parcel, so later references with that key get this same
        // object.
        identitycollection.put(identity, notification);
        return notification;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.Notification notification, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // -1 means the object is new to this collection; any other value is written alone as a
        // back-reference.
        int identity = identitycollection.getKey(notification);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // The newly assigned key is written first, matching the initial readInt in read.
            parcel.writeInt(identitycollection.put(notification));
            Notification.Type type;
            if (notification.actionType == null)
            {
                type = null;
            } else
            {
                type = notification.actionType;
            }
            // A null actionType is written as a null string so read can restore null.
            if (type == null)
            {
                parcel.writeString(null);
            } else
            {
                parcel.writeString(notification.actionType.name());
            }
            // The order of these four strings must match the reads in read one for one.
            parcel.writeString(notification.targetId);
            parcel.writeString(notification.imageUrl);
            parcel.writeString(notification.message);
            parcel.writeString(notification.announcedAt);
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Notification$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Notification$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.Notification$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per createFromParcel means sharing is rebuilt only within this
            // parcel.
            return new tv.talmelix.harajuku.data.api.model.Notification$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.Notification$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.Notification$$Parcelable[size];
        }

    };

}
