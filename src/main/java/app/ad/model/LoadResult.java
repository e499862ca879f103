/*
 * Two-valued outcome of an ad load: success or failure.
 */
package app.ad.model;

public enum LoadResult {
    SUCCESS,
    FAIL
}
