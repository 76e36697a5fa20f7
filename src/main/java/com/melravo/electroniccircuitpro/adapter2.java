package com.melravo.electroniccircuitpro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * One row per title of poster_tittle, showing that title and the drawable of the same index of
 * image_poster.
 */
public class adapter2 extends ArrayAdapter<String> {

    int [] image_poster;

    /**
     * image_poster needs at least as many entries as poster_tittle, since getView indexes it by
     * row.
     */
    public adapter2(Context context, String [] poster_tittle, int [] image_poster) {
        super(context, R.layout.fila, R.id.titulo, poster_tittle);
        this.image_poster = image_poster;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep the last image, so it is set on every call.
        View fila = super.getView(position, convertView, parent);
        ImageView imagen = fila.findViewById(R.id.imagen);
        imagen.setImageResource(image_poster[position]);
        return fila;
    }
}
