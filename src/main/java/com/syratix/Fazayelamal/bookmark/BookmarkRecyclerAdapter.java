/*
 * Shows bookmark rows from a list handed to the ListAdapter, which compares each new list with the
 * old one through DiffCallback so only rows that differ are rebound. Each bound row passes a tap
 * on the row or on its delete control to the single BookmarkClick set through onClick. That
 * listener must therefore be set before any row is tapped, since the handlers call it without a
 * check.
 */
package com.syratix.Fazayelamal.bookmark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.Fazayelamal.R;

/** Rows of bookmarks: the title, the page as a person counts it, and a delete control. */
public class BookmarkRecyclerAdapter extends ListAdapter<DataEntity, BookmarkRecyclerAdapter.ViewHolder> {
    /**
     * Receives row events; onDeleteClick gets the whole entity, so the receiver can delete it by
     * its primary key.
     */
    public interface BookmarkClick {
        /** The row was tapped; page counts from 0. */
        void onClick(int page);

        void onDeleteClick(DataEntity entity);
    }

    private BookmarkClick bookmarkClick;

    public BookmarkRecyclerAdapter(DiffCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * A later call replaces the listener, and rows bound earlier reach the new one too, because
     * their lambdas read this field only when tapped.
     */
    public void onClick(BookmarkClick bookmarkClick) {
        this.bookmarkClick = bookmarkClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataEntity entity = getItem(position);
        holder.title.setText(entity.title);
        // Stored pages count from 0 and shown pages from 1, so page 41 shows as 42.
        holder.page.setText(String.valueOf(entity.page + 1));
        // The tap passes the stored 0-based page, not the shown number.
        holder.itemView.setOnClickListener(v -> bookmarkClick.onClick(entity.page));
        holder.delete.setOnClickListener(v -> bookmarkClick.onDeleteClick(entity));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView page;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_bookmarkTitle);
            page = itemView.findViewById(R.id.item_bookmarkPage);
            delete = itemView.findViewById(R.id.item_bookmarkDelete);
        }
    }

    public static class DiffCallback extends DiffUtil.ItemCallback<DataEntity> {
        @Override
        public boolean areItemsTheSame(@NonNull DataEntity oldItem, @NonNull DataEntity newItem) {
            // Rows are the same bookmark when their ids match, so a retitled bookmark is rebound
            // in place rather than removed and added.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull DataEntity oldItem, @NonNull DataEntity newItem) {
            // Asked only for rows with matching ids; a change of title or page rebinds the row.
            // title must not be null here.
            return oldItem.title.equals(newItem.title) && oldItem.page == newItem.page;
        }
    }
}
