/*
 * Collects a buyer's name, email and mobile number and checks that none is empty. It then writes
 * the name and email as a PaymentPerson under a new child of the Payments node in Firebase
 * Realtime Database. After the write completes it opens PayUMoneyActivity with all three values as
 * extras. A progress dialog covers the wait, and the mobile number is passed on but not stored.
 */
package buit.vijay.buyjiocoin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Paymentinfo extends AppCompatActivity {

    private EditText name,email,mobilenumber;
    private DatabaseReference databaseReference;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentinfo);
        name=(EditText)findViewById(R.id.pname);
        email=(EditText)findViewById(R.id.pemail);
        progressDialog=new ProgressDialog(this);
        mobilenumber=(EditText)findViewById(R.id.pnumber);
        CardView pay=(CardView) findViewById(R.id.ppay);
        databaseReference= FirebaseDatabase.getInstance().getReference("Payments");
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed first, so input made only of spaces counts as empty.
                final String sName=name.getText().toString().trim();
                final String sEmail=email.getText().toString().trim();
                 final String sMobileNumber=mobilenumber.getText().toString().trim();
                // Fields are checked in screen order, and only the first empty one gets the error
                // and the focus; nothing is written until all three have text.
                if(sName.isEmpty())
                {
                    name.setError("Empty");
                    name.requestFocus();
                }
                else if(sEmail.isEmpty())
                {
                    email.setError("Empty");
                    email.requestFocus();
                }
                else if(sMobileNumber.isEmpty())
                {
                    mobilenumber.setError("Empty");
                    mobilenumber.requestFocus();
                }
                else {
                    progressDialog.setMessage("Processing...");
                    progressDialog.show();
                    PaymentPerson paymentPerson=new PaymentPerson(
                            sName,
                            sEmail
                    );
                    // Each submission gets a new key of its own, so none replaces another.
                    DatabaseReference databaseReference1=databaseReference.push();
                    databaseReference1.setValue(paymentPerson).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            progressDialog.dismiss();
                            Intent intent=new Intent(Paymentinfo.this,PayUMoneyActivity.class);
                            intent.putExtra("name",sName);
                            intent.putExtra("email",sEmail);
                            intent.putExtra("mobile",sMobileNumber);
                            startActivity(intent);

                        }
                    });
                }
            }
        });
    }
}
