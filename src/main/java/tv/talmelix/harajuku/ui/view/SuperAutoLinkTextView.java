/*
 * Text view that turns on web-link detection only for text containing "http", and clears the
 * auto-link mask for any other text, including null.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.util.Linkify;
import android.util.AttributeSet;

import java.util.regex.Pattern;

public class SuperAutoLinkTextView extends AppCompatTextView {

  public SuperAutoLinkTextView(Context context) {
    super(context);
  }

  public SuperAutoLinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuperAutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // URLを含むテキストだけWebリンク化する
    if (text != null &&
            Pattern.compile("https?").matcher(text).find()) {
      setAutoLinkMask(Linkify.WEB_URLS);
    } else {
      setAutoLinkMask(0);
    }
    // The mask is set before delegating, since TextView applies the auto-link mask while the text
    // is being set.
    super.setText(text, type);
  }
}
