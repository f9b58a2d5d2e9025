/*
 * Feeds a RecyclerView with Note items from an in-memory list, inflating note_item rows and
 * handing each to a NoteViewHolder together with a shared MultiSelector. At bind time each row
 * gets click and long-click handlers that go through the MultiSelector first and then to the
 * registered Listener, so setOnItemClickListener must be called before rows are bound for them to
 * get handlers. Each list mutator ends in notifyDataSetChanged, which rebinds every visible row.
 */
package com.zaldelio.azcontent.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SelectableHolder;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.ui.holders.NoteViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom RecyclerView Adapter
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteViewHolder> {

    /**
     * Callbacks for row taps: a tap reaches onClickItem only when the MultiSelector does not take
     * it, while every long press goes to onLongClickItem with the holder.
     */
    public interface Listener {
        void onClickItem(Note note, View view, int pos);
        void onLongClickItem(SelectableHolder holder);
    }

    /**
     * Backing list for the rows; setAll replaces it with the caller's own list object and getAll
     * returns it directly, so outside changes reach the adapter's data but not the RecyclerView
     * until a notify call.
     */
    private List<Note> list = new ArrayList<>();
    private Context context;
    private MultiSelector multiSelector;
    private Listener listener;

    public NoteAdapter(Context context, MultiSelector multiSelector) {
        this.context = context;
        this.multiSelector = multiSelector;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item, parent, false);

        return new NoteViewHolder(context, itemView, multiSelector);
    }

    @Override
    public void onBindViewHolder(final NoteViewHolder holder, int position) {
        final Note note = list.get(position);
        holder.configureItem(note, position);

        final View view = holder.itemView;

        // init click listeners
        if(listener != null) {
            // Handlers are set again on every bind, so a recycled row drops the previous item's
            // handlers and captures this note and holder.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // tapSelection lets the MultiSelector claim the tap while selection is active;
                    // only an unclaimed tap opens the item, and getAdapterPosition gives the
                    // current position rather than the one captured at bind time.
                    if (!multiSelector.tapSelection(holder))
                        listener.onClickItem(note, view, holder.getAdapterPosition());
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(holder);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(Listener listener) {
        this.listener = listener;
    }

    public void add(Note elem) {
        list.add(elem);
        notifyDataSetChanged();
    }

    public void addAll(List<Note> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Null input is ignored and keeps the current rows; otherwise the given list becomes the
     * backing list itself, not a copy.
     */
    public void setAll(List<Note> mList){
        if (mList != null){
            list = mList;
            notifyDataSetChanged();
        }
    }

    public List<Note> getAll() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

}
