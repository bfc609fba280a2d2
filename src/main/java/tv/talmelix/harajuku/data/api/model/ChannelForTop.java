/*
 * Adds an index to Channel and is marked for Parceler, which carries it through
 * ChannelForTop$$Parcelable.
 */
package tv.talmelix.harajuku.data.api.model;

import org.parceler.Parcel;

@Parcel
public class ChannelForTop extends Channel {
  public int index;
}
