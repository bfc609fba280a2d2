// Stand-in for Twitter Kit's tweet composer: builds a plain text share intent.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;

import java.net.URL;

/**
 * createIntent sends the text to any share target, not to the Twitter app or its web page.
 */
public class TweetComposer {
    public static class Builder {
        private String text = "";
        private URL url;

        public Builder(Context context) {
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Intent createIntent() {
            String body = url == null ? text : (text + " " + url).trim();
            return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body);
        }
    }
}
