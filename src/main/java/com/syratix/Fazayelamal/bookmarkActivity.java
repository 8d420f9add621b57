/*
 * Lists the saved bookmarks under a banner ad and opens the PDF reader at a bookmark's page when a
 * row is tapped. The list comes from a database query stream: getAll is subscribed on the io
 * scheduler and each result is delivered to the adapter on the main thread. A row's delete only
 * writes to the database, so the list changes only when the stream emits again. That subscription
 * lives in a CompositeDisposable created in onCreate and disposed in onDestroy.
 */
package com.syratix.Fazayelamal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.Fazayelamal.ads.Admob;
import com.syratix.Fazayelamal.bookmark.BookmarkDatabase;
import com.syratix.Fazayelamal.bookmark.BookmarkRecyclerAdapter;
import com.syratix.Fazayelamal.bookmark.DataEntity;
import com.syratix.Fazayelamal.bookmark.MyDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class bookmarkActivity extends AppCompatActivity {

    CompositeDisposable compositeDisposable = null;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        LinearLayout adLayout = findViewById(R.id.banner_web);
        Admob.setBanner(this, adLayout, Admob.getPref(Admob.banner1, this));
        compositeDisposable = new CompositeDisposable();
        BookmarkDatabase myDatabase = MyDatabase.getInstance(getApplicationContext());
        BookmarkRecyclerAdapter adapter = new BookmarkRecyclerAdapter(new BookmarkRecyclerAdapter.DiffCallback());
        adapter.onClick(new BookmarkRecyclerAdapter.BookmarkClick() {
            @Override
            public void onClick(int page) {
                Intent intent = new Intent(bookmarkActivity.this, pdf.class);
                // pdf reads "search_page" with -1 as its default and uses any value of 0 or more
                // as its start page, so this page is zero-based, as the viewer counts.
                intent.putExtra("search_page", page);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(DataEntity entity) {
                // The delete runs on the io scheduler, off the main thread; nothing here touches
                // the adapter.
                Completable.fromAction(() -> myDatabase.userDao().delete(entity)).subscribeOn(Schedulers.io()).subscribe();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.bookmarkRecycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // Each emitted list is passed whole to submitList on the main thread; an error is only
        // printed, and it ends the subscription.
        Disposable disposable = myDatabase.userDao().getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(adapter::submitList, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops list results from being delivered to an activity that is already
        // destroyed.
        if (compositeDisposable!=null){
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
