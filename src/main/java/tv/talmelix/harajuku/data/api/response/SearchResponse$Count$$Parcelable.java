/*
 * Parcels a SearchResponse.Count as three ints in the order tag, clipper, clip, behind an identity
 * key from Parceler's IdentityCollection. SearchResponse's wrapper calls the static write and read
 * with its own collection, while writeToParcel and CREATOR start a fresh one. Read must take the
 * ints in the same order write puts them.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResponse$Count$$Parcelable
        implements Parcelable, ParcelWrapper<SearchResponse.Count>
{

    private SearchResponse.Count count$$0;

    public SearchResponse$Count$$Parcelable(SearchResponse.Count count) {
        count$$0 = count;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(count$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SearchResponse.Count count, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(count);
        // A Count already written under this collection is sent as its key alone; for example, one
        // Count reached twice in the same parcel costs a single int the second time.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityCollection .put(count);
            parcel .writeInt(identity);
            int tag = count .tag;
            parcel .writeInt(tag);
            int clipper = count .clipper;
            parcel .writeInt(clipper);
            int clip = count .clip;
            parcel .writeInt(clip);
        }
    }

    public SearchResponse.Count getParcel() {
        return count$$0;
    }

    public static final Parcelable.Creator<SearchResponse$Count$$Parcelable> CREATOR = new Parcelable.Creator<SearchResponse$Count$$Parcelable>() {


        public SearchResponse$Count$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchResponse$Count$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public SearchResponse$Count$$Parcelable[] newArray(int size) {
            return new SearchResponse$Count$$Parcelable[size];
        }
    }
    ;

    /**
     * Returns the finished Count for a known key, throws ParcelerRuntimeException for a key that
     * is only reserved, and otherwise reads tag, clipper and clip into a new Count.
     */
    public static SearchResponse.Count read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SearchResponse.Count) identityCollection .get(identity));
        }
        // CHECKSTYLE:OFF
        int reservedIdentity = identityCollection .reserve();
        // Stored under a reserved key before its ints are read, then under the parcel's key once
        // complete.
        SearchResponse.Count count = new SearchResponse.Count();
        identityCollection .put(reservedIdentity, count);
        int tag = parcel.readInt();
        count .tag = tag;
        int clipper = parcel.readInt();
        count .clipper = clipper;
        int clip = parcel.readInt();
        count .clip = clip;
        identityCollection .put(identity, count);
        return count;
        // CHECKSTYLE:ON
    }
}
