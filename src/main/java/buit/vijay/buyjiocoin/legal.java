/*
 * Static screen: onCreate only inflates activity_legal, reading no extras and wiring no handlers.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class legal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
    }
}
