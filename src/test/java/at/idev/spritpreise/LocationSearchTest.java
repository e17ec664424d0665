/*
 * Drives LocationSearchActivity by typing into its search field, then checks the places offered,
 * the result handed back on a pick and the searches remembered. open() builds and settles a fresh
 * activity, and type() sets the text and settles, so each assertion reads the list after the
 * suggestions are in. A pick is read back from the activity's result intent under the
 * "locationRequest" extra.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.locationutils.models.LocationResult;
import at.idev.spritpreise.views.activities.LocationSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The location search. */
public class LocationSearchTest extends AppTestBase {

    /**
     * Each call builds a new activity, but searches stored through ServiceHelper by an earlier one
     * show up in the next, which the last test relies on.
     */
    private LocationSearchActivity open() {
        LocationSearchActivity activity = Robolectric.buildActivity(LocationSearchActivity.class).setup().get();
        Screen.settle();
        return activity;
    }

    private static void type(LocationSearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edittext_search)).setText(text);
        Screen.settle();
    }

    @Test
    public void typedPlacesOfSupportedCountriesArePickedAndRemembered() {
        LocationSearchActivity activity = open();
        type(activity, "Wien");
        List<String> texts = Screen.texts();
        assertTrue(texts.contains("Wien, AT"));
        assertTrue(texts.contains("Wiener Neustadt, AT"));

        // Row 1 is the second suggestion, "Wiener Neustadt, AT", so the result proves the tapped
        // row is returned and not simply the first.
        row(activity.findViewById(R.id.recyclerview), 1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LocationResult picked = (LocationResult) shadowOf(activity).getResultIntent().getSerializableExtra("locationRequest");
        assertEquals("Wiener Neustadt", picked.name);
        // The pick sits at index 0 of the last searches, so the newest search leads that list.
        assertEquals("Wiener Neustadt", ServiceHelper.getInstance().getLastSearches().get(0).name);
    }

    @Test
    public void placesOutsideTheSupportedCountriesAreNotOffered() {
        LocationSearchActivity activity = open();
        type(activity, "Zürich");
        assertFalse(Screen.texts().contains("Zürich, CH"));
        // A Swiss place leaves the adapter with no items at all; Paris then shows that France is
        // among the accepted countries.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        type(activity, "Paris");
        assertTrue(Screen.texts().contains("Paris, FR"));
    }

    @Test
    public void theSearchKeyTakesTheFirstPlace() {
        LocationSearchActivity activity = open();
        EditText field = activity.findViewById(R.id.edittext_search);
        type(activity, "Graz");
        // Firing the search action without tapping a row returns the first suggestion for "Graz",
        // with the city and the country code in separate fields.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        LocationResult picked = (LocationResult) shadowOf(activity).getResultIntent().getSerializableExtra("locationRequest");
        assertEquals("Graz", picked.city);
        assertEquals("AT", picked.country);
    }

    @Test
    public void shortTextShowsTheLastSearchesLedByTheCurrentLocation() {
        LocationSearchActivity first = open();
        type(first, "Linz");
        row(first.findViewById(R.id.recyclerview), 0).performClick();

        LocationSearchActivity activity = open();
        // "Sa" counts as short text, so the list shows the stored searches instead of suggestions,
        // with "Current location" first and the earlier Linz pick after it.
        type(activity, "Sa");
        List<String> texts = Screen.texts();
        assertTrue(texts.contains("Current location"));
        assertTrue(texts.contains("Linz"));

        row(activity.findViewById(R.id.recyclerview), 0).performClick();
        // Picking row 0, the current location, ends with result code 24942 instead of RESULT_OK,
        // and the activity finishes.
        assertEquals(24942, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
