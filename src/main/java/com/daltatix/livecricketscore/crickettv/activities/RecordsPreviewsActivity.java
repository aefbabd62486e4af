/*
 * Reads the record name from the intent and shows it as the title. It then finds the name's
 * position in R.array.record_names and shows the record_texts entry at that same position.
 */
package com.daltatix.livecricketscore.crickettv.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltatix.livecricketscore.crickettv.R;

import java.util.Arrays;

import app.listeners.RecordsPreviewsBackListener;

/**
 * Shows the record named by the "Record Name" extra: its title and its text from
 * R.array.record_texts, which follows the order of R.array.record_names.
 */
public class RecordsPreviewsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_previews);
        findViewById(R.id.imgback).setOnClickListener(new RecordsPreviewsBackListener(this));
        String name = getIntent().getStringExtra("Record Name");
        ((TextView) findViewById(R.id.txt_title)).setText(name);
        // The two arrays are linked by index only, so they must keep the same order and length.
        // The name must match an entry of record_names exactly; otherwise indexOf gives -1 and the
        // text lookup throws.
        int i = Arrays.asList(getResources().getStringArray(R.array.record_names)).indexOf(name);
        ((TextView) findViewById(R.id.txt_record)).setText(getResources().getStringArray(R.array.record_texts)[i]);
    }
}
