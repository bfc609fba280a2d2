/*
 * Declares an enum with no constants, so it has no values to choose from.
 */
package tv.talmelix.harajuku.v3.data.constant

enum class ModuleType {
}
