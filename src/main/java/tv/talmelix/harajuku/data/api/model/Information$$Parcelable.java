/*
 * Lets an Information travel in an Android Parcel through Parceler. writeToParcel passes the
 * wrapped object to write, and CREATOR passes the parcel to read. Both use one IdentityCollection
 * per parcel, so a repeated object is written once and later replaced by its integer key. The type
 * enum travels as its constant name and is turned back into a constant with Enum.valueOf.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Information$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.Information>
{

    /**
     * The wrapped Information, set in the constructor and returned by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.Information information$$0;

    public Information$$Parcelable(tv.talmelix.harajuku.data.api.model.Information information$$2) {
        information$$0 = information$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.Information getParcel() {
        return information$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(information$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A key already present means this object was rebuilt earlier in the parcel, and that instance
     * is returned. A key that is still only reserved means a reference loop, which throws.
     */
    public static tv.talmelix.harajuku.data.api.model.Information read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.Information)identitycollection.get(identity);
            }
        }
        // Reserving a slot before the fields are read is what lets the isReserved check above
        // detect a reference back to an unfinished object.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.Information information = new tv.talmelix.harajuku.data.api.model.Information();
        identitycollection.put(reservedIdentity, information);
        // The read order is summary, id, type, title, url, and it must match write exactly;
        // changing either side alone shifts every later field.
        information.summary = parcel.readString();
        information.id = parcel.readString();
        // Strings are read into Object variables and cast back below. A null string gives a null
        // type. Any other string must be an exact constant name, such as "TROUBLE", or
        // Enum.valueOf throws IllegalArgumentException.
        Object typeName = parcel.readString();
        Object type;
        if (typeName == null)
        {
            type = null;
        } else
        {
            type = Enum.valueOf(Information.Type.class, ((String) (typeName)));
        }
        information.type = ((Information.Type) (type));
        information.title = parcel.readString();
        information.url = parcel.readString();
        // Registering the object under the parcel's key makes later references with that key
        // return this instance.
        identitycollection.put(identity, information);
        return information;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.Information information, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // A result of -1 means this collection has not written the object yet; any other key is
        // written alone as a back-reference.
        int identity = identitycollection.getKey(information);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns the key, and it is written before the fields so read can take it with
            // its first readInt.
            parcel.writeInt(identitycollection.put(information));
            parcel.writeString(information.summary);
            parcel.writeString(information.id);
            Information.Type type;
            if (information.type == null)
            {
                type = null;
            } else
            {
                type = information.type;
            }
            // A null type is written as a null string, which read maps back to null.
            if (type == null)
            {
                parcel.writeString(null);
            } else
            {
                // Writing name() rather than ordinal ties the parcel to the constant names, so
                // renaming a constant changes what read accepts.
                parcel.writeString(information.type.name());
            }
            parcel.writeString(information.title);
            parcel.writeString(information.url);
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Information$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Information$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.Information$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel uses a fresh collection, so back-references resolve only
            // within a single parcel.
            return new tv.talmelix.harajuku.data.api.model.Information$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.Information$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.Information$$Parcelable[size];
        }

    };

}
