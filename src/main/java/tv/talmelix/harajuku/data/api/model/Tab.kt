package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * タブを表すクラス
 */
@Parcel
data class Tab(
        @SerializedName("tab_index") var index: Int? = 0,
        @SerializedName("display_name") var displayName: String? = null,
        @SerializedName("subtabs") @JvmField var subTabs: List<Tab>? = null,
        @JvmField var containers: List<Container>? = null,
        @SerializedName("dataset_type") @JvmField var datasetType: DatasetType? = null,
        @SerializedName("dataset_id") @JvmField var datasetId: String? = null,
        @JvmField var layout: Layout? = null,
        @SerializedName("tracking_screen_name") @JvmField var screenName: String? = null,
        var isAddedAds: Boolean = false
) {
}
