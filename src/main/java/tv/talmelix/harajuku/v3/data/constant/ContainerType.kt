/*
 * Declares an enum whose entries take an Int layoutId in their constructor.
 */
package tv.talmelix.harajuku.v3.data.constant

enum class ContainerType(val layoutId: Int) {
}
