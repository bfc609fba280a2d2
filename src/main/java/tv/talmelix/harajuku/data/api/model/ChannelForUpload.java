/*
 * Holds a channel's int id, which defaults to -1, and its title, and is parcelable via @Parcel.
 */
package tv.talmelix.harajuku.data.api.model;

import org.parceler.Parcel;

@Parcel
public class ChannelForUpload {
    public int id = -1;
    public String title;

}
