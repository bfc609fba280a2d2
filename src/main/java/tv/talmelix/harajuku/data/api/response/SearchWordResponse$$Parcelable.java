/*
 * Writes a SearchWordResponse into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection to give each written object a key. The static write and read pass one
 * collection through the CategoryForSearch and TagForSearch wrappers. An object met a second time,
 * even in another list, is therefore written as its key and read back as the same instance.
 * writeToParcel and CREATOR each begin a fresh collection. The layout is identity, words,
 * categories, subCategories, tags, errorLinks, errorCode, message, statusCode, notifyCnt, infoCnt,
 * and read must follow it step for step.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import tv.talmelix.harajuku.data.api.model.CategoryForSearch;
import tv.talmelix.harajuku.data.api.model.Sns;
import tv.talmelix.harajuku.data.api.model.TagForSearch;

public class SearchWordResponse$$Parcelable
    implements Parcelable, ParcelWrapper<SearchWordResponse>
{

  /**
   * Holds the response to write, or the one read rebuilt; getParcel returns it.
   */
  private SearchWordResponse searchWordResponse$$0;

  public SearchWordResponse$$Parcelable(SearchWordResponse searchWordResponse) {
    searchWordResponse$$0 = searchWordResponse;
  }

  /**
   * Zero flags no file descriptors or other special contents.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(searchWordResponse$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Callable directly by an enclosing wrapper that already holds an identity collection, so keys
   * stay unique across the whole parcel.
   */
  public static void write(SearchWordResponse searchWordResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(searchWordResponse);
    // Any key other than -1 means this response was already written with this collection, so only
    // that key is written now.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      identity = identityCollection .put(searchWordResponse);
      parcel .writeInt(identity);
      // Null lists become -1 and empty lists 0, so read can tell null and empty apart; each String
      // element goes out through writeString.
      if (searchWordResponse .words == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(searchWordResponse .words.size());
        java.util.Iterator<String> wordIterator = searchWordResponse .words.iterator();
        while (wordIterator.hasNext()) {
          String word = (wordIterator.next());
          parcel .writeString(word);
        }
      }
      if (searchWordResponse .categories == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(searchWordResponse .categories.size());
        java.util.Iterator<CategoryForSearch> categoryIterator = searchWordResponse .categories.iterator();
        while (categoryIterator.hasNext()) {
          CategoryForSearch category = (categoryIterator.next());
          tv.talmelix.harajuku.data.api.model.CategoryForSearch$$Parcelable.write(category, parcel, flags, identityCollection);
        }
      }
      // categories and subCategories share the CategoryForSearch wrapper and this collection, so
      // one CategoryForSearch in both lists is fully written only once.
      if (searchWordResponse .subCategories == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(searchWordResponse .subCategories.size());
        java.util.Iterator<CategoryForSearch> subCategoryIterator = searchWordResponse .subCategories.iterator();
        while (subCategoryIterator.hasNext()) {
          CategoryForSearch subCategory = (subCategoryIterator.next());
          tv.talmelix.harajuku.data.api.model.CategoryForSearch$$Parcelable.write(subCategory, parcel, flags, identityCollection);
        }
      }
      if (searchWordResponse .tags == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(searchWordResponse .tags.size());
        java.util.Iterator<TagForSearch> tagIterator = searchWordResponse .tags.iterator();
        while (tagIterator.hasNext()) {
          TagForSearch tag = (tagIterator.next());
          tv.talmelix.harajuku.data.api.model.TagForSearch$$Parcelable.write(tag, parcel, flags, identityCollection);
        }
      }
      if (searchWordResponse .errorLinks == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(searchWordResponse .errorLinks.size());
        java.util.Iterator<Sns.Type> typeIterator = searchWordResponse .errorLinks.iterator();
        while (typeIterator.hasNext()) {
          Sns.Type type = (typeIterator.next());
          // Sns.Type elements are stored by name, null ones as null strings.
          parcel .writeString(type==null?null:type.name());
        }
      }
      String errorCode = searchWordResponse .errorCode;
      parcel .writeString(errorCode);
      String message = searchWordResponse .message;
      parcel .writeString(message);
      int statusCode = searchWordResponse .statusCode;
      parcel .writeInt(statusCode);
      int notifyCnt = searchWordResponse .notifyCnt;
      parcel .writeInt(notifyCnt);
      int infoCnt = searchWordResponse .infoCnt;
      parcel .writeInt(infoCnt);
    }
  }

  public SearchWordResponse getParcel() {
    return searchWordResponse$$0;
  }

  /**
   * Required by Android's Parcelable contract; each rebuild uses its own IdentityCollection.
   */
  public static final Parcelable.Creator<SearchWordResponse$$Parcelable> CREATOR = new Parcelable.Creator<SearchWordResponse$$Parcelable>() {


    public SearchWordResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new SearchWordResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public SearchWordResponse$$Parcelable[] newArray(int size) {
      return new SearchWordResponse$$Parcelable[size];
    }
  }
  ;

  /**
   * Reads the key: a known finished key returns the stored instance, a reserved one throws
   * ParcelerRuntimeException, and an unknown one starts a new instance whose fields are read in
   * write's order.
   */
  public static SearchWordResponse read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // Reaching a reserved key means this response is referred to from inside its own unfinished
      // read, and the exception ends the read.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SearchWordResponse) identityCollection .get(identity));
    }
    // CHECKSTYLE:OFF
    int reservedIdentity = identityCollection .reserve();
    // Put under a reserved key before children are read, and under the parcel's key at the end.
    SearchWordResponse searchWordResponse = new SearchWordResponse();
    identityCollection .put(reservedIdentity, searchWordResponse);
    int wordCount = parcel.readInt();
    java.util.ArrayList<String> words;
    // A count of -1, written for a null list, gives null here; a count of 2 gives an ArrayList of
    // capacity 2 filled by two readString calls.
    if (wordCount < 0) {
      words = null;
    } else {
      words = new java.util.ArrayList<String>(wordCount);
      for (int i = 0; i < wordCount; i++ ) {
        String word = parcel.readString();
        words .add(word);
      }
    }
    searchWordResponse .words = words;
    int categoryCount = parcel.readInt();
    java.util.ArrayList<CategoryForSearch> categories;
    if (categoryCount < 0) {
      categories = null;
    } else {
      categories = new java.util.ArrayList<CategoryForSearch>(categoryCount);
      for (int i = 0; i < categoryCount; i++ ) {
        CategoryForSearch category = tv.talmelix.harajuku.data.api.model.CategoryForSearch$$Parcelable.read(parcel, identityCollection);
        categories .add(category);
      }
    }
    searchWordResponse .categories = categories;
    int subCategoryCount = parcel.readInt();
    java.util.ArrayList<CategoryForSearch> subCategories;
    if (subCategoryCount < 0) {
      subCategories = null;
    } else {
      subCategories = new java.util.ArrayList<CategoryForSearch>(subCategoryCount);
      for (int i = 0; i < subCategoryCount; i++ ) {
        // Sub-categories reuse the CategoryForSearch reader, so a key already seen in categories
        // returns that same instance.
        CategoryForSearch subCategory = tv.talmelix.harajuku.data.api.model.CategoryForSearch$$Parcelable.read(parcel, identityCollection);
        subCategories .add(subCategory);
      }
    }
    searchWordResponse .subCategories = subCategories;
    int tagCount = parcel.readInt();
    java.util.ArrayList<TagForSearch> tags;
    if (tagCount < 0) {
      tags = null;
    } else {
      tags = new java.util.ArrayList<TagForSearch>(tagCount);
      for (int i = 0; i < tagCount; i++ ) {
        TagForSearch tag = tv.talmelix.harajuku.data.api.model.TagForSearch$$Parcelable.read(parcel, identityCollection);
        tags .add(tag);
      }
    }
    searchWordResponse .tags = tags;
    int errorLinkCount = parcel.readInt();
    java.util.ArrayList<Sns.Type> errorLinks;
    if (errorLinkCount < 0) {
      errorLinks = null;
    } else {
      errorLinks = new java.util.ArrayList<Sns.Type>(errorLinkCount);
      for (int i = 0; i < errorLinkCount; i++ ) {
        Sns.Type type;
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a Sns.Type constant.
        type = name == null ? null : (Sns.Type) Enum.valueOf(Sns.Type.class, name);
        errorLinks .add(type);
      }
    }
    searchWordResponse .errorLinks = errorLinks;
    String errorCode = parcel.readString();
    searchWordResponse .errorCode = errorCode;
    String message = parcel.readString();
    searchWordResponse .message = message;
    int statusCode = parcel.readInt();
    searchWordResponse .statusCode = statusCode;
    int notifyCnt = parcel.readInt();
    searchWordResponse .notifyCnt = notifyCnt;
    int infoCnt = parcel.readInt();
    searchWordResponse .infoCnt = infoCnt;
    // Makes later references with this key in the same parcel resolve to this instance.
    identityCollection .put(identity, searchWordResponse);
    return searchWordResponse;
    // CHECKSTYLE:ON
  }
}
