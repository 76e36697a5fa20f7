package com.melravo.electroniccircuitpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher menu: opens the PDF list (MenuActivity4) or the transistor images
 * (transisitoractivity). Both screens come back here on back.
 */
public class MenuActivity2 extends AppCompatActivity {

    /**
     * pdfView is the extra key under which MenuActivity4 sends the file name and pdfView2 reads it.
     * It must stay equal to MenuActivity4.pdfView.
     */
    public static String pdfView="pdfView2";

    Button btnLibros, btnTransistores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_menu2);

        btnLibros = findViewById(R.id.btnLibros);
        btnLibros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity2.this, MenuActivity4.class));
                // The menu finishes itself after each tap, so the opened screen has nothing under
                // it; the launcher test asserts isFinishing, and each screen starts MenuActivity2
                // again on back.
                finish();
            }
        });

        btnTransistores = findViewById(R.id.btnTransistores);
        btnTransistores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity2.this, transisitoractivity.class));
                finish();
            }
        });
    }
}
