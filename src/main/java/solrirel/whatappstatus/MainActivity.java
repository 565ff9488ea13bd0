/*
 * Shows the language pager from activity_main. A LanguagePagerAdapter fills it and keeps its pages
 * as fragments in this activity's support FragmentManager.
 */
package solrirel.whatappstatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import allaren.LanguagePagerAdapter;
import solrirel.Helper.JazzyViewPager;

/**
 * The language pages, one per language, titled by the pager's tab strip.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast requires the layout's pager to be a JazzyViewPager; any other pager class
        // throws ClassCastException.
        JazzyViewPager pager = (JazzyViewPager) findViewById(R.id.pager);
        pager.setAdapter(new LanguagePagerAdapter(getSupportFragmentManager()));
    }
}
