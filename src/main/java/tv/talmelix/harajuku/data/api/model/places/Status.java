/*
 * Lists seven outcome codes, from OK and ZERO_RESULTS to several error cases.
 */
package tv.talmelix.harajuku.data.api.model.places;

public enum Status {
    OK,

    ZERO_RESULTS,

    OVER_QUERY_LIMIT,

    REQUEST_DENIED,

    INVALID_REQUEST,

    UNKNOWN_ERROR,

    NOT_FOUND
}
