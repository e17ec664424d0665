/*
 * Runs a full-screen, two-page setup tutorial (fuel type, then location) in a pager whose continue
 * button shows only when the current page allows moving on. Each page view calls stateChanged
 * whenever its state changes, and that re-runs setContinueButton. Reaching page index 1 or
 * finishing on the last page asks MainActivity for an update, but only if a previous search exists
 * or location is enabled. mUpdateCalled records that request so finishing does not repeat it. The
 * back key pages backwards, and on the first page it finishes the activity.
 */
package at.idev.spritpreise.views.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.customviews.NonSwipeableViewPager;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.subviews.TutorialGasTypeView;
import at.idev.spritpreise.views.fragments.subviews.TutorialLocationView;
import at.idev.spritpreise.views.fragments.subviews.TutorialView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import at.idev.spritpreise.util.CommonUtils;

public class TutorialFragment extends DialogFragment
        implements ViewPager.OnPageChangeListener {
    /**
     * Created in onViewCreated and read by onResume, setViewPagerIndicator and setContinueButton,
     * so none of those may run before the view exists.
     */
    public TutorialPagerAdapter pagerAdapter;
    /**
     * Set once MainActivity.update has been requested from this tutorial. The continue path checks
     * it so that finishing does not request a second update.
     */
    public boolean mUpdateCalled = false;

    @BindView(R.id.view_pager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    TextView viewPagerIndicator;
    @BindView(R.id.continue_button)
    Button continueButton;

    @OnClick(R.id.continue_button)
    public void onContinueButtonClick(View view) {
        final int currentPage = viewPager.getCurrentItem();

        // With two pages, index 1 is the last page, so a tap there closes the dialog instead of
        // advancing.
        if (currentPage == pagerAdapter.getCount() - 1) {
            // Requests an update only past the first page, only when there is something to search
            // with (a stored last search or enabled location), and only if onPageSelected has not
            // already done so.
            if (currentPage >= 1 && (ServiceHelper.getInstance().getLastSearch() != null || CommonUtils.isLocationEnabled()) && !mUpdateCalled) {
                // Assumes the host activity is MainActivity; any other host makes this cast throw
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) this.getActivity();
                mainActivity.update(null, false);
                mUpdateCalled = true;
            }

            this.dismiss();
            return;
        }

        // The animated move fires onPageSelected, which refreshes the indicator and the button for
        // the new page.
        viewPager.setCurrentItem(currentPage + 1, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The indicator is 1-based: position 0 shows page 1 of 2.
        setViewPagerIndicator(position + 1);

        // Unlike the continue path, this does not consult mUpdateCalled, so every arrival on page
        // 1 that meets the condition requests an update.
        if (position >= 1) {
            if (ServiceHelper.getInstance().getLastSearch() != null || CommonUtils.isLocationEnabled()) {
                MainActivity mainActivity = (MainActivity)this.getActivity();
                mainActivity.update(null, false);
                mUpdateCalled = true;
            }
        }

        setContinueButton(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A window feature has to be requested before content is added to the dialog, so this
        // happens here before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.view_pager, container, false);
        // Fills viewPager, viewPagerIndicator and continueButton, which onViewCreated uses right
        // after.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with empty slots and builds each page lazily in instantiateItem.
        pagerAdapter = new TutorialPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);

        // The pager starts at item 0, which is shown as page 1.
        setViewPagerIndicator(1);
        // Page 0 may not be instantiated yet, so its slot can be null. In that case canContinue is
        // false and the button stays hidden until a later stateChanged.
        setContinueButton(viewPager.getCurrentItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        // Keeps this instance across configuration changes, so the adapter and its cached page
        // views are kept as well.
        this.setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        int page = viewPager.getCurrentItem();

        // Refreshes the visible page when the fragment resumes, for example after the user returns
        // from the location settings screen. The slot is null if the pager has not built that page
        // yet.
        TutorialView tutorialView = pagerAdapter.tutorialViews[page];

        if (tutorialView != null) {
            tutorialView.updateView();
        }

        // back key pages backwards and leaves the activity on the first page
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Consumes every non-down event, so one press of back moves only one page.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    // On the first page the activity is finished and false is returned, which
                    // leaves the key unconsumed.
                    if (viewPager.getCurrentItem() == 0) {
                        getActivity().finish();
                        return false;
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                    }

                    return true;
                }

                return false;
            }
        });
    }

    public void setViewPagerIndicator(int page) {
        // The template receives the current page and the total as strings; on the first page these
        // are "1" and "2".
        String template = getText(R.string.tutorial_screen_indicator_template).toString();
        viewPagerIndicator.setText(String.format(template, String.valueOf(page), String.valueOf(pagerAdapter.getCount())));
    }

    /**
     * The label depends on the page argument, but the enabled state reads the pager's current
     * item, so callers pass the current item.
     */
    public void setContinueButton(int page) {
        int totalPages = pagerAdapter.getCount();

        if (page == totalPages - 1) {
            continueButton.setText(getText(R.string.tutorial_finish_button));
        } else {
            continueButton.setText(getText(R.string.scroll_to_next_screen));
        }

        TutorialView tutorialView = pagerAdapter.tutorialViews[viewPager.getCurrentItem()];
        // A page that is not yet built counts as not ready.
        boolean canContinue = (tutorialView != null && tutorialView.canContinue());

        continueButton.setEnabled(canContinue);
        continueButton.setActivated(canContinue);
        continueButton.setClickable(canContinue);
        // INVISIBLE keeps the button's space in the layout, so the layout does not jump when the
        // button appears.
        continueButton.setVisibility(canContinue ? View.VISIBLE : View.INVISIBLE);

        viewPager.setPagingEnabled(canContinue);
    }

    /**
     * Called by the page views when a checkbox, a selection or the location state changes.
     */
    public void stateChanged() {
        setContinueButton(viewPager.getCurrentItem());
    }

    /**
     * Holds two fixed slots that are filled on first use and kept afterwards. destroyItem only
     * detaches a view, so a page built earlier is reused when it is instantiated again.
     */
    public final class TutorialPagerAdapter extends PagerAdapter {
        final public TutorialView tutorialViews[];

        public TutorialPagerAdapter() {
            tutorialViews = new TutorialView[2];
        }

        @Override
        public int getCount() {
            return tutorialViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's root View is its own key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == 0) {
                if (tutorialViews[position] == null) {
                    TutorialGasTypeView tutorialGasTypeView = new TutorialGasTypeView();
                    // Inflated without a parent; the view is attached to the container below.
                    tutorialGasTypeView.setView(LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_second_page, null));
                    tutorialGasTypeView.updateView();

                    tutorialViews[position] = tutorialGasTypeView;
                }

            } else if (position == 1) {
                if (tutorialViews[position] == null) {
                    TutorialLocationView tutorialLocationView = new TutorialLocationView();
                    tutorialLocationView.setView(LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_third_page, null));

                    tutorialViews[position] = tutorialLocationView;
                }
            }

            // The fragment is set on every instantiation and before updateView, because updateView
            // casts the fragment and calls stateChanged.
            tutorialViews[position].setFragment(TutorialFragment.this);
            tutorialViews[position].updateView();

            View view = tutorialViews[position].getView();
            container.addView(view);

            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view only; the cached TutorialView stays in its slot.
            container.removeView((View)object);
        }
    }
}
