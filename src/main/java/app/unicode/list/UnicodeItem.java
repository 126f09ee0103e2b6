package app.unicode.list;

/**
 * Unicode sembol, tanım ve açıklamaları için veri modelini tutan sınıf
 *
 * @see app.unicode.list.UnicodeAdapter
 */
public class UnicodeItem {
    /**
     * Symbol, title and description of one row come from the same index of the parallel resource
     * arrays.
     */
    public String symbol;
    public String title;
    public String description;
}
