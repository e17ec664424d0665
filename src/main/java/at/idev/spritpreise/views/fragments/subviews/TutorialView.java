/*
 * Base type for a tutorial page. The adapter sets the owning fragment on it, and each subclass
 * supplies its root view, its continue rule and its refresh.
 */
package at.idev.spritpreise.views.fragments.subviews;

import android.view.View;

import at.idev.spritpreise.views.fragments.TutorialFragment;

public abstract class TutorialView {
    /**
     * Null until setFragment; subclasses cast it and call stateChanged.
     */
    protected TutorialFragment fragment;

    public void setFragment(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    public abstract View getView();
    public abstract boolean canContinue();
    public abstract void updateView();
}
