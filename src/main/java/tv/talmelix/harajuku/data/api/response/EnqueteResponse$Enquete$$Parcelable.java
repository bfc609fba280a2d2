/*
 * Parcels the nested Enquete type as its identity id, its int id and its item list. Each item is
 * written through EnqueteItem$$Parcelable with the shared IdentityCollection. read rebuilds the
 * list in the same order, and the list length also serves as the null marker.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import tv.talmelix.harajuku.data.api.model.EnqueteItem;
import tv.talmelix.harajuku.data.api.model.EnqueteItem$$Parcelable;

public class EnqueteResponse$Enquete$$Parcelable implements Parcelable, ParcelWrapper<EnqueteResponse.Enquete> {
    private EnqueteResponse.Enquete enquete$$0;

    public EnqueteResponse$Enquete$$Parcelable(EnqueteResponse.Enquete enquete$$1) {
        enquete$$0 = enquete$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(enquete$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A known instance writes only its id; otherwise a new id, the int id, then the list.
     */
    public static void write(EnqueteResponse.Enquete enquete$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(enquete$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(enquete$$1));
            parcel$$3.writeInt(enquete$$1.id);
            // -1 marks a null list. Example: two items write 2 followed by each item's own data,
            // while an empty list writes just 0.
            if (enquete$$1.items == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(enquete$$1.items.size());
                for (EnqueteItem enqueteItem$$1 : enquete$$1.items) {
                    EnqueteItem$$Parcelable.write(enqueteItem$$1, parcel$$3, flags$$0, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EnqueteResponse.Enquete getParcel() {
        return enquete$$0;
    }

    /**
     * Each createFromParcel uses a new IdentityCollection, so ids stay local to one parcel.
     */
    public static final Parcelable.Creator<EnqueteResponse$Enquete$$Parcelable> CREATOR = new Parcelable.Creator<EnqueteResponse$Enquete$$Parcelable>() {
        public EnqueteResponse$Enquete$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new EnqueteResponse$Enquete$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public EnqueteResponse$Enquete$$Parcelable[] newArray(int size) {
            return new EnqueteResponse$Enquete$$Parcelable[size];
        }
    };

    /**
     * Returns the stored instance for a known id and throws ParcelerRuntimeException for a
     * reserved one. Otherwise it registers a new Enquete before reading, so nested items that
     * refer back to it get this object.
     */
    public static EnqueteResponse.Enquete read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (EnqueteResponse.Enquete) identityCollection$$1.get(identity$$1);
        }
        int nextId$$0 = identityCollection$$1.reserve();
        EnqueteResponse.Enquete enquete$$2;
        enquete$$2 = new EnqueteResponse.Enquete();
        identityCollection$$1.put(nextId$$0, enquete$$2);
        enquete$$2.id = parcel$$5.readInt();
        int size$$1 = parcel$$5.readInt();
        ArrayList<EnqueteItem> list$$1;
        // A negative size restores null; otherwise the list is presized and filled with exactly
        // size items, so a size of 3 reads three EnqueteItem values.
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<EnqueteItem>(size$$1);
            for (int i$$0 = 0; i$$0 < size$$1; i$$0++)
                list$$1.add(EnqueteItem$$Parcelable.read(parcel$$5, identityCollection$$1));
        }
        enquete$$2.items = list$$1;
        EnqueteResponse.Enquete enquete$$1 = enquete$$2;
        // Stores the finished instance under the parcel's id so that repeated references reuse it.
        identityCollection$$1.put(identity$$1, enquete$$1);
        return enquete$$1;
    }
}
