/*
 * Extends User with a list of channels, and @Parcel lets Parceler carry it through a Parcel.
 */
package tv.talmelix.harajuku.data.api.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UserForDetail extends User {

    public List<Channel> channels;
}
