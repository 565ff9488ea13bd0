/*
 * Base of the four language lists. A subclass calls listStatuses from onCreate, which sets the
 * title, shows the category's rows, and returns the array for the subclass to store.
 */
package solrirel.whatappstatus;

import android.content.res.TypedArray;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import allaren.TextItem;
import allaren.TextListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses of one category in one language. A tap on a status opens the full display of the
 * language that the subclass names in StatusData.language.
 */
abstract class StatusListActivity extends AppCompatActivity {

    /**
     * Lists the statuses of category index, from the string-arrays that arraysRes holds in
     * category order, under that category's name, and returns them.
     */
    String[] listStatuses(int index, int arraysRes, String[] names) {
        setTitle(names[index]);
        TypedArray arrays = getResources().obtainTypedArray(arraysRes);
        // arraysRes is an array of array references, and item index is the category's
        // string-array. For example, index 1 of english_statuses is english_love, as
        // StatusPagesTest shows. An index past its end gives id 0, and getStringArray(0) throws
        // Resources.NotFoundException.
        String[] statuses = getResources().getStringArray(arrays.getResourceId(index, 0));
        // Recycle only after the id has been read; the TypedArray cannot be used after this.
        arrays.recycle();
        List<TextItem> items = new ArrayList<TextItem>();
        for (String status : statuses) {
            items.add(new TextItem(status));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TextListAdapter(this, items));
        setContentView(list);
        return statuses;
    }
}
