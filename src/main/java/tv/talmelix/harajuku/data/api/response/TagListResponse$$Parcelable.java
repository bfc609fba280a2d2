/*
 * Parcels a TagListResponse, whose tags are plain strings, through Parceler's IdentityCollection.
 * writeToParcel and CREATOR start a fresh collection and call the static write and read, which
 * other wrappers can also call with a collection they already hold. Values go in the order
 * identity, tags, errorLinks, errorCode, message, statusCode, notifyCnt, infoCnt, and read takes
 * them back in that same order, so both methods must change together.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import tv.talmelix.harajuku.data.api.model.Sns;

public class TagListResponse$$Parcelable
        implements Parcelable, ParcelWrapper<TagListResponse>
{

    /**
     * Wrapped response; getParcel returns it after either construction path.
     */
    private TagListResponse tagListResponse$$0;

    public TagListResponse$$Parcelable(TagListResponse tagListResponse) {
        tagListResponse$$0 = tagListResponse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(tagListResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TagListResponse tagListResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(tagListResponse);
        // A response already keyed in this collection is written as its key only, and read returns
        // the earlier instance for it.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityCollection .put(tagListResponse);
            parcel .writeInt(identity);
            // -1 stands for a null tags list and size 0 for an empty one; for example, two tags
            // write 2 followed by two strings.
            if (tagListResponse .tags == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(tagListResponse .tags.size());
                java.util.Iterator<String> tagIterator = tagListResponse .tags.iterator();
                while (tagIterator.hasNext()) {
                    String tag = (tagIterator.next());
                    parcel .writeString(tag);
                }
            }
            if (tagListResponse .errorLinks == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(tagListResponse .errorLinks.size());
                java.util.Iterator<Sns.Type> typeIterator = tagListResponse .errorLinks.iterator();
                while (typeIterator.hasNext()) {
                    Sns.Type type = (typeIterator.next());
                    // Enum constants are written by name; null becomes a null string.
                    parcel .writeString(type==null?null:type.name());
                }
            }
            String errorCode = tagListResponse .errorCode;
            parcel .writeString(errorCode);
            String message = tagListResponse .message;
            parcel .writeString(message);
            int statusCode = tagListResponse .statusCode;
            parcel .writeInt(statusCode);
            int notifyCnt = tagListResponse .notifyCnt;
            parcel .writeInt(notifyCnt);
            int infoCnt = tagListResponse .infoCnt;
            parcel .writeInt(infoCnt);
        }
    }

    public TagListResponse getParcel() {
        return tagListResponse$$0;
    }

    /**
     * Android uses this to rebuild the wrapper from a parcel, with a new IdentityCollection for
     * each call.
     */
    public static final Parcelable.Creator<TagListResponse$$Parcelable> CREATOR = new Parcelable.Creator<TagListResponse$$Parcelable>() {


        public TagListResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new TagListResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public TagListResponse$$Parcelable[] newArray(int size) {
            return new TagListResponse$$Parcelable[size];
        }
    }
    ;

    /**
     * Returns the stored instance for a finished key, throws ParcelerRuntimeException for a
     * reserved key, and otherwise builds a new TagListResponse from fields read in write's order.
     */
    public static TagListResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TagListResponse) identityCollection .get(identity));
        }
        // CHECKSTYLE:OFF
        int reservedIdentity = identityCollection .reserve();
        // Held under a reserved key while its fields are read, then under the parcel's key when
        // done.
        TagListResponse tagListResponse = new TagListResponse();
        identityCollection .put(reservedIdentity, tagListResponse);
        int tagCount = parcel.readInt();
        java.util.ArrayList<String> tags;
        // A negative count rebuilds null; otherwise the ArrayList is presized to the count.
        if (tagCount < 0) {
            tags = null;
        } else {
            tags = new java.util.ArrayList<String>(tagCount);
            for (int i = 0; i < tagCount; i++ ) {
                String tag = parcel.readString();
                tags .add(tag);
            }
        }
        tagListResponse .tags = tags;
        int errorLinkCount = parcel.readInt();
        java.util.ArrayList<Sns.Type> errorLinks;
        if (errorLinkCount < 0) {
            errorLinks = null;
        } else {
            errorLinks = new java.util.ArrayList<Sns.Type>(errorLinkCount);
            for (int i = 0; i < errorLinkCount; i++ ) {
                Sns.Type type;
                String name = parcel.readString();
                // Throws IllegalArgumentException if the stored name matches no Sns.Type constant.
                type = name == null ? null : (Sns.Type) Enum.valueOf(Sns.Type.class, name);
                errorLinks .add(type);
            }
        }
        tagListResponse .errorLinks = errorLinks;
        String errorCode = parcel.readString();
        tagListResponse .errorCode = errorCode;
        String message = parcel.readString();
        tagListResponse .message = message;
        int statusCode = parcel.readInt();
        tagListResponse .statusCode = statusCode;
        int notifyCnt = parcel.readInt();
        tagListResponse .notifyCnt = notifyCnt;
        int infoCnt = parcel.readInt();
        tagListResponse .infoCnt = infoCnt;
        // Later references carrying this key in the same parcel get this instance.
        identityCollection .put(identity, tagListResponse);
        return tagListResponse;
        // CHECKSTYLE:ON
    }
}
