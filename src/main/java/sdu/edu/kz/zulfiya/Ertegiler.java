/*
 * Shows one entry picked by a string key and lets the user go on to hear it. The key comes in as
 * the "ertegiler" extra of the launching Intent; a chain of equals checks in onCreate picks a
 * title and a body text resource for it and gives the listen image a click listener that starts
 * Music with the same key under the "music" extra. The keys checked here are the ones List2 sends,
 * so a key added or renamed in one file has to change in the other and in Music. The options menu
 * offers one item, which opens About.
 */
package sdu.edu.kz.zulfiya;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Ertegiler extends ActionBarActivity {

    /**
     * Filled from the string resources that the matched key picks; if no branch matches, they keep
     * whatever text the layout gives them.
     */
    TextView title,sum;
    /**
     * Gets a click listener only inside a matched branch, so for a key outside the chain no
     * listener is set here.
     */
    ImageView listen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which look up views in
        // it and would return null before this.
        setContentView(R.layout.activity_ertegiler);
        title=(TextView)findViewById(R.id.title);
        sum=(TextView)findViewById(R.id.sum);
        listen=(ImageView)findViewById(R.id.listen);
        // The launching Intent must carry this extra, because st is used with equals straight away
        // and is never checked for null.
        String st=getIntent().getStringExtra("ertegiler");
        // Keys are compared exactly and case-sensitively, and the first match wins; each branch
        // sets the title, the text and the listener for one key.
        if(st.equals("one")){
            title.setText(R.string.tit1);
            sum.setText(R.string.one);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The application context only names the package for this explicit Intent;
                    // startActivity is still called on this activity, so Music opens in the
                    // current task.
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    // The same key is passed on unchanged, so Music must know the same key strings
                    // as this chain.
                    intent.putExtra("music","one");
                    startActivity(intent);
                }
            });
        } else if(st.equals("three")){
            title.setText(R.string.tit3);
            sum.setText(R.string.three);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","three");
                    startActivity(intent);
                }
            });
        }else if(st.equals("four")){
            title.setText(R.string.tit4);
            sum.setText(R.string.four);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","four");
                    startActivity(intent);
                }
            });
        }else if(st.equals("five")){
            title.setText(R.string.tit5);
            sum.setText(R.string.five);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","five");
                    startActivity(intent);
                }
            });
        }else if(st.equals("six")){
            title.setText(R.string.tit6);
            sum.setText(R.string.six);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","six");
                    startActivity(intent);
                }
            });
        }else if(st.equals("seven")){
            title.setText(R.string.tit7);
            sum.setText(R.string.seven);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","seven");
                    startActivity(intent);
                }
            });
        }else if(st.equals("eight")){
            title.setText(R.string.tit8);
            sum.setText(R.string.eight);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","eight");
                    startActivity(intent);
                }
            });
        }else if(st.equals("nine")){
            title.setText(R.string.tit9);
            sum.setText(R.string.nine);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","nine");
                    startActivity(intent);
                }
            });
        }else if(st.equals("eleven")){
            title.setText(R.string.tit11);
            sum.setText(R.string.eleven);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","eleven");
                    startActivity(intent);
                }
            });
        }else if(st.equals("twelve")){
            title.setText(R.string.tit12);
            sum.setText(R.string.twelve);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","twelve");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one3")){
            // The key spelling and the title resource number differ: "one3" pairs with tit13, and
            // the same pattern gives "one5" with tit15 up to "one9" with tit19.
            title.setText(R.string.tit13);
            sum.setText(R.string.one3);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one3");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one5")){
            title.setText(R.string.tit15);
            sum.setText(R.string.one5);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one5");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one6")){
            title.setText(R.string.tit16);
            sum.setText(R.string.one6);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one6");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one7")){
            title.setText(R.string.tit17);
            sum.setText(R.string.one7);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one7");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one8")){
            title.setText(R.string.tit18);
            sum.setText(R.string.one8);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one8");
                    startActivity(intent);
                }
            });
        }else if(st.equals("one9")){
            // The last branch; any other key leaves both text views and the listen image as the
            // layout set them.
            title.setText(R.string.tit19);
            sum.setText(R.string.one9);
            listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getApplicationContext(),Music.class);
                    intent.putExtra("music","one9");
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ertegiler, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both switch arms overwrite this before it is returned.
        boolean success=false;
        switch (item.getItemId()) {
            // The info item opens About and returns true to mark the selection as handled; every
            // other id goes to the superclass, and its result is returned as is.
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
