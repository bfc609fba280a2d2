package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

/**
 * A language the app can be shown in; name is a fallback display name used when the list can't be loaded.
 */
@Parcel
class Lang(var name: String? = null, var title: String? = null, var subtext: String? = null, var locale: String? = null)
