/*
 * Keeps like counts in memory by clip sequence, each valid for two minutes after putLikeCount
 * stores it. Until an entry expires, its count overrides the clip's own value. The getters fall
 * back to the clip's raw number or its ready-made text when there is no entry or the entry has
 * expired. The cached path formats its number through NumberConverter.
 */
package tv.talmelix.harajuku.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.util.NumberConverter;

/**
 * Holding expire for like count in memory
 */
public class LikeCountManager {
	private static final long expireDurationMillis = TimeUnit.MINUTES.toMillis(2);
	private static LikeCountManager instance;
	private Map<Integer,LikeCountWithExpireTime> likeCountCache = new HashMap<>();

	private LikeCountManager() {
	}

	public static LikeCountManager getInstance() {
		if (instance != null) return instance;
		instance = new LikeCountManager();
		return instance;
	}

	private boolean isExpired(int sequence) {
		// A missing entry counts as expired. An entry stored at time 1000 ms holds an expiry of
		// 121000 and is expired only once the clock passes 121000, since the comparison is strict.
		// Entries are never removed, only replaced.
		return !likeCountCache.containsKey(sequence) || likeCountCache.get(sequence).expireTime < System.currentTimeMillis();
	}

	public int getLikeCount(Clip clip) {
		if (!likeCountCache.containsKey(clip.sequence)) return clip.rawLikeCount;
		if (isExpired(clip.sequence)) return clip.rawLikeCount;
		return likeCountCache.get(clip.sequence).likeCount;
	}

	public void putLikeCount(int sequence, int likeCount) {
		// Each put restarts the two-minute window for that sequence and replaces any earlier
		// count.
		LikeCountWithExpireTime value = new LikeCountWithExpireTime(likeCount, System.currentTimeMillis() + expireDurationMillis);
		likeCountCache.put(sequence, value);
	}

	public String getLikeCountText(Clip clip) {
		// A null clip yields an empty string rather than an exception.
		if (clip == null) return "";
		if (!likeCountCache.containsKey(clip.sequence)) {
			return clip.likeCount;
		}
		if (isExpired(clip.sequence)) {
			return clip.likeCount;
		}

		return NumberConverter.formatCompact(likeCountCache.get(clip.sequence).likeCount);
	}

	public class LikeCountWithExpireTime {
		public int likeCount;
		public long expireTime;

		public LikeCountWithExpireTime(int likeCount, long expireTime) {

			this.likeCount = likeCount;
			this.expireTime = expireTime;
		}
	}
}
