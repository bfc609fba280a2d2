/*
 * Lets a PlayHeart travel in an Android Parcel through Parceler. write emits an identity key, then
 * sec as an int, then peakHeartLevel as its constant name or a null string; read takes them in
 * that order. One IdentityCollection per parcel replaces an object seen before with its key.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayHeart$$Parcelable
    implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.model.PlayHeart>
{

    /**
     * The wrapped PlayHeart, set in the constructor and returned by getParcel.
     */
    private tv.talmelix.harajuku.data.api.model.PlayHeart playHeart$$0;

    public PlayHeart$$Parcelable(tv.talmelix.harajuku.data.api.model.PlayHeart playHeart$$2) {
        playHeart$$0 = playHeart$$2;
    }

    public int describeContents() {
        return 0;
    }

    public tv.talmelix.harajuku.data.api.model.PlayHeart getParcel() {
        return playHeart$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(playHeart$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A key already in the collection returns the earlier instance, while a key that is only
     * reserved means a loop and throws.
     */
    public static tv.talmelix.harajuku.data.api.model.PlayHeart read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (tv.talmelix.harajuku.data.api.model.PlayHeart)identitycollection.get(identity);
            }
        }
        // The instance is reserved before its fields are read, which lets the loop check above
        // detect a reference back to it.
        int reservedIdentity = identitycollection.reserve();
        tv.talmelix.harajuku.data.api.model.PlayHeart playHeart = new tv.talmelix.harajuku.data.api.model.PlayHeart();
        identitycollection.put(reservedIdentity, playHeart);
        // sec is read before the level because write emits it first.
        playHeart.sec = parcel.readInt();
        // A null string restores a null level. Otherwise the name, such as "LEVEL_7", must match a
        // PlayHeartLevel constant exactly, or Enum.valueOf throws.
        Object levelName = parcel.readString();
        Object level;
        if (levelName == null)
        {
            level = null;
        } else
        {
            level = Enum.valueOf(PlayHeartLevel.class, ((String) (levelName)));
        }
        playHeart.peakHeartLevel = ((PlayHeartLevel) (level));
        // Stored under the parcel's key so later references with that key return this object.
        identitycollection.put(identity, playHeart);
        return playHeart;
    }

    public static void write(tv.talmelix.harajuku.data.api.model.PlayHeart playHeart, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // -1 means this collection has not written the object yet; otherwise the key alone is
        // written.
        int identity = identitycollection.getKey(playHeart);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // The assigned key is written first, matching the first readInt in read.
            parcel.writeInt(identitycollection.put(playHeart));
            parcel.writeInt(playHeart.sec);
            PlayHeartLevel playheartlevel;
            if (playHeart.peakHeartLevel == null)
            {
                playheartlevel = null;
            } else
            {
                playheartlevel = playHeart.peakHeartLevel;
            }
            // A null level is written as a null string, and read maps it back to null.
            if (playheartlevel == null)
            {
                parcel.writeString(null);
            } else
            {
                // The level travels by name, not ordinal, so renaming a constant changes which
                // strings read accepts.
                parcel.writeString(playHeart.peakHeartLevel.name());
            }
            return;
        }
    }

    public static final android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable> CREATOR = new android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable>() {

        public tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per createFromParcel confines reference sharing to one parcel.
            return new tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable[] newArray(int size) {
            return new tv.talmelix.harajuku.data.api.model.PlayHeart$$Parcelable[size];
        }

    };

}
