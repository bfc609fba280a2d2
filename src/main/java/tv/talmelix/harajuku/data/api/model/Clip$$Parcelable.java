/*
 * Copies a Clip into an Android Parcel and rebuilds it, using Parceler's identity tracking. write
 * emits a key for the clip, then the clip's fields in a fixed order. Nested ClipStatusForMe, Tag,
 * LiveChannel, User, Comment, Category and PlayHeart values go to their own wrappers' static write
 * and read, always with the same IdentityCollection. read consumes the stream in exactly that
 * order. Values carry no names or tags, so any change to the order or types on one side must be
 * mirrored on the other, or every later field is misread.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable so the platform can move it, and ParcelWrapper so a holder of the wrapper
 * can get the Clip back through getParcel.
 */
public class Clip$$Parcelable implements Parcelable, ParcelWrapper<Clip> {

    /**
     * The wrapped clip, set by the constructor. writeToParcel serializes it and getParcel returns
     * the same reference.
     */
    private Clip clip;

    public Clip$$Parcelable(Clip clip) {
        this.clip = clip;
    }

    @Override
    public Clip getParcel() {
        return clip;
    }

    /**
     * The platform looks this static field up by name to rebuild wrappers. createFromParcel reads
     * one clip graph with a new identity table, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<Clip$$Parcelable> CREATOR = new Creator<Clip$$Parcelable>() {

        @Override
        public Clip$$Parcelable createFromParcel(Parcel parcel) {
            return new Clip$$Parcelable(Clip$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Clip$$Parcelable[] newArray(int size) {
            return new Clip$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a Clip from the parcel's current position and advances past every value that write
     * emitted for it. The first int is the identity key. If identityMap already knows that key,
     * the clip was read earlier in this parcel, so the stored instance is returned and nothing
     * more is read. For example, a clip listed twice in relatedClips is read in full once, and the
     * second entry yields the same object.
     */
    public static Clip read(Parcel parcel, IdentityCollection identityMap) {
        Clip clip;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but holds no finished object cannot be resolved, so reading
            // stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Clip) identityMap.get(identity);
        }

        // The new Clip is stored under a freshly reserved key before any field is read. That way
        // it is already registered while its nested clips, users and comments are read through the
        // same map.
        int identityKey = identityMap.reserve();
        clip = new Clip();
        identityMap.put(identityKey, clip);
        // Booleans travel as ints. Only 1 reads as true; any other value gives false.
        clip.visibleDate = parcel.readInt() == 1;

        // Each list starts with a size. -1 restores null, 0 gives an empty list, and a size of 2
        // is followed by two complete element records, each read recursively with the shared
        // identityMap.
        int adClipsSize = parcel.readInt();
        ArrayList<Clip> adClips;
        if (adClipsSize < 0) {
            adClips = null;
        } else {
            adClips = new ArrayList<>(adClipsSize);
            for (int indexAdClips=0; indexAdClips<adClipsSize; indexAdClips++) {
                adClips.add((Clip) Clip$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.adClips = adClips;

        clip.likeCount = parcel.readString();
        clip.shopAddress = parcel.readString();
        clip.cheerCount = parcel.readString();
        // Read with Java serialization to match writeSerializable in write, so a null Date comes
        // back as null.
        clip.openedAt = (Date) parcel.readSerializable();
        clip.spThumbnail = parcel.readString();
        // Nested objects are read by their own wrappers with the shared identityMap. An instance
        // referenced in several places, such as a User who is both uploader and in heartedUsers,
        // comes back as a single object.
        clip.statusForMe = ClipStatusForMe$$Parcelable.read(parcel, identityMap);
        clip.id = parcel.readString();
        clip.thumbnailCue = parcel.readInt();

        int relatedClipsSize = parcel.readInt();
        ArrayList<Clip> relatedClips;
        if (relatedClipsSize < 0) {
            relatedClips = null;
        } else {
            relatedClips = new ArrayList<>(relatedClipsSize);
            for (int indexRelatedClips=0; indexRelatedClips<relatedClipsSize; indexRelatedClips++) {
                relatedClips.add((Clip) Clip$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.relatedClips = relatedClips;

        clip.topThumbnail = parcel.readString();
        clip.longitude = parcel.readString();
        clip.channelTitle = parcel.readString();
        clip.ecText = parcel.readString();
        clip.thumbnail = parcel.readString();
        clip.shopUrl = parcel.readString();

        int tagsSize = parcel.readInt();
        ArrayList<Tag> tags;
        if (tagsSize < 0) {
            tags = null;
        } else {
            tags = new ArrayList<>(tagsSize);
            for (int indexTags=0; indexTags<tagsSize; indexTags++) {
                tags.add((Tag) Tag$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.tags = tags;

        clip.commentCount = parcel.readString();
        clip.sequence = parcel.readInt();
        clip.playCount = parcel.readString();
        clip.channelSequence = parcel.readInt();
        clip.cateId = parcel.readInt();
        clip.liveChannel = LiveChannel$$Parcelable.read(parcel, identityMap);

        int heartedUsersSize = parcel.readInt();
        ArrayList<User> heartedUsers;
        if (heartedUsersSize < 0) {
            heartedUsers = null;
        } else {
            heartedUsers = new ArrayList<>(heartedUsersSize);
            for (int indexHeartedUsers=0; indexHeartedUsers<heartedUsersSize; indexHeartedUsers++) {
                heartedUsers.add((User) User$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.heartedUsers = heartedUsers;

        clip.myListCount = parcel.readString();
        clip.isLike = parcel.readInt() == 1;
        clip.latitude = parcel.readString();
        clip.description = parcel.readString();
        clip.shopName = parcel.readString();
        clip.streamingUrl = parcel.readString();
        clip.title = parcel.readString();
        clip.ecUrl = parcel.readString();
        clip.locale = parcel.readString();
        clip.categoryName = parcel.readString();
        clip.duration = parcel.readString();
        clip.uploader = User$$Parcelable.read(parcel, identityMap);
        clip.isAd = parcel.readInt() == 1;
        clip.relativePublishedAt = parcel.readString();
        clip.thumbnailUrl = parcel.readString();

        int commentsSize = parcel.readInt();
        ArrayList<Comment> comments;
        if (commentsSize < 0) {
            comments = null;
        } else {
            comments = new ArrayList<>(commentsSize);
            for (int indexComments=0; indexComments<commentsSize; indexComments++) {
                comments.add((Comment) Comment$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.comments = comments;

        clip.isValid = parcel.readInt() == 1;
        clip.rawCommentCount = parcel.readInt();
        clip.isFav = parcel.readInt() == 1;
        clip.rootUrl = parcel.readString();
        clip.shopTel = parcel.readString();
        clip.isFollow = parcel.readInt() == 1;
        clip.ecCategory = parcel.readString();

        int reactionsSize = parcel.readInt();
        ArrayList<Comment> reactions;
        if (reactionsSize < 0) {
            reactions = null;
        } else {
            reactions = new ArrayList<>(reactionsSize);
            for (int indexReactions=0; indexReactions<reactionsSize; indexReactions++) {
                reactions.add((Comment) Comment$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.reactions = reactions;

        clip.rawLikeCount = parcel.readInt();
        clip.openDate = parcel.readString();
        clip.category = Category$$Parcelable.read(parcel, identityMap);

        int playHeartsSize = parcel.readInt();
        ArrayList<PlayHeart> playHearts;
        if (playHeartsSize < 0) {
            playHearts = null;
        } else {
            playHearts = new ArrayList<>(playHeartsSize);
            for (int indexPlayHearts=0; indexPlayHearts<playHeartsSize; indexPlayHearts++) {
                playHearts.add((PlayHeart) PlayHeart$$Parcelable.read(parcel, identityMap));
            }
        }

        clip.playHearts = playHearts;
        // Records the finished clip under the identity read at the start, so later occurrences of
        // that key in this parcel return it.
        identityMap.put(identity, clip);
        return clip;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed unchanged to every nested write. The new IdentityCollection makes keys
        // local to this one parcel, so instances are shared only within it.
        write(clip, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes one clip. If identityMap already holds it, only its key is written and the fields are
     * skipped, which keeps repeated instances small. Otherwise put registers the clip before any
     * field is written. A clip that appears again inside its own adClips or relatedClips then
     * becomes just a key, instead of recursing without end.
     */
    public static void write(Clip clip, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(clip);
        // -1 means this clip has not yet been written to this parcel.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key must come first, because read takes it before any field.
            parcel.writeInt(identityMap.put(clip));
            // From here the fields follow the exact order read expects. Moving or retyping one
            // shifts every value after it.
            parcel.writeInt(clip.visibleDate ? 1 : 0);
            // A null list is written as size -1, so read can tell it apart from an empty list,
            // which is size 0 with no elements.
            if (clip.adClips == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.adClips.size());
                Iterator<Clip> iterator = clip.adClips.iterator();
                while (iterator.hasNext()) {
                    Clip adClips = iterator.next();
                    write(adClips, parcel, flags, identityMap);
                }
            }

            parcel.writeString(clip.likeCount);
            parcel.writeString(clip.shopAddress);
            parcel.writeString(clip.cheerCount);
            // Date goes through Java serialization, the same mechanism read uses.
            parcel.writeSerializable(clip.openedAt);
            parcel.writeString(clip.spThumbnail);
            // Nested objects share this identityMap, so an object already written anywhere in the
            // clip graph is emitted again only as its key.
            ClipStatusForMe$$Parcelable.write(clip.statusForMe, parcel, flags, identityMap);
            parcel.writeString(clip.id);
            parcel.writeInt(clip.thumbnailCue);
            if (clip.relatedClips == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.relatedClips.size());
                Iterator<Clip> iterator = clip.relatedClips.iterator();
                while (iterator.hasNext()) {
                    Clip relatedClips = iterator.next();
                    write(relatedClips, parcel, flags, identityMap);
                }
            }

            parcel.writeString(clip.topThumbnail);
            parcel.writeString(clip.longitude);
            parcel.writeString(clip.channelTitle);
            parcel.writeString(clip.ecText);
            parcel.writeString(clip.thumbnail);
            parcel.writeString(clip.shopUrl);
            if (clip.tags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.tags.size());
                Iterator<Tag> iterator = clip.tags.iterator();
                while (iterator.hasNext()) {
                    Tag tags = iterator.next();
                    Tag$$Parcelable.write(tags, parcel, flags, identityMap);
                }
            }

            parcel.writeString(clip.commentCount);
            parcel.writeInt(clip.sequence);
            parcel.writeString(clip.playCount);
            parcel.writeInt(clip.channelSequence);
            parcel.writeInt(clip.cateId);
            LiveChannel$$Parcelable.write(clip.liveChannel, parcel, flags, identityMap);
            if (clip.heartedUsers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.heartedUsers.size());
                Iterator<User> iterator = clip.heartedUsers.iterator();
                while (iterator.hasNext()) {
                    User heartedUsers = iterator.next();
                    User$$Parcelable.write(heartedUsers, parcel, flags, identityMap);
                }
            }

            parcel.writeString(clip.myListCount);
            parcel.writeInt(clip.isLike ? 1 : 0);
            parcel.writeString(clip.latitude);
            parcel.writeString(clip.description);
            parcel.writeString(clip.shopName);
            parcel.writeString(clip.streamingUrl);
            parcel.writeString(clip.title);
            parcel.writeString(clip.ecUrl);
            parcel.writeString(clip.locale);
            parcel.writeString(clip.categoryName);
            parcel.writeString(clip.duration);
            User$$Parcelable.write(clip.uploader, parcel, flags, identityMap);
            parcel.writeInt(clip.isAd ? 1 : 0);
            parcel.writeString(clip.relativePublishedAt);
            parcel.writeString(clip.thumbnailUrl);
            if (clip.comments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.comments.size());
                Iterator<Comment> iterator = clip.comments.iterator();
                while (iterator.hasNext()) {
                    Comment comments = iterator.next();
                    Comment$$Parcelable.write(comments, parcel, flags, identityMap);
                }
            }

            parcel.writeInt(clip.isValid ? 1 : 0);
            parcel.writeInt(clip.rawCommentCount);
            parcel.writeInt(clip.isFav ? 1 : 0);
            parcel.writeString(clip.rootUrl);
            parcel.writeString(clip.shopTel);
            parcel.writeInt(clip.isFollow ? 1 : 0);
            parcel.writeString(clip.ecCategory);
            if (clip.reactions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.reactions.size());
                Iterator<Comment> iterator = clip.reactions.iterator();
                while (iterator.hasNext()) {
                    Comment reactions = iterator.next();
                    Comment$$Parcelable.write(reactions, parcel, flags, identityMap);
                }
            }

            parcel.writeInt(clip.rawLikeCount);
            parcel.writeString(clip.openDate);
            Category$$Parcelable.write(clip.category, parcel, flags, identityMap);
            if (clip.playHearts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clip.playHearts.size());
                Iterator<PlayHeart> iterator = clip.playHearts.iterator();
                while (iterator.hasNext()) {
                    PlayHeart playHearts = iterator.next();
                    PlayHeart$$Parcelable.write(playHearts, parcel, flags, identityMap);
                }
            }

        }
    }

    /**
     * Returns 0 because the contents include no file descriptors that would need the platform's
     * special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
