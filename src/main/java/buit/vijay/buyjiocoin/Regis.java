/*
 * Records a sign-up of a name and an email. Once both are non-empty after trimming, submit pushes
 * them as a MyObjects record under the JioCoin node of Firebase Realtime Database and shows a
 * progress dialog during the write. On completion it opens Thanks with the name as an extra.
 * onCreate only wires the views and routes the button to submit.
 */
package buit.vijay.buyjiocoin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Regis extends AppCompatActivity {

    private EditText name,emailId;
    private DatabaseReference databaseReference;
    private Button submit;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis);
        name=(EditText) findViewById(R.id.personname);
        emailId=(EditText) findViewById(R.id.personemail);
        progressDialog=new ProgressDialog(this);
        submit = (Button) findViewById(R.id.submitb);
        databaseReference= FirebaseDatabase.getInstance().getReference("JioCoin");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void  submit(){
        final String sName=name.getText().toString().trim();
        final String sEmail=emailId.getText().toString().trim();
        // Only the first empty field is flagged; nothing is written until both have text, and
        // input made only of whitespace counts as empty because of the trim.
        if(sName.isEmpty())
        {
            name.setError("Empty");
        }
        else if(sEmail.isEmpty())
        {
            emailId.setError("Empty");
        }
        else {
            progressDialog.setMessage("Registering . . .");
            progressDialog.show();
            // Each registration gets a new key of its own, so none replaces another.
            DatabaseReference databaseReference1=databaseReference.push();
            MyObjects myObjects=new MyObjects(
                    sName,
                    sEmail
            );
            databaseReference1.setValue(myObjects).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    progressDialog.dismiss();
                    Intent intent=new Intent(Regis.this,Thanks.class);
                    intent.putExtra("name",sName);
                    startActivity(intent);
                }
            });
        }
    }
}
