/*
 * Parses the ad's video content: the video id, url and duration, optional title, description,
 * destination url and subtitles, and a prefetch time. The constructor also creates the
 * O8MediaPlayer for the url and gives it the duration, so each instance owns one player. A random
 * UUID is generated per instance, and subtitle lines are grouped by index into a map.
 */
package com.dorvatix.sdklib.ad.dao;

import android.net.Uri;

import com.dorvatix.sdklib.exception.AdModelException;
import com.dorvatix.sdklib.media.O8MediaPlayer;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoContent {

    /**
     * {
     *     "video": {
     *         "vid": 1,
     *         "url": "https://example.com/video_720.mp4",
     *         "duration": 43.5
     *     },
     *     "title": "Advertising title",
     *     "description": "Advertising description",
     *     "destination_url": "https://example.com/step1.html",
     *     "subtitles": [ "..." ],
     *     "prefetch": 0
     * }
     */

    private Integer vid;

    private String uuid;

    private String url;

    private String title;

    private String description;

    private String destinationUrl;

    /**
     * Null when "subtitles" is absent or any line fails to parse; keyed by subtitle index.
     */
    private HashMap<Integer, Subtitle> subtitles;

    private Integer durationMs;

    private Integer prefetchSeconds;

    private O8MediaPlayer mediaPlayer;

    VideoContent(JSONObject object) throws JSONException {
        JSONObject videoObject = object.getJSONObject("video");
        this.vid = videoObject.getInt("vid");
        this.url = videoObject.getString("url");
        // Seconds become milliseconds, truncated: a duration of 43.5 gives 43500, and 1.2345 gives
        // 1234.
        this.durationMs = ((Double)(videoObject.getDouble("duration") * 1000)).intValue();
        this.uuid = UUID.randomUUID().toString();
        this.title = object.optString("title", null);
        this.description = object.optString("description", null);
        this.destinationUrl = object.optString("destination_url", null);
        JSONArray subtitlesArray = object.optJSONArray("subtitles");
        if(subtitlesArray != null) {
            try {
                this.subtitles = new HashMap<>();
                for (int i = 0; i < subtitlesArray.length(); i++) {
                    Subtitle subtitle = new Subtitle(subtitlesArray.getString(i));
                    // Lines sharing an index are joined in array order with no separator: "001
                    // Hello" then "001 world" give "Helloworld" under key 1.
                    if(this.subtitles.containsKey(subtitle.getIndex())) {
                        this.subtitles.get(subtitle.getIndex()).appendText(subtitle.getText());
                    } else {
                        this.subtitles.put(subtitle.getIndex(), subtitle);
                    }
                }
            } catch (AdModelException e) {
                // One bad line discards every subtitle, so hasSubtitles reports false rather than
                // a partial set.
                this.subtitles = null;
            }
        }
        // Missing "prefetch" means 0 seconds.
        this.prefetchSeconds = object.optInt("prefetch", 0);
        // Built last, after every field it depends on is parsed; a parse error above throws before
        // any player exists.
        this.mediaPlayer = new O8MediaPlayer(Uri.parse(url));
        this.mediaPlayer.setDuration(durationMs);
    }

    public Integer getVid() {
        return vid;
    }

    public String getUrl() {
        return url;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<Integer, Subtitle> getSubtitles() {
        return subtitles;
    }

    public String getDescription() {
        return description;
    }

    public Boolean hasTitle() {
        return this.title != null;
    }

    public Boolean hasSubtitles() {
        return this.subtitles != null;
    }

    public Boolean hasDescription() {
        return this.description != null;
    }

    public Boolean hasDestinationUrl() {
        return this.destinationUrl != null;
    }

    public O8MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public String getUuid() {
        return uuid;
    }

}
