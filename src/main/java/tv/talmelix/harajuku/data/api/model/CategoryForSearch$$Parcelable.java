/*
 * Writes a CategoryForSearch into an Android Parcel and rebuilds it. The order is identity number,
 * id, name, kana, label, the clip list, then clipCount and formattedClipCount, and read must
 * consume exactly what write produced. Through the shared IdentityCollection, an object met twice
 * in one parcel is written once and afterwards only as its number. read returns the instance
 * already built for that number.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a CategoryForSearch for parcels. Order: the Category fields, then clipCount and formattedClipCount.
 */
public class CategoryForSearch$$Parcelable implements Parcelable, ParcelWrapper<CategoryForSearch> {

    private final CategoryForSearch value;

    public CategoryForSearch$$Parcelable(CategoryForSearch value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public CategoryForSearch getParcel() {
        return value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    public static CategoryForSearch read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A number already known is a back reference to an earlier object in this parcel.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // Reserved means the number points into an object still being built, which read
                // cannot complete.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        CategoryForSearch value = new CategoryForSearch();
        // Kept under a freshly reserved number while its fields are read, then also stored under
        // the parcel's number at the end.
        identityMap.put(reservedIdentity, value);
        value.id = parcel.readInt();
        value.name = parcel.readString();
        value.kana = parcel.readString();
        value.label = parcel.readString();
        // -1 means a null list and leaves clips null; otherwise that many clip entries follow,
        // e.g. 3 and then three clips.
        int size = parcel.readInt();
        if (size >= 0) {
            value.clips = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                value.clips.add(Clip$$Parcelable.read(parcel, identityMap));
            }
        }
        // The counts come after the clip entries, so they are read only once every nested clip has
        // been consumed.
        value.clipCount = parcel.readInt();
        value.formattedClipCount = parcel.readString();
        identityMap.put(identity, value);
        return value;
    }

    public static void write(CategoryForSearch value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        parcel.writeInt(value.id);
        parcel.writeString(value.name);
        parcel.writeString(value.kana);
        parcel.writeString(value.label);
        // Null and empty lists differ: null writes -1, while an empty list writes 0 and read
        // rebuilds an empty list.
        if (value.clips == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(value.clips.size());
            for (Clip clip : value.clips) {
                Clip$$Parcelable.write(clip, parcel, flags, identityMap);
            }
        }
        parcel.writeInt(value.clipCount);
        parcel.writeString(value.formattedClipCount);
    }

    public static final Creator<CategoryForSearch$$Parcelable> CREATOR = new Creator<CategoryForSearch$$Parcelable>() {
        public CategoryForSearch$$Parcelable createFromParcel(Parcel parcel) {
            return new CategoryForSearch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CategoryForSearch$$Parcelable[] newArray(int size) {
            return new CategoryForSearch$$Parcelable[size];
        }
    };
}
