/*
 * The adapter is built once in onCreate, and the click handler reads back from that same adapter,
 * so the title passed on always matches the row shown.
 */
package com.talvelia.JesusAdrianRomero;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the artist's tracks; choosing one opens Video_Activity with its title as title_track.
 */
public class Main_Activity extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows follow the array's order, so row n shows track_title[n]; an empty array gives
        // an empty list.
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.track_title)));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        // getItemAtPosition returns the adapter's String, so tapping the second row sends exactly
        // track_title[1] as title_track.
        startActivity(new Intent(this, Video_Activity.class).putExtra("title_track", (String) listView.getItemAtPosition(position)));
    }
}
