// Stand-in for the androidx data binding adapters: TextView text, size and text-watcher bindings.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
  /** Keyed-tag slot on the view that holds the watcher set last (an id outside aapt's range). */
  private static final int WATCHER_KEY = 0x7fff0002;

  /** Leaves the view alone when the text is unchanged, so an edit's cursor is kept. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == null ? oldText.length() == 0
        : text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /** size is in pixels, as Resources.getDimension gives it. */
  public static void setTextSize(TextView view, float size) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  /** Replaces the watcher set here before; textAttrChanged hears every text change. */
  public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
      AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextWatcher watcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) before.beforeTextChanged(s, start, count, afterCount);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
          if (on != null) on.onTextChanged(s, start, beforeCount, count);
          if (textAttrChanged != null) textAttrChanged.onChange();
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) after.afterTextChanged(s);
        }
      };
    }
    Object oldWatcher = view.getTag(WATCHER_KEY);
    if (oldWatcher != null) view.removeTextChangedListener((TextWatcher) oldWatcher);
    view.setTag(WATCHER_KEY, watcher);
    if (watcher != null) view.addTextChangedListener(watcher);
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
