/*
 * Wall-clock Unix time in whole seconds, truncated, so 1999 ms gives 1.
 */
package tv.talmelix.harajuku.v3.util.ext

fun currentTimeSeconds(): Long {
    return System.currentTimeMillis() / 1000L
}
