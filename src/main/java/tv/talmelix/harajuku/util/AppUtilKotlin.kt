package tv.talmelix.harajuku.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import tv.talmelix.harajuku.data.api.model.Container
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.ui.view.adapter.ModuleAutoAdapter

/**
 * Module helpers for the auto-layout tabs.
 */
object AppUtilKotlin {
    /** The first module of the first container, or null. */
    fun firstModule(containers: List<Container>?): Module? =
        containers?.firstOrNull()?.modules?.firstOrNull()

    fun determineModulePrimaryType(containers: List<Container>?): ModuleType? =
        firstModule(containers)?.moduleType

    /** Clip grids get two or three staggered columns; other types a single column. */
    fun createLayoutManager(adapter: ModuleAutoAdapter, type: ModuleType?): RecyclerView.LayoutManager {
        val spanCount = when (type) {
            ModuleType.CLIP_2_AUTO_NORMAL -> 2
            ModuleType.CLIP_3_AUTO_NORMAL -> 3
            else -> 1
        }
        return StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * True when the module has as many items as its layout shows: the count in the type's name
     * (USER_4 needs four), three for the triple layouts, otherwise one.
     */
    fun isValidModule(module: Module): Boolean {
        val type = module.moduleType ?: return false
        val needed = if (type.name.contains("TRIPLE")) 3
        else type.name.split("_").getOrNull(1)?.toIntOrNull() ?: 1
        return (module.moduleItems?.size ?: 0) >= needed
    }
}
