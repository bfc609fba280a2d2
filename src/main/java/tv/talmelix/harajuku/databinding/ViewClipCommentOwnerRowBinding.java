/*
 * Declares the binding type for a clip comment row shown for the owner. It holds final references
 * to ten views, among them the name, time, message bubble, avatar and reply icon, plus a protected
 * comment variable. The constructor passes the root and the observed field count to the base
 * class, then stores each view it is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

public abstract class ViewClipCommentOwnerRowBinding extends androidx.databinding.ViewDataBinding {
  public final tv.talmelix.harajuku.ui.view.IcochanView userIcon;
  public final android.widget.FrameLayout contentFrame;
  public final android.widget.TextView nameView;
  public final android.widget.TextView timeView;
  public final me.himanshusoni.chatmessageview.ChatMessageView messageView;
  public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout bubbleFrame;
  public final androidx.legacy.widget.Space topSpace;
  public final tv.talmelix.harajuku.ui.view.IcochanView replyIcon;
  public final androidx.legacy.widget.Space bottomSpace;
  public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
  /**
   * Comment shown by this row; it is protected, so subclasses read it directly when filling the
   * views.
   */
  protected tv.talmelix.harajuku.data.api.model.Comment mComment;

  protected ViewClipCommentOwnerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, tv.talmelix.harajuku.ui.view.IcochanView userIcon,
      android.widget.FrameLayout contentFrame, android.widget.TextView nameView,
      android.widget.TextView timeView, me.himanshusoni.chatmessageview.ChatMessageView messageView,
      tv.talmelix.harajuku.ui.view.ShapeFrameLayout bubbleFrame, androidx.legacy.widget.Space topSpace,
      tv.talmelix.harajuku.ui.view.IcochanView replyIcon, androidx.legacy.widget.Space bottomSpace,
      com.makeramen.roundedimageview.RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIcon = userIcon;
    this.contentFrame = contentFrame;
    this.nameView = nameView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.bubbleFrame = bubbleFrame;
    this.topSpace = topSpace;
    this.replyIcon = replyIcon;
    this.bottomSpace = bottomSpace;
    this.avatarImage = avatarImage;
  }
}
