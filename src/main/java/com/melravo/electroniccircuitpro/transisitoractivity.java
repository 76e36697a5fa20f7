/*
 * Shows the pages that TransistorImagenes supplies in a swipeable ViewPager, and on back
 * navigation opens MenuActivity2 and closes itself.
 */
package com.melravo.electroniccircuitpro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

public class transisitoractivity extends AppCompatActivity {
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transisitoractivity);

        viewpager = findViewById(R.id.pager);
        FragmentManager fragmentmanager = getSupportFragmentManager();
        // The adapter gets this activity's support fragment manager, so the pages it creates are
        // fragments hosted here.
        TransistorImagenes transistorimagenes = new TransistorImagenes(fragmentmanager);

        viewpager.setAdapter(transistorimagenes);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent main = new Intent(this, MenuActivity2.class);
        startActivity(main); //Le decimos hacia que clase se dirige
                             // Esto siempre se hace cuando se cambia de una clase a otra.
        finish();
    }
}
