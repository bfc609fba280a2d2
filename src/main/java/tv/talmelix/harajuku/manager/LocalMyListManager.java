/*
 * Stores the user's list of clip sequences in a local Orma database table, where each row holds a
 * sequence and a creation timestamp. Inserts and removals are offered as Observables that check
 * for an existing row first and emit nothing when the change would do nothing. The stored rows can
 * be read back as a model list, an underscore-joined key string or a MergeMyList request of
 * ClipSequence entries.
 */
package tv.talmelix.harajuku.manager;

import android.text.format.DateFormat;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.data.api.model.ClipSequence;
import tv.talmelix.harajuku.data.api.request.MergeMyList;
import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.data.db.model.LocalMyListModel;
import tv.talmelix.harajuku.util.StringUtil;

/**
 * Manager for local my list
 */
@Singleton
public class LocalMyListManager {
	@Inject OrmaHolder ormaHolder;

	@Inject public LocalMyListManager() {
	}

	private static String joinWithUnderscore(String accum, LocalMyListModel model) {
		// Puts an underscore only between entries: with sequences 3, 7 and 12 the fold goes from
		// "" to "3" to "3_7" to "3_7_12".
		return accum + (StringUtil.isEmpty((CharSequence) accum) ? "" : "_") + model.sequence;
	}

	private static ClipSequence toClipSequence(LocalMyListModel localMyListModel) {
		return new ClipSequence(String.valueOf(localMyListModel.sequence), localMyListModel.createdAt);
	}

	private void emitRemovedCount(int sequence, Subscriber<? super Long> subscriber) {
		// Deletes every row with this sequence and emits how many rows were removed, widened to
		// long.
		int count = ormaHolder.getDatabase().deleteFromLocalMyListModel().sequenceEq(sequence).execute();
		subscriber.onNext((long) count);
	}

	private long insertNow(int sequence) {
		return ormaHolder.getDatabase().insertIntoLocalMyListModel(new LocalMyListModel(sequence, currentTimestamp()));
	}

	private static String currentTimestamp() {
		// Formats the current time from Calendar's default zone with a 24-hour clock, to the
		// second.
		return DateFormat.format("yyyy-MM-dd HH:mm:ss", Calendar.getInstance()).toString();
	}

	public List<LocalMyListModel> getAllModels() {
		// Returns null rather than an empty list when the table is empty, so callers must check
		// for null. The table is queried twice.
		return ormaHolder.getDatabase().selectFromLocalMyListModel().count() == 0 ? null : ormaHolder.getDatabase().selectFromLocalMyListModel().toList();
	}

	public Observable<Long> insertLocalMyList(int sequence) {
		// The existence check runs at call time on the caller's thread, not at subscription. The
		// insert itself runs on the io scheduler and emits the long the insert returns.
		if (hasClip(sequence)) return Observable.empty();

		return Observable.just(sequence)
			.subscribeOn(Schedulers.io())
			.map(this::insertNow);
	}

	public Observable<Long> removeLocalMyList(int sequence) {
		// The existence check runs at call time; the delete runs on the subscribing thread, since
		// no scheduler is set.
		if (!hasClip(sequence)) return Observable.empty();

		return Observable.create(subscriber -> emitRemovedCount(sequence, subscriber));
	}

	public void clearAll() {
		ormaHolder.getDatabase().deleteFromLocalMyListModel().execute();
	}

	public int getCount() {
		return ormaHolder.getDatabase().selectFromLocalMyListModel().count();
	}

	public boolean hasClip(int sequence) {
		return ormaHolder.getDatabase().selectFromLocalMyListModel().sequenceEq(sequence).count() > 0;
	}

	public String joinedKeys() {
		List<LocalMyListModel> list = getAllModels();
		// getAllModels gives null for an empty table, so both the null and empty cases produce "".
		if (list == null || list.size() == 0) return "";

		String concatedSequence = Observable.from(list)
			.reduce("", LocalMyListManager::joinWithUnderscore)
			.toBlocking()
			.first();
		return concatedSequence;
	}

	public MergeMyList buildMergeRequest() {
		List<LocalMyListModel> models = getAllModels();
		// Gives null when no rows are stored, not an empty request.
		if (models == null) return null;
		List<ClipSequence> clipSequences = Stream.of(models)
			.map((Function<LocalMyListModel, ClipSequence>) LocalMyListManager::toClipSequence)
			.toList();
		return new MergeMyList(clipSequences);
	}
}
