package com.elvovia.oemad;

/**
 * An ad laid out in pixels: the whole layout, where the movie goes, and the size and part of the
 * video frame shown there.
 */
class AdLayoutSpec {
    final Ad ad;
    final OemFiveAdFormat format;
    final Dimensions layoutSize;
    final Bounds movieBounds;
    final Dimensions cropSize;
    final Bounds cropBounds;

    AdLayoutSpec(Ad ad, OemFiveAdFormat format, Dimensions layoutSize, Bounds movieBounds,
                 Dimensions cropSize, Bounds cropBounds) {
        this.ad = ad;
        this.format = format;
        this.layoutSize = layoutSize;
        this.movieBounds = movieBounds;
        this.cropSize = cropSize;
        this.cropBounds = cropBounds;
    }

    static class Dimensions {
        final int width, height;

        Dimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    static class Bounds {
        final int x, y, width, height;

        Bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
