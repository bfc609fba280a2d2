/*
 * Writes a Category into an Android Parcel and rebuilds it, field by field in one fixed order
 * shared by read and write. An IdentityCollection gives each object a number as it is written, so
 * a Category or Clip met twice is written in full once and afterwards only as that number. read
 * hands back the instance already built for a known number. The static read and write take the
 * collection as an argument, so clips written through Clip$$Parcelable share the same numbering.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Category for parcels. Order: identity, id, name, kana, label, then the clips as a size (-1 for null) and each clip, then the template comments.
 */
public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category> {

    private final Category value;

    public Category$$Parcelable(Category value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public Category getParcel() {
        return value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection for each top-level write, matching the one CREATOR makes for each read.
        write(value, parcel, flags, new IdentityCollection());
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved number belongs to an object still being read, so the data points back
            // into an unfinished instance and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        Category value = new Category();
        identityMap.put(reservedIdentity, value);
        value.id = parcel.readInt();
        value.name = parcel.readString();
        value.kana = parcel.readString();
        value.label = parcel.readString();
        // -1 leaves clips null, matching write; e.g. 2 is followed by two clip entries.
        int size = parcel.readInt();
        if (size >= 0) {
            value.clips = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Passes the same map, so a clip shared with an object read earlier comes back as
                // the same instance.
                value.clips.add(Clip$$Parcelable.read(parcel, identityMap));
            }
        }
        value.templateComments = parcel.createStringArrayList();
        identityMap.put(identity, value);
        return value;
    }

    public static void write(Category value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // Already written in this parcel, so only its number goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        parcel.writeInt(value.id);
        parcel.writeString(value.name);
        parcel.writeString(value.kana);
        parcel.writeString(value.label);
        if (value.clips == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(value.clips.size());
            for (Clip clip : value.clips) {
                Clip$$Parcelable.write(clip, parcel, flags, identityMap);
            }
        }
        parcel.writeStringList(value.templateComments);
    }

    public static final Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {
        public Category$$Parcelable createFromParcel(Parcel parcel) {
            return new Category$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };
}
