/*
 * Sets no layout: onCreate pays at once with the three intent extras, then leaves through finish
 * whichever way the payment goes.
 */
package buit.vijay.buyjiocoin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import payment.PaymentService;

/**
 * Asks the payment service to pay for the person that Paymentinfo hands on, then opens Success
 * with the transaction id, or tells the user that the payment was not made.
 */
public class PayUMoneyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data=getIntent();
        // A missing extra reaches pay as null.
        String transactionId=PaymentService.pay(data.getStringExtra("name"),data.getStringExtra("email"),data.getStringExtra("mobile"));
        if(transactionId!=null) {
            Intent intent=new Intent(PayUMoneyActivity.this,Success.class);
            intent.putExtra("transaction_id",transactionId);
            startActivity(intent);
        }
        else
            Toast.makeText(PayUMoneyActivity.this,"Payment not made",Toast.LENGTH_LONG).show();
        // Finishing after either branch takes this screen off the back stack, so back from Success
        // never returns to it.
        finish();
    }
}
