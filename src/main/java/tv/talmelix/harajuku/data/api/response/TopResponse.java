/*
 * Groups the top-screen sections: a Top object, channels and categories keyed by their field
 * names, plus three clip lists keyed personalclips, adclips and trends. Any section missing from
 * the JSON stays null.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Top;

/**
 * サーバーから返ってきたトップ画面向けのJSONをParseするためのモデルです。
 */
public class TopResponse extends BaseResponse {

    public Top top;

    public List<Channel> channels;

    @SerializedName("personalclips")
    public  List<Clip> personalClips;

    @SerializedName("adclips")
    public List<Clip> adClips;

    public List<Category> categories;

    @SerializedName("trends")
    public List<Clip> trendClips;
}
