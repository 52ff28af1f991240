/*
 * Shows CheckableItem titles in a RecyclerView, binding rows from filteredItems while allItems
 * keeps the full list that getFilter searches. The filter builds its result off the main thread,
 * swaps it into filteredItems in publishResults, then rebinds every row. When editMode is true,
 * rows show checkboxes wired to their items and stop reacting to clicks; otherwise each row gets
 * an ItemClickListener for its position. Setting editMode does not notify the adapter, so rows
 * change only when they are rebound.
 */
package app.ui.memorable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.util.toDisplayText
import com.cmkk.shm.R
import java.util.Locale

/**
 * Lists CheckableItem titles, with a case-insensitive text filter and an edit mode that shows
 * per-row checkboxes.
 */
class MemorableAdapter(
        private val context: Context,
        selectableItemList: List<CheckableItem>,
        @JvmField val onDetailListener: OnDetailListener
        ) : RecyclerView.Adapter<MemorableAdapter.WordViewHolder>(), Filterable{
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField var editMode = false

    /**
     * Both lists are separate copies of the constructor list, and filteredItems starts equal to it
     * so every item shows before any filtering.
     */
    private var allItems: MutableList<CheckableItem> = ArrayList<CheckableItem>(selectableItemList)
    @JvmField var filteredItems: MutableList<CheckableItem> = ArrayList<CheckableItem>(selectableItemList)

    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wordText: TextView = itemView.findViewById(R.id.tv_word)
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.chk_edit)

    }

    /**
     * The base implementation forwards to the two-argument onBindViewHolder, so payload updates
     * rebind the whole row.
     */
    override fun onBindViewHolder(holder: WordViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val currentItem = filteredItems[position]

        holder.wordText.text = currentItem.title.toDisplayText()

        if (editMode) {
            holder.checkBox.visibility = View.VISIBLE
            // The new listener is attached before isChecked is set, so this assignment does not
            // fire the recycled holder's old listener, which is tied to a previous item.
            holder.checkBox.setOnCheckedChangeListener(CheckedChangeListener(currentItem))
            holder.checkBox.isChecked = currentItem.isChecked
        }
        else {
            holder.checkBox.visibility = View.GONE
        }

        val view = holder.itemView
        if (!editMode) {
            // The position is captured at bind time, so it indexes filteredItems as that list was
            // when the row was bound.
            view.setOnClickListener(ItemClickListener(this, position))
        }
        else {
            view.isClickable = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val view = inflater.inflate(R.layout.item_memorable_word, parent, false)
        return WordViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // Built here and handed to publishResults: the shown list changes only on the main thread.
                val filteredItems: MutableList<CheckableItem>
                // Matching is a case-insensitive substring test: the query "Ab" matches the title
                // "cab" at index 1. An empty query reuses allItems itself rather than a copy, and
                // every title must be non-null.
                if (charSequence.isNotEmpty()) {
                    val filteredList: MutableList<CheckableItem> = ArrayList()
                    for (row in allItems) {
                        // Field names to filter
                        if (row.title!!.lowercase(Locale.getDefault())
                                .indexOf(charString.lowercase(Locale.getDefault()), 0) >= 0
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredItems = filteredList
                } else {
                    filteredItems = allItems
                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                filterResults.count = filteredItems.size
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Both branches of performFiltering hand back an ArrayList, which this cast needs.
                filteredItems = filterResults.values as ArrayList<CheckableItem>
                notifyDataSetChanged()
            }
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    interface OnDetailListener {

    }

    companion object {
        private val TAG = MemorableAdapter::class.java.simpleName
    }

}
