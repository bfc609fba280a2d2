/*
 * Negated forms of Kotlin's null-or-empty and null-or-blank checks, so null gives false.
 */
package tv.talmelix.harajuku.v3.util.ext

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !(this.isNullOrEmpty())
}

fun CharSequence?.isNotNullOrBlank(): Boolean {
    return !(this.isNullOrBlank())
}
