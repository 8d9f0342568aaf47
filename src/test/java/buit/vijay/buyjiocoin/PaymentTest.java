/*
 * Runs PayUMoneyActivity against PaymentService, whose answer is a static field shared by all
 * tests, then follows a paid result into Success and its home button.
 */
package buit.vijay.buyjiocoin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import payment.PaymentService;

/** PayUMoneyActivity asks the payment service, Success shows the transaction. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private static PayUMoneyActivity pay() {
        Intent intent = new Intent().putExtra("name", "Ravi").putExtra("email", "ravi@example.com").putExtra("mobile", "9876543210");
        // setup runs onCreate, which pays at once, so the outcome is settled when this returns.
        return Robolectric.buildActivity(PayUMoneyActivity.class, intent).setup().get();
    }

    @After
    public void unpaidAgain() {
        PaymentService.answerPaid(null);
    }

    @Test
    public void unpaidOpensNothingAndSaysSo() {
        assertNull(shadowOf(pay()).getNextStartedActivity());
        assertEquals("Payment not made", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidOpensSuccessWhichShowsTheTransactionAndGoesHome() {
        // Must be set before pay(), since the payment is asked for inside onCreate.
        PaymentService.answerPaid("T123");
        Intent success = shadowOf(pay()).getNextStartedActivity();
        assertEquals(Success.class.getName(), success.getComponent().getClassName());
        Success screen = Robolectric.buildActivity(Success.class, success).setup().get();
        assertEquals("T123", ((TextView) screen.findViewById(R.id.tran)).getText().toString());

        screen.findViewById(R.id.home).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        // The home intent must carry CLEAR_TOP among its flags; other flags may be set too.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
