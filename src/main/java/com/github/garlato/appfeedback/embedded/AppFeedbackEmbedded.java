/*
 * Counts app launches in shared preferences and shows an inline rate-or-feedback prompt once
 * enough launches have passed since install and since the last crash. The constructor increments
 * both counters and installs an ExceptionHandler that resets the crash counter to zero, so a crash
 * restarts the wait. getView inflates the prompt and wires its buttons: the first answer leads
 * either to a store review panel or to an email feedback panel, and each final choice stores a
 * preference flag. shouldShowView reads these counters and flags back. A review or feedback choice
 * keeps the prompt hidden while its flag is stored, while declining hides it for thirty days. An
 * optional listener receives event names and the end of each interaction.
 */
package com.github.garlato.appfeedback.embedded;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.garlato.appfeedback.ExceptionHandler;
import com.github.garlato.appfeedback.R;

/**
 * AppFeedback, a helper to rate and give feedback to your app without opening a dialog
 */
public class AppFeedbackEmbedded {

    private static final String TAG = AppFeedbackEmbedded.class.getSimpleName();

    private Context context;

    /**
     * Defaults: at least 3 launches in total and 3 since the last crash before the prompt may
     * show.
     */
    private int minLaunchCount = 3;
    private int minCrashLaunchCount = 3;
    /**
     * Declining suppresses the prompt for this many days; shouldShowView multiplies it by 86400000
     * ms per day.
     */
    private int daysAfterNoThanks = 30;
    private SharedPreferences mPreferences;
    /**
     * May stay null; every use checks for null, so the prompt works without a listener.
     */
    private AppFeedbackEmbeddedListener listener;

    /**
     * The four panels of the inflated layout; only init assigns them, so they stay null until
     * getView runs.
     */
    LinearLayout containerQuestion;
    LinearLayout containerReview;
    LinearLayout containerFeedback;
    LinearLayout containerThanks;

    TextView whatDoYouThinkText;

    /**
     * Increments the stored launch counters and installs the crash handler.
     */
    public AppFeedbackEmbedded(Context c) {
        context = c;
        mPreferences = context.getSharedPreferences("appfeedback_prefs", Context.MODE_PRIVATE);

        // Each construction counts as one launch; e.g. the third AppFeedbackEmbedded created since
        // install stores launch_count 3, which meets the default minimum.
        int launchCount = mPreferences.getInt("launch_count", 0) + 1;
        // commit writes synchronously, so the count is persisted before the constructor continues.
        mPreferences.edit().putInt("launch_count", launchCount).commit();
        // Counted separately because ExceptionHandler sets this back to 0 on a crash, so after a
        // crash three more launches are needed under the default minimum.
        int crashLaunchCount = mPreferences.getInt("crash_launch_count", 0) + 1;
        mPreferences.edit().putInt("crash_launch_count", crashLaunchCount).commit();

        Log.d(TAG, "init AppFeedback with launch count " + launchCount + ", crash launch count " + crashLaunchCount);

        //init uncaughtexception handler
        initExceptionHandler();
    }

    /**
     * Returns this so setters can be chained after the constructor.
     */
    public AppFeedbackEmbedded setListener(AppFeedbackEmbeddedListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Sets how often the app needs to be launched before showing the view
     * @return the builder itself
     */
    public AppFeedbackEmbedded setMinLaunchCount(int count) {
        minLaunchCount = count;
        return this;
    }

    /**
     * Sets how often the app needs to be launched after a crash before showing the view
     * @return the builder itself
     */
    public AppFeedbackEmbedded setMinCrashLaunchCount(int count) {
        minCrashLaunchCount = count;
        return this;
    }


    /**
     * @return a view, which you can add inside your layout
     */
    public View getView(){
        // Inflated with no parent; the caller adds the returned view to its own layout.
        View result = LayoutInflater.from(context).inflate(R.layout.layout_embedded, null);
        init(result);
        return result;
    }

    private void init(View view){
        containerQuestion = view.findViewById(R.id.container_question);
        containerReview = view.findViewById(R.id.container_review);
        containerFeedback = view.findViewById(R.id.container_feedback);
        containerThanks = view.findViewById(R.id.container_thanks);

        whatDoYouThinkText = view.findViewById(R.id.text_what_do_you_think);
        // The app label fills the placeholder in the question text, or "(unknown)" if the package
        // lookup fails.
        whatDoYouThinkText.setText(String.format(context.getString(R.string.what_do_you_think), getApplicationName(context)));

        // Shared by both decline buttons: it hides every panel so the prompt disappears, and
        // stores the flag with a timestamp that shouldShowView uses to time the 30-day pause.
        View.OnClickListener noThanksClicked$ = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("no thanks clicked");
                containerQuestion.setVisibility(View.GONE);
                containerFeedback.setVisibility(View.GONE);
                containerReview.setVisibility(View.GONE);
                containerThanks.setVisibility(View.GONE);
                mPreferences.edit().putBoolean("pref_no_thanks_clicked", true).commit();
                mPreferences.edit().putLong("pref_no_thanks_clicked_date", System.currentTimeMillis()).commit();
                if(listener != null) listener.onInteractionFinished();
            }
        };

        // A positive answer leads to the review panel and a negative one to the feedback panel;
        // neither records a preference yet.
        Button buttonFeedbackPositive = view.findViewById(R.id.button_feedback_positive);
        buttonFeedbackPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                containerQuestion.setVisibility(View.GONE);
                containerFeedback.setVisibility(View.GONE);
                containerReview.setVisibility(View.VISIBLE);
                trackEvent("review button clicked");
            }
        });
        Button buttonFeedbackNegative = view.findViewById(R.id.button_feedback_negative);
        buttonFeedbackNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                containerQuestion.setVisibility(View.GONE);
                containerFeedback.setVisibility(View.VISIBLE);
                containerReview.setVisibility(View.GONE);
                trackEvent("feedback button clicked");
            }
        });


        Button buttonFeedbackNoThanks = view.findViewById(R.id.button_feedback_no_thanks);
        Button buttonReviewNoThanks = view.findViewById(R.id.button_review_no_thanks);
        buttonFeedbackNoThanks.setOnClickListener(noThanksClicked$);
        buttonReviewNoThanks.setOnClickListener(noThanksClicked$);

        Button buttonLeaveReview = view.findViewById(R.id.button_leave_review);
        buttonLeaveReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: URI needs an app that handles it; without one a toast is shown and
                // the flow still continues below.
                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No Play Store installed on device", Toast.LENGTH_SHORT).show();
                }
                containerQuestion.setVisibility(View.GONE);
                containerFeedback.setVisibility(View.GONE);
                containerReview.setVisibility(View.GONE);
                containerThanks.setVisibility(View.VISIBLE);
                trackEvent("write review clicked");
                // Recorded even when no store opened, and from then on shouldShowView returns
                // false.
                mPreferences.edit().putBoolean("pref_review_clicked", true).commit();
                if(listener != null) listener.onInteractionFinished();
            }
        });

        Button buttonSendFeedback = view.findViewById(R.id.button_send_feedback);
        buttonSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a mailto intent to the address in resources with a preset subject, and
                // lets the user pick a mail app.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",context.getString(R.string.feedback_mail), null));
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject));
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback_chooser)));
                containerQuestion.setVisibility(View.GONE);
                containerFeedback.setVisibility(View.GONE);
                containerReview.setVisibility(View.GONE);
                containerThanks.setVisibility(View.VISIBLE);
                trackEvent("send feedback clicked");
                // Like the review flag, this stops shouldShowView from returning true again.
                mPreferences.edit().putBoolean("pref_feedback_clicked", true).commit();
                if(listener != null) listener.onInteractionFinished();
            }
        });
    }

    private void initExceptionHandler() {
        Log.d(TAG, "Init AppFeedback ExceptionHandler");
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The instanceof check stops a second AppFeedbackEmbedded from wrapping the handler again;
        // the wrapper passes each crash on to the handler that was the default before it.
        if (!(defaultUncaughtExceptionHandler instanceof com.github.garlato.appfeedback.ExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(defaultUncaughtExceptionHandler, context));
        }
    }

    // Tries to extract the application name
    private static final String getApplicationName(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        // A failed lookup leaves applicationInfo null, which selects the fallback name.
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException ignored) {}
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    /**
     * Checks if the view should be shown
     */
    public boolean shouldShowView(){
        int launchCount = mPreferences.getInt("launch_count", 0);
        int crashLaunchCount = mPreferences.getInt("crash_launch_count", 0);
        boolean feedbackClicked = mPreferences.getBoolean("pref_feedback_clicked", false);
        boolean reviewClicked = mPreferences.getBoolean("pref_review_clicked", false);
        // Defaults to now when the prompt was never declined; the pause test below only matters
        // when the decline flag is set.
        long noThanksClickedDate = mPreferences.getLong("pref_no_thanks_clicked_date", System.currentTimeMillis());
        // The L suffix makes the product a long: 30 * 86400000 = 2592000000, which exceeds the int
        // maximum of 2147483647.
        boolean noThanksClickedValid = System.currentTimeMillis() >= noThanksClickedDate + daysAfterNoThanks * 86400000L;
        boolean noThanksClicked = mPreferences.getBoolean("pref_no_thanks_clicked", false);

        // A decline blocks only while its period runs: if it was declined on day 0, the prompt
        // stays hidden on day 29 and is allowed again from day 30.
        noThanksClicked = noThanksClicked ? !noThanksClickedValid : noThanksClicked;

        // All five conditions must hold; e.g. with the defaults, a launch count of 5 but a crash
        // launch count of 2 still returns false.
        if (launchCount >= minLaunchCount && crashLaunchCount >= minCrashLaunchCount && !feedbackClicked && !reviewClicked && !noThanksClicked) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards event names to the listener, and drops them when none is set.
     */
    private void trackEvent(String event){
        if(listener != null) listener.onTrackEvent(event);
    }

    /**
     * Listener class to track interactions
     */
    public interface AppFeedbackEmbeddedListener {
        void onTrackEvent(String action);
        void onInteractionFinished();
    }
}
