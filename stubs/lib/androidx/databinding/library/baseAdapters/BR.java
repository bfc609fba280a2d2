// Stand-in for the data binding adapters library's BR: it declares no variables of its own.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
