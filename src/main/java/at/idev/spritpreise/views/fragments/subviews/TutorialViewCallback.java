/*
 * Callbacks a tutorial view uses to open location search and report state changes.
 */
package at.idev.spritpreise.views.fragments.subviews;

public interface TutorialViewCallback {
    void openLocationSearch();
    void stateChanged(boolean enable);
}
