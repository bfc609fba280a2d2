/*
 * Counts how often each category is tracked in a local Orma table. Once the total reaches ten, it
 * sends the most counted category to PushUtil as the favorite and clears the counts. trackCategory
 * moves the work onto the io scheduler, and recordCategory is synchronized so that its
 * read-then-write steps from concurrent calls cannot interleave.
 */
package tv.talmelix.harajuku.manager;

import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.db.model.CategoryModel;
import tv.talmelix.harajuku.data.db.model.OrmaDatabase;
import tv.talmelix.harajuku.util.ErrorUtil;
import tv.talmelix.harajuku.util.PushUtil;

@Singleton
public class SegmentPushManager {

  private OrmaDatabase database;

  public SegmentPushManager(OrmaDatabase database) {
    this.database = database;
  }

  // カテゴリごとの回数を記録する
  final synchronized void recordCategory(Category category) {

    // A category seen for the first time gets a row with count 1; otherwise its existing count is
    // read and written back increased by one.
    if (database.selectFromCategoryModel().idEq(category.id).count() == 0) {
      CategoryModel model = new CategoryModel();
      model.id = category.id;
      model.name = category.name;
      model.count = 1;
      database.insertIntoCategoryModel(model);
    } else {
      CategoryModel model = database.selectFromCategoryModel().idEq(category.id).get(0L);
      int count = model.count + 1;
      database.updateCategoryModel().idEq(category.id).count(count).execute();
    }

    int countSum = 0;
    for (CategoryModel model :
        database.selectFromCategoryModel().toList()) {
      countSum += model.count;
    }

    // 総数が10以上になったら
    if (countSum >= 10) {
      CategoryModel max = database.selectFromCategoryModel().orderByCountDesc().get(0L);
      PushUtil.setFavoriteCategory(max.name);
      database.deleteFromCategoryModel().execute();
    }
  }

  public void trackCategory(Category category) {
    Observable.just(category)
        .subscribeOn(Schedulers.io())
        .doOnError(ErrorUtil::handle)
        .subscribe(categoryId -> recordCategory(categoryId), ErrorUtil::handle);
  }

}
