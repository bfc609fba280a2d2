// Stand-in for ChatMessageView (himanshu-soni): only held as a binding's view type, so a plain FrameLayout.
package me.himanshusoni.chatmessageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatMessageView extends FrameLayout {
  public ChatMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
