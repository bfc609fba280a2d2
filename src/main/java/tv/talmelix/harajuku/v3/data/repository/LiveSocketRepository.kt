/*
 * Takes no dependencies; RepositoryModule keeps one shared instance.
 */
package tv.talmelix.harajuku.v3.data.repository

class LiveSocketRepository
