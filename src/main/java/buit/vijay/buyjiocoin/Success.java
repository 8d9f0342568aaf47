/*
 * Shows the transaction id from the launching intent's extras, stored under transaction_id, and
 * offers a home button that returns to Main2Activity.
 */
package buit.vijay.buyjiocoin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Success extends AppCompatActivity {

    private TextView tran;
    private ImageButton home;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);

        tran=(TextView) findViewById(R.id.tran);
        Bundle bundle=getIntent().getExtras();
        tran.setText(bundle.getString("transaction_id"));
        home=(ImageButton)findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Success.this,Main2Activity.class);
                // If Main2Activity is already in the task, every activity above it, this one
                // included, is closed rather than a new home screen being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
