/*
 * Shows a list of entries and opens Ertegiler for the one the user taps. Rows come from the items
 * string array through CustomList; a tap at position i is turned into the key Ertegiler checks,
 * which is sent as the "ertegiler" extra. Positions 0 to 15 map, in order, to the sixteen keys
 * Ertegiler handles, so the order of the array has to match that mapping or a row opens a
 * different entry. The options menu opens About in the same way as Ertegiler's.
 */
package sdu.edu.kz.zulfiya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class List2 extends ActionBarActivity {
    ListView lv;
    ArrayAdapter<String> adapter;
    /**
     * Holds the CustomList set on the list; it is built once in onCreate from R.array.items.
     */
    CustomList adapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list2);

        lv=(ListView)findViewById(R.id.listView);
        // A row's position is its index in R.array.items, and the switch below uses that index to
        // choose the key.
        adapter1 = new CustomList(List2.this, getResources().getStringArray(R.array.items));
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position, for example i = 8 sends "eleven", which
                // Ertegiler shows with tit11; any position without a case starts nothing.
                switch (i){
                    case 0:
                        // Each case builds its own explicit Intent, and only the extra value
                        // differs between cases.
                        Intent intent=new Intent(getApplicationContext(),Ertegiler.class);
                        intent.putExtra("ertegiler","one");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1=new Intent(getApplicationContext(),Ertegiler.class);
                        intent1.putExtra("ertegiler","three");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2=new Intent(getApplicationContext(),Ertegiler.class);
                        intent2.putExtra("ertegiler","four");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3=new Intent(getApplicationContext(),Ertegiler.class);
                        intent3.putExtra("ertegiler","five");
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4=new Intent(getApplicationContext(),Ertegiler.class);
                        intent4.putExtra("ertegiler","six");
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5=new Intent(getApplicationContext(),Ertegiler.class);
                        intent5.putExtra("ertegiler","seven");
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6=new Intent(getApplicationContext(),Ertegiler.class);
                        intent6.putExtra("ertegiler","eight");
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7=new Intent(getApplicationContext(),Ertegiler.class);
                        intent7.putExtra("ertegiler","nine");
                        startActivity(intent7);
                        break;
                    case 8:
                        Intent intent8=new Intent(getApplicationContext(),Ertegiler.class);
                        intent8.putExtra("ertegiler","eleven");
                        startActivity(intent8);
                        break;
                    case 9:
                        Intent intent9=new Intent(getApplicationContext(),Ertegiler.class);
                        intent9.putExtra("ertegiler","twelve");
                        startActivity(intent9);
                        break;
                    // i = 10 sends "one3", the key that Ertegiler pairs with tit13 and one3.
                    case 10:
                        Intent intent10=new Intent(getApplicationContext(),Ertegiler.class);
                        intent10.putExtra("ertegiler","one3");
                        startActivity(intent10);
                        break;
                    case 11:
                        Intent intent11=new Intent(getApplicationContext(),Ertegiler.class);
                        intent11.putExtra("ertegiler","one5");
                        startActivity(intent11);
                        break;
                    case 12:
                        Intent intent12=new Intent(getApplicationContext(),Ertegiler.class);
                        intent12.putExtra("ertegiler","one6");
                        startActivity(intent12);
                        break;
                    case 13:
                        Intent intent13=new Intent(getApplicationContext(),Ertegiler.class);
                        intent13.putExtra("ertegiler","one7");
                        startActivity(intent13);
                        break;
                    case 14:
                        Intent intent14=new Intent(getApplicationContext(),Ertegiler.class);
                        intent14.putExtra("ertegiler","one8");
                        startActivity(intent14);
                        break;
                    case 15:
                        Intent intent15=new Intent(getApplicationContext(),Ertegiler.class);
                        // Position 15 is the last mapped row and sends "one9", the last key in
                        // Ertegiler's chain.
                        intent15.putExtra("ertegiler","one9");
                        startActivity(intent15);
                        break;
                }
            }
        });
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_list2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both switch arms overwrite this before it is returned.
        boolean success=false;
        switch (item.getItemId()) {
            // The info item opens About and returns true; every other id goes to the superclass,
            // and its result is returned.
            case R.id.menu_info:
                Intent intent=new Intent(getApplicationContext(),About.class);
                startActivity(intent);
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
        }
        return success;

    }


}
