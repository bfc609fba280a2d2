/*
 * Writes a Lang into a Parcel and rebuilds it through its property setters, as an identity number
 * followed by name, title, subtext and locale. Within one parcel, a Lang already written goes out
 * only as its number, and read hands back the same instance.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Lang for parcels. Order: identity, name, title, subtext, locale.
 */
public class Lang$$Parcelable implements Parcelable, ParcelWrapper<Lang> {

    private final Lang value;

    public Lang$$Parcelable(Lang value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public Lang getParcel() {
        return value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, as CREATOR does for each read, so
        // the numbers only mean something inside one parcel.
        write(value, parcel, flags, new IdentityCollection());
    }

    public static Lang read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A number seen before returns the Lang already built for it.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        Lang value = new Lang();
        identityMap.put(reservedIdentity, value);
        // Any of the four strings may be null; writeString and readString carry null through.
        value.setName(parcel.readString());
        value.setTitle(parcel.readString());
        value.setSubtext(parcel.readString());
        value.setLocale(parcel.readString());
        identityMap.put(identity, value);
        return value;
    }

    public static void write(Lang value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        // The order here must match the setters in read, or values land in the wrong fields.
        parcel.writeString(value.getName());
        parcel.writeString(value.getTitle());
        parcel.writeString(value.getSubtext());
        parcel.writeString(value.getLocale());
    }

    public static final Creator<Lang$$Parcelable> CREATOR = new Creator<Lang$$Parcelable>() {
        public Lang$$Parcelable createFromParcel(Parcel parcel) {
            return new Lang$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Lang$$Parcelable[] newArray(int size) {
            return new Lang$$Parcelable[size];
        }
    };
}
