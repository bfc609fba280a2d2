/*
 * Parcels a LiveChannelType as its constant name, or as a null string for no value, and turns the
 * name back into the constant with valueOf.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for LiveChannelType, written by its name (null for none).
 */
public class LiveChannelType$$Parcelable implements Parcelable, ParcelWrapper<LiveChannelType> {
    private LiveChannelType liveChannelType$$0;

    public LiveChannelType$$Parcelable(LiveChannelType liveChannelType$$1) {
        liveChannelType$$0 = liveChannelType$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The name is stored rather than the ordinal or code, so reordering the constants does not
        // change what a parcel reads back.
        parcel$$0.writeString(liveChannelType$$0 == null ? null : liveChannelType$$0.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveChannelType getParcel() {
        return liveChannelType$$0;
    }

    public static final Parcelable.Creator<LiveChannelType$$Parcelable> CREATOR = new Parcelable.Creator<LiveChannelType$$Parcelable>() {
        public LiveChannelType$$Parcelable createFromParcel(Parcel parcel$$1) {
            String name$$0 = parcel$$1.readString();
            // valueOf throws IllegalArgumentException for a name with no matching constant, e.g.
            // one written before a constant was renamed.
            return new LiveChannelType$$Parcelable(name$$0 == null ? null : LiveChannelType.valueOf(name$$0));
        }

        public LiveChannelType$$Parcelable[] newArray(int size) {
            return new LiveChannelType$$Parcelable[size];
        }
    };
}
