/*
 * Looks up the feedback container in a holder's root view and stores it in the holder's field,
 * then clears that field on unbind.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.LinearLayout;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackItem$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackItem.ViewHolder target;

  public FeedbackItem$ViewHolder_ViewBinding(FeedbackItem.ViewHolder target, View source) {
    this.target = target;

    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'feedbackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackItem.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackLayout = null;
  }
}
