/*
 * Robolectric tests that drive Regis and Paymentinfo by typing into fields and clicking, then read
 * back the JSON file that DatabaseReference.setValue writes. Each test first points that file at a
 * fresh temporary folder, so it is absent until the first successful write. An empty field must
 * block both the write and the next screen; a full form must store one record and start its next
 * activity.
 */
package buit.vijay.buyjiocoin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forms store their records in the database file and open the next screen. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File database;

    @Before
    public void pointTheDatabaseAtATempFile() {
        database = new File(folder.getRoot(), "database.json");
        // setValue reads this property on every call, so setting it here before each test gives
        // each test its own file.
        System.setProperty("firebase.database.file", database.getPath());
    }

    private static EditText type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    /**
     * Throws if the file was never written or holds no object under root, so a missing write fails
     * the test.
     */
    private JSONObject records(String root) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(database.toPath()))).getJSONObject(root);
    }

    /** The one record stored under the root key holds just name and email. */
    private void assertStored(String root, String name, String email) throws Exception {
        JSONObject records = records(root);
        // Exactly one pushed key under root means the submission was stored once.
        assertEquals(1, records.length());
        JSONObject record = records.getJSONObject(records.keys().next());
        assertEquals(name, record.getString("name"));
        assertEquals(email, record.getString("email"));
        // Two fields: any further getter on the stored object, such as one for a mobile number,
        // would add a field and raise this count.
        assertEquals(2, record.length());
    }

    private static Intent submit(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Idling the main looper runs work the click posted before the started activity is read;
        // null comes back if none was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registrationStoresTheRecordAndThanksShowsTheName() throws Exception {
        Regis regis = Robolectric.setupActivity(Regis.class);
        EditText name = type(regis, R.id.personname, "Asha");
        // Only the email is empty, so the submit must start nothing and mark that field alone.
        assertNull(submit(regis, R.id.submitb));
        assertNull(name.getError());
        assertEquals("Empty", ((EditText) regis.findViewById(R.id.personemail)).getError());
        assertFalse(database.exists());

        type(regis, R.id.personemail, "asha@example.com");
        Intent thanks = submit(regis, R.id.submitb);
        assertStored("JioCoin", "Asha", "asha@example.com");
        assertEquals(Thanks.class.getName(), thanks.getComponent().getClassName());
        Thanks screen = Robolectric.buildActivity(Thanks.class, thanks).setup().get();
        assertEquals("Asha", ((TextView) screen.findViewById(R.id.name)).getText().toString());

        // A second registration in the same second is kept beside the first.
        submit(regis, R.id.submitb);
        // push raises each key past the last one, so if the first key is 5000 and the clock still
        // reads 5000, the second is 5001.
        assertEquals(2, records("JioCoin").length());
    }

    @Test
    public void aFailedWriteStillOpensTheNextScreen() {
        // A directory in place of the file makes setValue's read or write throw, so its task
        // fails; the Thanks screen must open regardless.
        System.setProperty("firebase.database.file", folder.getRoot().getPath());
        Regis regis = Robolectric.setupActivity(Regis.class);
        type(regis, R.id.personname, "Asha");
        type(regis, R.id.personemail, "asha@example.com");
        assertEquals(Thanks.class.getName(), submit(regis, R.id.submitb).getComponent().getClassName());
    }

    @Test
    public void paymentMarksTheFirstEmptyFieldThenStoresAndPays() throws Exception {
        Paymentinfo form = Robolectric.setupActivity(Paymentinfo.class);
        type(form, R.id.pname, "Ravi");
        EditText email = form.findViewById(R.id.pemail);
        EditText mobile = form.findViewById(R.id.pnumber);
        // Name is filled, email and mobile are empty: only the first empty field, email, gets the
        // error and the focus.
        assertNull(submit(form, R.id.ppay));
        assertEquals("Empty", email.getError());
        assertNull(mobile.getError());
        assertTrue(email.isFocused());

        type(form, R.id.pemail, "ravi@example.com");
        assertNull(submit(form, R.id.ppay));
        assertEquals("Empty", mobile.getError());
        assertTrue(mobile.isFocused());
        assertFalse(database.exists());

        type(form, R.id.pnumber, "9876543210");
        Intent pay = submit(form, R.id.ppay);
        // The mobile number goes on in the intent but not into the stored record, which keeps two
        // fields.
        assertStored("Payments", "Ravi", "ravi@example.com");
        assertEquals(PayUMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("Ravi", pay.getStringExtra("name"));
        assertEquals("ravi@example.com", pay.getStringExtra("email"));
        assertEquals("9876543210", pay.getStringExtra("mobile"));

        submit(form, R.id.ppay);
        assertEquals(2, records("Payments").length());
    }
}
