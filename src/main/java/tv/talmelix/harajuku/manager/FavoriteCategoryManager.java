/*
 * Counts how often each category is selected in a local table and, once ten selections have added
 * up, publishes the most-selected category name. onClipSelected skips clips without a category,
 * and a repeat of the last clip sequence, then records the category on an io thread. After each
 * record, if the summed counts reach ten, the top category name goes to the preference, the push
 * settings, Firebase and the Facebook user properties. The table is then cleared so the counting
 * starts again.
 */
package tv.talmelix.harajuku.manager;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.data.db.model.CategoryModel;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.util.ErrorUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.PushUtil;

@Singleton
public class FavoriteCategoryManager {

  @Inject @Named("FavoriteCategory")
  StringPreference favoriteCategoryPref;

  @Inject
  OrmaHolder orma;

  @Inject
  Firebase firebase;

  private int lastSequence = -1;

  /**
   * Synchronized so that two io-thread records cannot read the same count and lose an increment.
   */
  private synchronized void recordFavoriteCategory(Category category) {
    if (this.orma.getDatabase().selectFromCategoryModel().idEq(category.id).count() == 0) {
      CategoryModel categoryModel = new CategoryModel();
      categoryModel.id = category.id;
      categoryModel.name = category.name;
      categoryModel.count = 1;

      this.orma.getDatabase().insertIntoCategoryModel(categoryModel);
    } else {
      int count = this.orma.getDatabase().selectFromCategoryModel()
              .idEq(category.id)
              .get(0L)
              .count;

      this.orma.getDatabase().updateCategoryModel()
              .idEq(category.id)
              .count(count + 1)
              .execute();
    }

    int total = 0;

    for (CategoryModel categoryModel: this.orma.getDatabase().selectFromCategoryModel().toList()) {
      total += categoryModel.count;
    }

    // For example, counts of 6, 3 and 1 sum to 10: the category with 6 is published and all rows
    // are deleted.
    if (total >= 10) {
      CategoryModel favoriteCategoryModel = this.orma
              .getDatabase()
              .selectFromCategoryModel()
              .orderByCountDesc()
              .get(0L);
      String favoriteCategoryName = favoriteCategoryModel.name;
      int favoriteCategoryId = favoriteCategoryModel.id;

      this.favoriteCategoryPref.set(favoriteCategoryName);
      PushUtil.setFavoriteCategory(favoriteCategoryName);
      firebase.setUserProperty("favorite_category", favoriteCategoryName);

      Bundle parameters = new Bundle();
      parameters.putString("favorite_category", favoriteCategoryName);
      AppEventsLogger.updateUserProperties(parameters, null);

      this.orma.getDatabase().deleteFromCategoryModel().execute();
    }
  }

  public void onClipSelected(Clip clip) {
    if (clip.category == null) {
      return;
    }

    // skip repeated calls for the same clip
    if (this.lastSequence > -1 && this.lastSequence == clip.sequence) {
      return;
    }

    // Only the last sequence is remembered, so just back-to-back repeats are skipped: clips A, B,
    // A record A twice.
    this.lastSequence = clip.sequence;
    // recordFavoriteCategory runs on an io-pool thread, and its failures are logged instead of
    // reaching the caller.
    Observable.just(clip.category)
          .subscribeOn(Schedulers.io())
          .doOnError((Action1<Throwable>) ErrorUtil::logError)
          .subscribe(this::recordFavoriteCategory, ErrorUtil::logError);
  }
}
