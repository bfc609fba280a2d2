/*
 * Parcels a Variation as its identity id followed by id, label and stock, and rebuilds it in the
 * same order. Instances are shared through an IdentityCollection, which lets OrderInfo$$Parcelable
 * call write and read here, and a variation reached twice in one parcel is stored once.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Variation$$Parcelable implements Parcelable, ParcelWrapper<Variation> {
    private Variation variation$$0;

    public Variation$$Parcelable(Variation variation$$1) {
        variation$$0 = variation$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(variation$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A known instance writes only its id; otherwise a new id and the three fields follow.
     * Example: id 3, label "M" and stock 10 write the new id, then 3, "M", 10.
     */
    public static void write(Variation variation$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(variation$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(variation$$1));
            parcel$$3.writeInt(variation$$1.id);
            parcel$$3.writeString(variation$$1.label);
            parcel$$3.writeInt(variation$$1.stock);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Variation getParcel() {
        return variation$$0;
    }

    /**
     * Each parcel gets its own IdentityCollection, so ids resolve only within that parcel.
     */
    public static final Parcelable.Creator<Variation$$Parcelable> CREATOR = new Parcelable.Creator<Variation$$Parcelable>() {
        public Variation$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Variation$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public Variation$$Parcelable[] newArray(int size) {
            return new Variation$$Parcelable[size];
        }
    };

    /**
     * Returns the existing instance for a known id and throws ParcelerRuntimeException if that id
     * is reserved but unfilled. Otherwise it registers a fresh Variation, then reads id, label and
     * stock in write's order.
     */
    public static Variation read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Variation) identityCollection$$1.get(identity$$1);
        }
        int nextId$$0 = identityCollection$$1.reserve();
        Variation variation$$2;
        variation$$2 = new Variation();
        identityCollection$$1.put(nextId$$0, variation$$2);
        variation$$2.id = parcel$$5.readInt();
        variation$$2.label = parcel$$5.readString();
        variation$$2.stock = parcel$$5.readInt();
        Variation variation$$1 = variation$$2;
        identityCollection$$1.put(identity$$1, variation$$1);
        return variation$$1;
    }
}
