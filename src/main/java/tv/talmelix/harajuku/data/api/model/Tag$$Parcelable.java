/*
 * Lets a Tag travel in an Android Parcel through Parceler. write emits an identity key, then id as
 * an int and label as a string, and read takes them in the same order. A shared IdentityCollection
 * means a Tag object seen earlier in the same parcel is written only as its key.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tag$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.Tag>
{

    /**
     * The wrapped Tag, set by the constructor and returned by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.Tag tag$$0;

    public Tag$$Parcelable(tv.talmelix.harajuku.data.api.model.Tag tag$$2) {
        tag$$0 = tag$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.Tag getParcel() {
        return tag$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(tag$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known key returns the Tag rebuilt earlier in this parcel; a key that is still reserved
     * means a reference loop and throws.
     */
    public static tv.talmelix.harajuku.data.api.model.Tag read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.Tag)identitycollection.get(identity);
            }
        }
        // Reserving before the fields are read is what makes the isReserved check above able to
        // report a loop.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.Tag tag = new tv.talmelix.harajuku.data.api.model.Tag();
        identitycollection.put(reservedIdentity, tag);
        // id is read before label because write emits them in that order.
        tag.id = parcel.readInt();
        tag.label = parcel.readString();
        // Registered under the parcel's key so later back-references return this instance.
        identitycollection.put(identity, tag);
        return tag;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.Tag tag, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // -1 means not yet written with this collection; otherwise only the key is written.
        int identity = identitycollection.getKey(tag);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // The new key is written ahead of the fields so read can consume it first.
            parcel.writeInt(identitycollection.put(tag));
            parcel.writeInt(tag.id);
            parcel.writeString(tag.label);
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Tag$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Tag$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.Tag$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel starts a new collection, so sharing holds only within one
            // parcel.
            return new tv.talmelix.harajuku.data.api.model.Tag$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.Tag$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.Tag$$Parcelable[size];
        }

    };

}
