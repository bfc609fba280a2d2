/*
 * Maps numeric category ids to fixed event tokens and looks a token up by id.
 */
package tv.talmelix.harajuku.data.constant;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

public class AdjustConstant {

  /**
   * Each constant pairs a category id with its token. The ids are unique but not in order, and 8
   * and 13 have no entry.
   */
  public enum CategoryToEvent {
    HAIR(3, "6tn2ov"),
    NAIL(10, "lparw1"),
    MAKE(2, "m7cqjy"),
    FASHION(1, "3rqqg0"),
    BEAUTY(7, "6t058b"),
    RECIPE(9, "h2fa37"),
    DIY(11, "kokiwn"),
    CULTURE(6, "gtdsck"),
    LOVE(12, "nbwvgm"),
    FOOD(4, "88kjg8"),
    TRAVEL(5, "34esb4"),
    PET(14, "k3sdof");

    private final int categoryId;
    private final String eventID;

    CategoryToEvent(int categoryId, String eventID) {
      this.categoryId = categoryId;
      this.eventID = eventID;
    }

    /**
     * Scans the constants in declaration order and returns the token of the first whose id
     * matches, or null if none does. For example, 10 gives NAIL's token and 8 gives null.
     */
    public static String getEventID(int categoryId) {
      return Stream.of(CategoryToEvent.values())
          .filter((Predicate<CategoryToEvent>) event -> event.categoryId == categoryId)
          .findFirst()
          .map(event -> event.eventID)
          .orElse(null);
    }
  }
}
