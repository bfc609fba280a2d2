/*
 * The states a Resource carries: apiCall emits LOADING first, then SUCCESS or ERROR.
 */
package tv.talmelix.harajuku.v3.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
