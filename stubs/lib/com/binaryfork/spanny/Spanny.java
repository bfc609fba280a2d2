// Stand-in for Spanny (binaryfork): a SpannableStringBuilder that appends text with its spans.
package com.binaryfork.spanny;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

  public Spanny(CharSequence text, Object... spans) {
    append(text, spans);
  }

  /** Appends text and sets every span over it. */
  public Spanny append(CharSequence text, Object... spans) {
    int start = length();
    append(text);
    for (Object span : spans) {
      setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return this;
  }

  /** The image needs a character to draw over: one placeholder goes before the text. */
  public Spanny append(CharSequence text, ImageSpan imageSpan) {
    int start = length();
    append(".").append(text);
    setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }
}
