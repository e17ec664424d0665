/*
 * Shows one shared embedded feedback view as a list row of a FastAdapter list, inside the
 * view_feedback layout. Callers set the embedded view, and optionally a listener, with the chained
 * with-methods before the row is bound. bindView then adds the embedded view to the holder's
 * container, and unbindView removes it again so that a later holder can take it.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.LinearLayout;

import at.idev.spritpreise.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.garlato.appfeedback.embedded.AppFeedbackEmbedded;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class FeedbackItem extends AbstractItem<FeedbackItem, FeedbackItem.ViewHolder> {

    public AppFeedbackEmbedded appFeedbackEmbedded;
    public AppFeedbackEmbedded.AppFeedbackEmbeddedListener listener;

    /**
     * Must be set before the row is bound, because bindView reads this field with no null check.
     */
    public FeedbackItem withAppFeedbackEmbedded(AppFeedbackEmbedded appFeedbackEmbedded) {
        this.appFeedbackEmbedded = appFeedbackEmbedded;
        return this;
    }

    public FeedbackItem withListener(AppFeedbackEmbedded.AppFeedbackEmbeddedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getType() {
        return R.id.item_feedback;
    }

    @Override
    public FeedbackItem.ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_feedback;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<FeedbackItem> {
        @BindView(R.id.feedback_layout)
        public LinearLayout feedbackLayout;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void bindView(FeedbackItem item, List<Object> payloads) {
            // the embedded feedback view is only attached once per holder
            if (feedbackLayout.getChildCount() <= 0) {
                // With a null listener the embedded view keeps whatever listener it already had.
                if (item.listener != null) {
                    item.appFeedbackEmbedded.setListener(item.listener);
                }
                // Android throws when a view that still has a parent is added elsewhere, so the
                // previous holder must have run unbindView before this line can add the shared
                // view.
                feedbackLayout.addView(item.appFeedbackEmbedded.getView());
            }
        }

        @Override
        public void unbindView(FeedbackItem item) {
            // detaches the shared embedded view, so that another holder can attach it
            feedbackLayout.removeAllViews();
        }
    }
}
