/*
 * Maps a clip-list response to its clips after a sort change, through one shared instance; the
 * constructor is private.
 */
package tv.talmelix.harajuku.ui.fragment

import rx.functions.Func1
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.response.ClipListResponse

internal class OnSortChangeClipsFunc private constructor() : Func1<ClipListResponse, List<Clip>> {

    override fun call(res: ClipListResponse): List<Clip> = res.clips

    companion object {
        val instance = OnSortChangeClipsFunc()
    }
}
