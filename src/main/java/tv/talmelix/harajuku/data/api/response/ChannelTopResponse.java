/*
 * Response holding one top channel and two channel lists, ranking and pickups, on top of the
 * BaseResponse fields; @Parcel lets Parceler pass it through a Parcel.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import org.parceler.Parcel;

import rx.Observable;

import tv.talmelix.harajuku.data.api.model.Channel;

@Parcel
public class ChannelTopResponse extends BaseResponse {

    public Channel top;

    public List<Channel> ranking;
    public List<Channel> pickups;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("top = ").append("\n");
        sb.append(top).append("\n");
        sb.append("pickUps = ").append("\n");
        if (pickups != null) Observable.from(pickups).forEach(channel -> sb.append(channel).append("\n"));
        sb.append("ranking").append("\n");
        if (ranking != null) Observable.from(ranking).forEach(channel -> sb.append(channel).append("\n"));
        return sb.toString();
    }
}
