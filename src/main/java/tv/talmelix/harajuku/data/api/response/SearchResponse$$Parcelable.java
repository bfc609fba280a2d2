/*
 * Copies a SearchResponse into an Android Parcel and rebuilds it, field by field, through
 * Parceler's IdentityCollection. writeToParcel and CREATOR.createFromParcel each open a fresh
 * collection and call the static write and read. Those pass the same collection down to the
 * Category, Clip, User, Count and Tag wrappers, so one object reached twice in the graph gets one
 * key. Read must take values in exactly the order write emits them: identity, clipCategories,
 * clips, clippers, count, tags, errorLinks, errorCode, message, statusCode, notifyCnt, infoCnt.
 * Adding or moving a field means changing both methods alike.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Sns;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.model.User;

public class SearchResponse$$Parcelable
        implements Parcelable, ParcelWrapper<SearchResponse>
{

    /**
     * Instance being wrapped: the one the caller passes when writing, or the one read rebuilt when
     * created through CREATOR.
     */
    private SearchResponse searchResponse$$0;

    public SearchResponse$$Parcelable(SearchResponse searchResponse) {
        searchResponse$$0 = searchResponse;
    }

    /**
     * Zero tells Android the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(searchResponse$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so nested wrappers and callers can write a SearchResponse into a parcel they are
     * already filling, sharing their identity collection.
     */
    public static void write(SearchResponse searchResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(searchResponse);
        // getKey gives -1 for an instance not yet written in this collection; otherwise only its
        // key goes out, so a response met again is not written twice and read hands back the same
        // object.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new key is written ahead of the fields so that read, finding the key unknown,
            // knows full field data follows.
            identity = identityCollection .put(searchResponse);
            parcel .writeInt(identity);
            if (searchResponse .clipCategories == null) {
                // -1 marks a null list, kept apart from an empty list, which writes size 0 and no
                // elements; read turns any negative count back into null.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(searchResponse .clipCategories.size());
                java.util.Iterator<Category> categoryIterator = searchResponse .clipCategories.iterator();
                while (categoryIterator.hasNext()) {
                    Category category = (categoryIterator.next());
                    tv.talmelix.harajuku.data.api.model.Category$$Parcelable.write(category, parcel, flags, identityCollection);
                }
            }
            if (searchResponse .clips == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(searchResponse .clips.size());
                java.util.Iterator<Clip> clipIterator = searchResponse .clips.iterator();
                while (clipIterator.hasNext()) {
                    Clip clip = (clipIterator.next());
                    tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.write(clip, parcel, flags, identityCollection);
                }
            }
            if (searchResponse .clippers == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(searchResponse .clippers.size());
                java.util.Iterator<User> userIterator = searchResponse .clippers.iterator();
                while (userIterator.hasNext()) {
                    User user = (userIterator.next());
                    tv.talmelix.harajuku.data.api.model.User$$Parcelable.write(user, parcel, flags, identityCollection);
                }
            }
            // Count is always handed to its wrapper here, between clippers and tags, with the same
            // collection; read calls the Count reader at the matching point.
            tv.talmelix.harajuku.data.api.response.SearchResponse$Count$$Parcelable.write(searchResponse .count, parcel, flags, identityCollection);
            if (searchResponse .tags == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(searchResponse .tags.size());
                java.util.Iterator<Tag> tagIterator = searchResponse .tags.iterator();
                while (tagIterator.hasNext()) {
                    Tag tag = (tagIterator.next());
                    tv.talmelix.harajuku.data.api.model.Tag$$Parcelable.write(tag, parcel, flags, identityCollection);
                }
            }
            if (searchResponse .errorLinks == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(searchResponse .errorLinks.size());
                java.util.Iterator<Sns.Type> typeIterator = searchResponse .errorLinks.iterator();
                while (typeIterator.hasNext()) {
                    Sns.Type type = (typeIterator.next());
                    // Enum values travel as constant names and a null element as a null string, so
                    // read rebuilds them by name with Enum.valueOf.
                    parcel .writeString(type==null?null:type.name());
                }
            }
            // These five fields are not declared in SearchResponse; they come through BaseResponse
            // and close the parcel layout.
            String errorCode = searchResponse .errorCode;
            parcel .writeString(errorCode);
            String message = searchResponse .message;
            parcel .writeString(message);
            int statusCode = searchResponse .statusCode;
            parcel .writeInt(statusCode);
            int notifyCnt = searchResponse .notifyCnt;
            parcel .writeInt(notifyCnt);
            int infoCnt = searchResponse .infoCnt;
            parcel .writeInt(infoCnt);
        }
    }

    public SearchResponse getParcel() {
        return searchResponse$$0;
    }

    /**
     * Android calls this to rebuild the wrapper; each createFromParcel starts a new
     * IdentityCollection, so keys only match within one parcel read.
     */
    public static final Parcelable.Creator<SearchResponse$$Parcelable> CREATOR = new Parcelable.Creator<SearchResponse$$Parcelable>() {


        public SearchResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }


        public SearchResponse$$Parcelable[] newArray(int size) {
            return new SearchResponse$$Parcelable[size];
        }
    }
    ;

    /**
     * Mirrors write: reads the identity key, then either returns an instance already rebuilt under
     * that key or reads every field in write's order, passing the same collection to nested
     * readers.
     */
    public static SearchResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // isReserved reports a key whose instance is not yet complete; reading stops with
            // ParcelerRuntimeException rather than returning it.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For a finished key the earlier instance is returned, so shared references come back
            // shared.
            return ((SearchResponse) identityCollection .get(identity));
        }
        // CHECKSTYLE:OFF
        int reservedIdentity = identityCollection .reserve();
        // The empty instance is stored under a reserved key before any child is read, and under
        // the parcel's identity only after all fields are set.
        SearchResponse searchResponse = new SearchResponse();
        identityCollection .put(reservedIdentity, searchResponse);
        int categoryCount = parcel.readInt();
        java.util.ArrayList<Category> categories;
        // A negative count means the list was null when written, and zero gives an empty list; for
        // example, a count of 3 gives an ArrayList of capacity 3 filled by three Category reads.
        if (categoryCount < 0) {
            categories = null;
        } else {
            categories = new java.util.ArrayList<Category>(categoryCount);
            for (int i = 0; i < categoryCount; i++ ) {
                Category category = tv.talmelix.harajuku.data.api.model.Category$$Parcelable.read(parcel, identityCollection);
                categories .add(category);
            }
        }
        searchResponse .clipCategories = categories;
        int clipCount = parcel.readInt();
        java.util.ArrayList<Clip> clips;
        if (clipCount < 0) {
            clips = null;
        } else {
            clips = new java.util.ArrayList<Clip>(clipCount);
            for (int i = 0; i < clipCount; i++ ) {
                Clip clip = tv.talmelix.harajuku.data.api.model.Clip$$Parcelable.read(parcel, identityCollection);
                clips .add(clip);
            }
        }
        searchResponse .clips = clips;
        int clipperCount = parcel.readInt();
        java.util.ArrayList<User> clippers;
        if (clipperCount < 0) {
            clippers = null;
        } else {
            clippers = new java.util.ArrayList<User>(clipperCount);
            for (int i = 0; i < clipperCount; i++ ) {
                User user = tv.talmelix.harajuku.data.api.model.User$$Parcelable.read(parcel, identityCollection);
                clippers .add(user);
            }
        }
        searchResponse .clippers = clippers;
        searchResponse .count = tv.talmelix.harajuku.data.api.response.SearchResponse$Count$$Parcelable.read(parcel, identityCollection);
        int tagCount = parcel.readInt();
        java.util.ArrayList<Tag> tags;
        if (tagCount < 0) {
            tags = null;
        } else {
            tags = new java.util.ArrayList<Tag>(tagCount);
            for (int i = 0; i < tagCount; i++ ) {
                Tag tag = tv.talmelix.harajuku.data.api.model.Tag$$Parcelable.read(parcel, identityCollection);
                tags .add(tag);
            }
        }
        searchResponse .tags = tags;
        int errorLinkCount = parcel.readInt();
        java.util.ArrayList<Sns.Type> errorLinks;
        if (errorLinkCount < 0) {
            errorLinks = null;
        } else {
            errorLinks = new java.util.ArrayList<Sns.Type>(errorLinkCount);
            for (int i = 0; i < errorLinkCount; i++ ) {
                Sns.Type type;
                String name = parcel.readString();
                // Enum.valueOf throws IllegalArgumentException if the name is not a Sns.Type
                // constant, for instance when a constant was renamed between write and read.
                type = name == null ? null : (Sns.Type) Enum.valueOf(Sns.Type.class, name);
                errorLinks .add(type);
            }
        }
        searchResponse .errorLinks = errorLinks;
        String errorCode = parcel.readString();
        searchResponse .errorCode = errorCode;
        String message = parcel.readString();
        searchResponse .message = message;
        int statusCode = parcel.readInt();
        searchResponse .statusCode = statusCode;
        int notifyCnt = parcel.readInt();
        searchResponse .notifyCnt = notifyCnt;
        int infoCnt = parcel.readInt();
        searchResponse .infoCnt = infoCnt;
        // Registering under the parcel's key lets later entries carrying this key resolve to this
        // object.
        identityCollection .put(identity, searchResponse);
        return searchResponse;
        // CHECKSTYLE:ON
    }
}
