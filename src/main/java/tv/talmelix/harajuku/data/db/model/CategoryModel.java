package tv.talmelix.harajuku.data.db.model;

/**
 * A row of the favourite-category table: how often the category was picked.
 */
public class CategoryModel {
    public int id;
    public String name;
    public int count;
}
