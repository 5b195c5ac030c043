/*
 * Shows one page of text: newInstance stores a title and message in the argument bundle, and
 * onCreateView reads them back into the page layout's two TextViews.
 */
package obmelor.twowhatsapp.fragments;

import obmelor.twowhatsapp.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragment extends Fragment {

    public static MyFragment newInstance(String title, String message) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        // Arguments outlive recreation of the fragment by its manager, and onCreateView needs them
        // set, as newInstance does.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves attaching the view to the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.message)).setText(getArguments().getString("message"));
        return view;
    }
}
