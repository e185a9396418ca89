/*
 * Lists categories as cards with at most one selected, tracked by id rather than position.
 * submitList with a selectedId presets the mark. A tap moves it, redraws the old and new rows, and
 * reports the cat through onSelect.
 */
package com.norlafen.taxi218driver.featureauth.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.ItemCatBinding
import com.norlafen.taxi218driver.featureauth.domain.model.Cat

class CatsAdapter(private val onSelect: (Cat) -> Unit) :
    ListAdapter<Cat, CatsAdapter.ViewHolder>(Diff) {

    /**
     * null means no card is selected.
     */
    private var selectedId: Int? = null

    fun submitList(list: List<Cat>, selectedId: Int?) {
        this.selectedId = selectedId
        submitList(list)
    }

    inner class ViewHolder(val binding: ItemCatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val cat = getItem(position)
        catNameTv.text = cat.name
        catDescTv.text = cat.description
        catImg.load(cat.image) {
            placeholder(R.drawable.img_placeholder)
            error(R.drawable.img_placeholder)
        }
        val selected = cat.id == selectedId
        /**
         * The selected card gets a 4 px stroke and others none; the colour is set either way, so
         * only the width toggles.
         */
        outerCard.strokeWidth = if (selected) 4 else 0
        outerCard.strokeColor = ContextCompat.getColor(root.context, R.color.beige)
        outerCard.setOnClickListener {
            // Found before selectedId changes, and -1 when nothing was selected or that id is not
            // in the list. Example: with id 5 at row 1 and a tap on id 3 at row 4, rows 1 and 4
            // rebind, and row 1 loses its stroke.
            val old = currentList.indexOfFirst { it.id == selectedId }
            selectedId = cat.id
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelect(cat)
        }
    }

    object Diff : DiffUtil.ItemCallback<Cat>() {
        override fun areItemsTheSame(oldItem: Cat, newItem: Cat) = oldItem.id == newItem.id
        /**
         * Data class equality, so any changed field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Cat, newItem: Cat) = oldItem == newItem
    }
}
