package sdu.edu.kz.zulfiya;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Rows of List2: one title a row, in the order of R.array.items.
 */
public class CustomList extends ArrayAdapter<String> {

    public CustomList(Activity context, String[] items) {
        super(context, R.layout.list_single, items);
    }
}
