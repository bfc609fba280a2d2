/*
 * Lets a Pickup and its list of Clip objects travel in an Android Parcel through Parceler. Each
 * Clip is handed to Clip$$Parcelable with the same IdentityCollection, so a Clip object that
 * appears twice in one parcel is written once and then referenced by key. The list is written as a
 * count followed by its elements, with -1 standing for a null list.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Pickup for parcels. The order is identity, bgColor, clip count, each clip, label,
 * label2, fontColor; read() must mirror it.
 */
public class Pickup$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.Pickup>
{

    /**
     * The wrapped Pickup, set by the constructor and returned by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.Pickup pickup$$0;

    public Pickup$$Parcelable(tv.talmelix.harajuku.data.api.model.Pickup pickup$$2) {
        pickup$$0 = pickup$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.Pickup getParcel() {
        return pickup$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(pickup$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known key returns the instance rebuilt earlier in this parcel, and a key that is still
     * reserved signals a reference loop and throws.
     */
    public static tv.talmelix.harajuku.data.api.model.Pickup read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.Pickup)identitycollection.get(identity);
            }
        }
        // Reserving the slot before the clips are read lets a Clip that refers back to this Pickup
        // be caught by the isReserved check.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.Pickup pickup = new tv.talmelix.harajuku.data.api.model.Pickup();
        identitycollection.put(reservedIdentity, pickup);
        pickup.bgColor = parcel.readString();
        // The count was written by write. Because any negative count means null, -1 from a null
        // list reads back as null rather than an empty list.
        int size = parcel.readInt();
        List<Clip> list;
        if (size < 0)
        {
            list = null;
        } else
        {
            // Presizing to the count avoids regrowth. For a count of 3, exactly three Clip records
            // are consumed before label is read.
            list = new ArrayList<>(size);
            int index = 0;
            while (index < size) 
            {
                // Each Clip is read with the same collection, so a repeated key gives the same
                // Clip instance.
                list.add(tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel, identitycollection));
                index++;
            }
        }
        pickup.clips = list;
        pickup.label = parcel.readString();
        pickup.label2 = parcel.readString();
        pickup.fontColor = parcel.readString();
        // Registered under the parcel's key so later back-references return this instance.
        identitycollection.put(identity, pickup);
        return pickup;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.Pickup pickup, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // -1 means not yet written with this collection; otherwise only the key is emitted.
        int identity = identitycollection.getKey(pickup);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identitycollection.put(pickup));
            parcel.writeString(pickup.bgColor);
            // A null list becomes -1, and read returns null for any negative count.
            if (pickup.clips == null)
            {
                parcel.writeInt(-1);
            } else
            {
                // The size is written before the elements so read knows how many Clip records
                // follow; an empty list writes 0 and no elements.
                parcel.writeInt(pickup.clips.size());
                Iterator<Clip> iterator = pickup.clips.iterator();
                while (iterator.hasNext()) 
                {
                    Clip clip = iterator.next();
                    // The same collection and flags are passed on, so a Clip already written
                    // earlier in this parcel becomes just its key.
                    tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(clip, parcel, flags, identitycollection);
                }
            }
            parcel.writeString(pickup.label);
            parcel.writeString(pickup.label2);
            parcel.writeString(pickup.fontColor);
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel begins with an empty collection, so reference sharing is
            // restored only within one parcel.
            return new tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable[size];
        }

    };

}
