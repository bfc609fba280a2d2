package tv.talmelix.harajuku.ui.view.adapter;

/**
 * Pager adapter that repeats a finite set of pages, reporting the real page count.
 */
public interface InfiniteScrollable {
    int getBannerCount();
}
