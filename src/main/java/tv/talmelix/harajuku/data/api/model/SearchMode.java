/*
 * Four search targets. With no Gson names, they serialize as their constant names.
 */
package tv.talmelix.harajuku.data.api.model;

/**
 * Search mode
 */
public enum SearchMode {
    ALL,
    CLIP,
    CLIPPER,
    TAG
}
