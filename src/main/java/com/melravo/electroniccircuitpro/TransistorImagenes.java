/*
 * Feeds a ViewPager one fragment per drawable in imagenes. getItem packs the drawable id into a
 * new Pagina's arguments under "imagen", and Pagina reads that key back when its view is built, so
 * both sides must use the same key.
 */
package com.melravo.electroniccircuitpro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of transisitoractivity's ViewPager: one Pagina per transistor image.
 */
public class TransistorImagenes extends FragmentPagerAdapter {

    int [] imagenes = {R.drawable.transistor1, R.drawable.transistor2, R.drawable.transistor3};

    public TransistorImagenes(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Storing the id in the fragment arguments, not in a field, means it comes back if the
        // framework recreates the page.
        args.putInt("imagen", imagenes[position]);
        Pagina pagina = new Pagina();
        pagina.setArguments(args);
        return pagina;
    }

    @Override
    public int getCount() {
        // This is three pages, at positions 0 to 2, and getItem indexes this same array, so adding
        // a drawable adds a page.
        return imagenes.length;
    }

    /** One page: the image whose drawable id it gets under "imagen". */
    public static class Pagina extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imagen = (ImageView) inflater.inflate(R.layout.pagina_transistor, container, false);
            imagen.setImageResource(getArguments().getInt("imagen"));
            return imagen;
        }
    }
}
