package com.elvovia.oemad;

import java.util.ArrayList;
import java.util.List;

/**
 * One delivered ad: its source video size and its custom layout. Layout coordinates are in the
 * layout's own units (AdLayout width and height).
 */
class Ad {
    Size size = new Size();
    AdContent content;
    String advertiserName;
    /** Video position, in ms, at which the ad was last shown. */
    int position;
    /** Passed back to the host through getAdParameter. */
    String parameter;
    String clickUrl;

    static class Size {
        int width, height;
    }

    static class ImageFile {
        String path;
    }

    /** An image kept on the device; a local file is used before a downloaded one. */
    static class ImageRef {
        ImageFile localImage, remoteImage;
    }

    enum TimingType {
        ALL_TIME, START_END, BEFORE_VIEW_THROUGH, AFTER_VIEW_THROUGH, START_MS_TO_BEFORE_VIEW_THROUGH
    }

    static class TimingCondition {
        TimingType type = TimingType.ALL_TIME;
        Integer startMs, endMs;
    }

    static class AdContent {
        AdLayout layout;

        enum ItemType { MOVIE, IMAGE, ANIMATED_IMAGE, HTML, TEXT }

        enum SoundState { ALWAYS, ONLY_WHEN_ENABLED, ONLY_WHEN_DISABLED }

        enum PlayState { ALWAYS, ONLY_WHEN_PLAYING, ONLY_WHEN_PAUSED }

        enum HotspotAction { REDIRECT, PAUSE_RESUME, REPLAY, PLAY_IN_FULLSCREEN, TOGGLE_SOUND, CLOSE }

        /** When an item or hotspot is active; every part must hold. */
        static class Condition {
            TimingCondition timing;
            SoundState enabledState = SoundState.ALWAYS;
            PlayState playbackState = PlayState.ALWAYS;
        }

        static class AdLayout {
            int width, height;
            List<AdItem> items = new ArrayList<>();
            List<AdHotspot> hotspots = new ArrayList<>();
        }

        static class AdItem {
            int x, y, width, height, order;
            Condition condition;
            ItemContent content = new ItemContent();
        }

        static class AdHotspot {
            int x, y, width, height, order;
            Condition condition;
            HotspotAction action;
        }

        static class ItemContent {
            ItemType type;
            ImageCrop imageCrop;
            AnimatedImage animation;
            HtmlInfo html;
            ImageRef image;
            TextInfo text;
        }

        /** Which part of the video frame the MOVIE item shows; null shows all of it. */
        static class ImageCrop {
            CropRect cropRect;
        }

        static class CropRect {
            int x, y, width, height;
        }

        static class AnimatedImage {
            List<ImageRef> frames = new ArrayList<>();
            boolean loop;
            long frameDurationMs;
        }

        static class HtmlInfo {
            String html;
        }

        static class TextInfo {
            String text;
            float fontSize;
            int color;
        }
    }
}
