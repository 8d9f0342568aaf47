/*
 * Reads the name extra once in onCreate; with none given, setText receives null and the TextView
 * shows empty text.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shown after registration, with the name that Regis hands on.
 */
public class Thanks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        TextView name=(TextView)findViewById(R.id.name);
        name.setText(getIntent().getStringExtra("name"));
    }
}
