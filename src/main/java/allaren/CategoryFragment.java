/*
 * Builds one page of the language pager: a vertical RecyclerView of labelled icons for the
 * language at the "position" argument, placed inside a LoadingOutlineView that is started just
 * before the view is returned. Create it with newInstance, because onCreateView reads the argument
 * that newInstance stores. labelIcons pairs StatusData's name and icon arrays by index, and each
 * position gets its own adapter class over the same kind of item.
 */
package allaren;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One language page: the categories of StatusData with their icons, inside an outline that fades
 * when the page is made.
 */
public class CategoryFragment extends Fragment {

    public static CategoryFragment newInstance(int position) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Positions 0 to 3 are English, Hindi, Marathi and Tamil. Any other value leaves the list
        // without an adapter, so it stays empty.
        switch (getArguments().getInt("position")) {
            case 0:
                list.setAdapter(new IconListAdapter(getActivity(), labelIcons(StatusData.englishNames, StatusData.englishIcons)));
                break;
            case 1:
                list.setAdapter(new IconGridAdapter(getActivity(), labelIcons(StatusData.hindiNames, StatusData.hindiIcons)));
                break;
            case 2:
                list.setAdapter(new IconRowAdapter(getActivity(), labelIcons(StatusData.marathiNames, StatusData.marathiIcons)));
                break;
            case 3:
                list.setAdapter(new IconCardAdapter(getActivity(), labelIcons(StatusData.tamilNames, StatusData.tamilIcons)));
                break;
        }
        // The fragment returns the outline, not the list, so callers reach the list as the
        // outline's child. StatusPagesTest reads it at index 0.
        LoadingOutlineView outline = new LoadingOutlineView(getActivity());
        outline.addView(list);
        outline.start();
        return outline;
    }

    /**
     * Pairs names[i] with icons[i] in name order. icons must be at least as long as names or the
     * loop throws ArrayIndexOutOfBoundsException; extra icons are ignored.
     */
    private static List<LabelIcon> labelIcons(String[] names, Integer[] icons) {
        List<LabelIcon> items = new ArrayList<LabelIcon>();
        for (int i = 0; i < names.length; i++) {
            items.add(new LabelIcon(names[i], icons[i]));
        }
        return items;
    }
}
